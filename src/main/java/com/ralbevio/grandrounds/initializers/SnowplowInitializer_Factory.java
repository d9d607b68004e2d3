/*
 * Wraps one d field: each get() call reads it, casts the value to SnowplowHelper and builds a new
 * SnowplowInitializer via newInstance.
 */
package com.ralbevio.grandrounds.initializers;

import snowplow.SnowplowHelper;

import vz.d;

public final class SnowplowInitializer_Factory implements d {
  private final d snowplowHelperProvider;

  private SnowplowInitializer_Factory(d snowplowHelperProvider) {
    this.snowplowHelperProvider = snowplowHelperProvider;
  }

  @Override
  public SnowplowInitializer get() {
    return newInstance((SnowplowHelper) snowplowHelperProvider.get());
  }

  public static SnowplowInitializer_Factory create(d snowplowHelperProvider) {
    return new SnowplowInitializer_Factory(snowplowHelperProvider);
  }

  /**
   * Builds the initializer straight from a helper, bypassing the d field.
   */
  public static SnowplowInitializer newInstance(SnowplowHelper snowplowHelper) {
    return new SnowplowInitializer(snowplowHelper);
  }
}
