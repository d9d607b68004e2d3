/*
 * Creates RealmInitializer objects: get() reads a Context and an SPHelper from its two d fields,
 * casts them, and passes them via newInstance to the constructor, making a new object on each
 * call.
 */
package com.ralbevio.grandrounds.initializers;

import android.content.Context;

import com.ralbevio.grandrounds.data.sp.SPHelper;

import vz.d;

public final class RealmInitializer_Factory implements d {
  private final d appContextProvider;

  private final d spHelperProvider;

  private RealmInitializer_Factory(d appContextProvider,
      d spHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public RealmInitializer get() {
    return newInstance((Context) appContextProvider.get(), (SPHelper) spHelperProvider.get());
  }

  public static RealmInitializer_Factory create(d appContextProvider,
      d spHelperProvider) {
    return new RealmInitializer_Factory(appContextProvider, spHelperProvider);
  }

  /**
   * Lets a caller that already holds both values skip the d fields.
   */
  public static RealmInitializer newInstance(Context appContext, SPHelper spHelper) {
    return new RealmInitializer(appContext, spHelper);
  }
}
