/*
 * Turns two d fields into a CoilInitializer: get() reads a value from each, casts them to Context
 * and k0_2, and passes them to newInstance, which calls the constructor directly.
 */
package com.ralbevio.grandrounds.initializers;

import android.content.Context;

import n80.k0_2;

import vz.d;

public final class CoilInitializer_Factory implements d {
  private final d appContextProvider;

  private final d okHttpClientProvider;

  private CoilInitializer_Factory(d appContextProvider, d okHttpClientProvider) {
    this.appContextProvider = appContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CoilInitializer get() {
    // Java evaluates arguments left to right, so the context is fetched before the client. A value
    // of the wrong type throws ClassCastException here.
    return newInstance((Context) appContextProvider.get(), (k0_2) okHttpClientProvider.get());
  }

  public static CoilInitializer_Factory create(d appContextProvider, d okHttpClientProvider) {
    return new CoilInitializer_Factory(appContextProvider, okHttpClientProvider);
  }

  public static CoilInitializer newInstance(Context appContext, k0_2 okHttpClient) {
    return new CoilInitializer(appContext, okHttpClient);
  }
}
