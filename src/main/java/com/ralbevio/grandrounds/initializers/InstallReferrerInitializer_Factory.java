/*
 * Produces InstallReferrerInitializer objects from a Context and a DeviceInfo. Each is read from a
 * d field when get() runs and is cast before being handed to newInstance.
 */
package com.ralbevio.grandrounds.initializers;

import android.content.Context;

import core.DeviceInfo;

import vz.d;

public final class InstallReferrerInitializer_Factory implements d {
  private final d appContextProvider;

  private final d deviceInfoProvider;

  private InstallReferrerInitializer_Factory(d appContextProvider,
      d deviceInfoProvider) {
    this.appContextProvider = appContextProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public InstallReferrerInitializer get() {
    return newInstance((Context) appContextProvider.get(), (DeviceInfo) deviceInfoProvider.get());
  }

  /**
   * This is the only way to obtain the factory, because the constructor is private. The two fields
   * are stored as given and are not read until get().
   */
  public static InstallReferrerInitializer_Factory create(d appContextProvider,
      d deviceInfoProvider) {
    return new InstallReferrerInitializer_Factory(appContextProvider, deviceInfoProvider);
  }

  public static InstallReferrerInitializer newInstance(Context appContext,
      DeviceInfo deviceInfo) {
    return new InstallReferrerInitializer(appContext, deviceInfo);
  }
}
