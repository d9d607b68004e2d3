/*
 * Creates GooglePlacesInitializer objects: get() pulls a Context and an AppKeys from its two d
 * fields and passes them through newInstance to the constructor, building a new object on each
 * call.
 */
package com.ralbevio.grandrounds.initializers;

import android.content.Context;

import core.AppKeys;

import vz.d;

public final class GooglePlacesInitializer_Factory implements d {
  private final d appContextProvider;

  private final d appKeysProvider;

  private GooglePlacesInitializer_Factory(d appContextProvider,
      d appKeysProvider) {
    this.appContextProvider = appContextProvider;
    this.appKeysProvider = appKeysProvider;
  }

  @Override
  public GooglePlacesInitializer get() {
    // The context field is read before the keys field. A value of the wrong type fails its cast
    // with ClassCastException.
    return newInstance((Context) appContextProvider.get(), (AppKeys) appKeysProvider.get());
  }

  public static GooglePlacesInitializer_Factory create(d appContextProvider,
      d appKeysProvider) {
    return new GooglePlacesInitializer_Factory(appContextProvider, appKeysProvider);
  }

  public static GooglePlacesInitializer newInstance(Context appContext, AppKeys appKeys) {
    return new GooglePlacesInitializer(appContext, appKeys);
  }
}
