/*
 * Builds AppsFlyerInitializer objects from a Context and AppKeys: get() reads both stored d
 * fields, Context first, and passes them to newInstance, yielding a new initializer on each call.
 */
package com.ralbevio.grandrounds.initializers;

import android.content.Context;

import core.AppKeys;

import vz.d;

public final class AppsFlyerInitializer_Factory implements d<AppsFlyerInitializer> {
  private final d<Context> appContextProvider;

  private final d<AppKeys> appKeysProvider;

  /**
   * Stores the two d values unread; anything thrown by either one surfaces only when get() runs.
   */
  private AppsFlyerInitializer_Factory(d<Context> appContextProvider,
      d<AppKeys> appKeysProvider) {
    this.appContextProvider = appContextProvider;
    this.appKeysProvider = appKeysProvider;
  }

  @Override
  public AppsFlyerInitializer get() {
    return newInstance(appContextProvider.get(), appKeysProvider.get());
  }

  public static AppsFlyerInitializer_Factory create(d<Context> appContextProvider,
      d<AppKeys> appKeysProvider) {
    return new AppsFlyerInitializer_Factory(appContextProvider, appKeysProvider);
  }

  public static AppsFlyerInitializer newInstance(Context appContext, AppKeys appKeys) {
    return new AppsFlyerInitializer(appContext, appKeys);
  }
}
