/*
 * Builds SharedPreferencesInitializer objects from a Context and an SPHelper. Both are read from
 * two d fields when get() runs, cast, and passed via newInstance to the constructor.
 */
package com.ralbevio.grandrounds.initializers;

import android.content.Context;

import com.ralbevio.grandrounds.data.sp.SPHelper;

import vz.d;

public final class SharedPreferencesInitializer_Factory implements d {
  private final d appContextProvider;

  private final d spHelperProvider;

  /**
   * Private, so create is the only way in. The fields are kept as given and are read only inside
   * get().
   */
  private SharedPreferencesInitializer_Factory(d appContextProvider,
      d spHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public SharedPreferencesInitializer get() {
    return newInstance((Context) appContextProvider.get(), (SPHelper) spHelperProvider.get());
  }

  public static SharedPreferencesInitializer_Factory create(d appContextProvider,
      d spHelperProvider) {
    return new SharedPreferencesInitializer_Factory(appContextProvider, spHelperProvider);
  }

  public static SharedPreferencesInitializer newInstance(Context appContext, SPHelper spHelper) {
    return new SharedPreferencesInitializer(appContext, spHelper);
  }
}
