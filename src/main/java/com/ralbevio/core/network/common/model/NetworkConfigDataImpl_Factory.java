/*
 * Builds a NetworkConfigDataImpl from a CoreSPHelper. get() fetches the helper from the held
 * source on every call, casts it, and hands it to newInstance, which constructs a new object.
 */
package com.ralbevio.core.network.common.model;

import vz.d;

import preferences.CoreSPHelper;

public final class NetworkConfigDataImpl_Factory implements d {
  private final d coreSPHelperProvider;

  private NetworkConfigDataImpl_Factory(d coreSPHelperProvider) {
    this.coreSPHelperProvider = coreSPHelperProvider;
  }

  @Override
  public NetworkConfigDataImpl get() {
    return newInstance((CoreSPHelper) coreSPHelperProvider.get());
  }

  public static NetworkConfigDataImpl_Factory create(
      d coreSPHelperProvider) {
    return new NetworkConfigDataImpl_Factory(coreSPHelperProvider);
  }

  /**
   * get() also goes through this method, so direct callers and get() build the object the same
   * way.
   */
  public static NetworkConfigDataImpl newInstance(CoreSPHelper coreSPHelper) {
    return new NetworkConfigDataImpl(coreSPHelper);
  }
}
