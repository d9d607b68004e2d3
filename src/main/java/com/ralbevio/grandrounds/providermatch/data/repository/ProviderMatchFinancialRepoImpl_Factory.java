/*
 * Builds ProviderMatchFinancialRepoImpl instances from four injected sources. create() captures
 * the sources once. Each get() call then reads all four afresh and passes them, cast to their
 * expected types, to newInstance(), which calls the constructor directly.
 */
package com.ralbevio.grandrounds.providermatch.data.repository;

import android.content.Context;

import com.ralbevio.grandrounds.data.AppLevelData;

import k2.b_2;

import n80.k0_2;

import vz.d;

public final class ProviderMatchFinancialRepoImpl_Factory implements d {
  private final d clientProvider;

  private final d okHttpClientProvider;

  private final d appLevelDataProvider;

  private final d appContextProvider;

  private ProviderMatchFinancialRepoImpl_Factory(d clientProvider,
      d okHttpClientProvider, d appLevelDataProvider,
      d appContextProvider) {
    this.clientProvider = clientProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appLevelDataProvider = appLevelDataProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ProviderMatchFinancialRepoImpl get() {
    // A source that yields a different type throws ClassCastException here. The read order
    // (client, HTTP client, app data, context) matches the constructor's parameter order.
    return newInstance((b_2) clientProvider.get(), (k0_2) okHttpClientProvider.get(), (AppLevelData) appLevelDataProvider.get(), (Context) appContextProvider.get());
  }

  public static ProviderMatchFinancialRepoImpl_Factory create(
      d clientProvider, d okHttpClientProvider,
      d appLevelDataProvider, d appContextProvider) {
    return new ProviderMatchFinancialRepoImpl_Factory(clientProvider, okHttpClientProvider, appLevelDataProvider, appContextProvider);
  }

  /**
   * Callers that already hold all four values can use this without a factory. Nothing is cached,
   * so each call makes a new repository.
   */
  public static ProviderMatchFinancialRepoImpl newInstance(b_2 client,
      k0_2 okHttpClient, AppLevelData appLevelData, Context appContext) {
    return new ProviderMatchFinancialRepoImpl(client, okHttpClient, appLevelData, appContext);
  }
}
