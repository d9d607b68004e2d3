/*
 * Supplies DownloadManagerImpl instances through the d provider interface. create() stores four
 * providers, and each get() asks every one of them for a value, casts the results and passes them
 * to newInstance, which calls the constructor.
 */
package com.ralbevio.core.network.utils;

import android.content.Context;

import dispatchers.DispatcherProvider;

import n80.k0_2;

import vz.d;

public final class DownloadManagerImpl_Factory implements d {
  private final d contextProvider;

  private final d dispatcherProvider;

  private final d defaultOkHttpClientProvider;

  private final d restOkHttpClientProvider;

  /**
   * Private, so instances come only through create().
   */
  private DownloadManagerImpl_Factory(d contextProvider,
      d dispatcherProvider,
      d defaultOkHttpClientProvider,
      d restOkHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.defaultOkHttpClientProvider = defaultOkHttpClientProvider;
    this.restOkHttpClientProvider = restOkHttpClientProvider;
  }

  @Override
  public DownloadManagerImpl get() {
    // Both OkHttp providers yield k0_2, so the argument order alone keeps the default and rest
    // clients in their right constructor slots; a provider of the wrong type fails here with
    // ClassCastException.
    return newInstance((Context) contextProvider.get(), (DispatcherProvider) dispatcherProvider.get(),
        (k0_2) defaultOkHttpClientProvider.get(), (k0_2) restOkHttpClientProvider.get());
  }

  public static DownloadManagerImpl_Factory create(d contextProvider,
      d dispatcherProvider,
      d defaultOkHttpClientProvider,
      d restOkHttpClientProvider) {
    return new DownloadManagerImpl_Factory(contextProvider, dispatcherProvider, defaultOkHttpClientProvider, restOkHttpClientProvider);
  }

  /**
   * Takes already-resolved values and skips the providers; get() delegates here.
   */
  public static DownloadManagerImpl newInstance(Context context, DispatcherProvider dispatcher,
      k0_2 defaultOkHttpClient, k0_2 restOkHttpClient) {
    return new DownloadManagerImpl(context, dispatcher, defaultOkHttpClient, restOkHttpClient);
  }
}
