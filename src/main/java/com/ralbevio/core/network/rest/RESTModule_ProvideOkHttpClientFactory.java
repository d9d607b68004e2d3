/*
 * Derives a k0_2 from a single shared k0_2. get() reads that client from the held source, and
 * provideOkHttpClient hands it to the RESTModule singleton. The result is passed to t.c and then
 * returned.
 */
package com.ralbevio.core.network.rest;

import n80.k0_2;

import rn.t;

import vz.d;

public final class RESTModule_ProvideOkHttpClientFactory implements d {
  private final d commonOkHttpClientProvider;

  private RESTModule_ProvideOkHttpClientFactory(
      d commonOkHttpClientProvider) {
    this.commonOkHttpClientProvider = commonOkHttpClientProvider;
  }

  @Override
  public k0_2 get() {
    return provideOkHttpClient((k0_2) commonOkHttpClientProvider.get());
  }

  public static RESTModule_ProvideOkHttpClientFactory create(
      d commonOkHttpClientProvider) {
    return new RESTModule_ProvideOkHttpClientFactory(commonOkHttpClientProvider);
  }

  /**
   * Callers that already hold the shared client can call this directly. No value is kept between
   * calls.
   */
  public static k0_2 provideOkHttpClient(k0_2 commonOkHttpClient) {
    k0_2 okHttpClient = RESTModule.INSTANCE.provideOkHttpClient(commonOkHttpClient);
    t.c(okHttpClient);
    return okHttpClient;
  }
}
