/*
 * Combines a base k0_2 with a set of e0_2 values into a new k0_2. get() reads both inputs from the
 * two held sources. The static defaultOkHttpClientBuilder hands them to the OkHttpModule
 * singleton, passes the result to t.c, and returns it. That static method can also be called with
 * inputs the caller already holds.
 */
package com.ralbevio.core.network.common.okhttp;

import java.util.Set;

import n80.e0_2;
import n80.k0_2;

import rn.t;

import vz.d;

public final class OkHttpModule_DefaultOkHttpClientBuilderFactory implements d {
  private final d defaultOkHttpClientProvider;

  private final d commonInterceptorsProvider;

  private OkHttpModule_DefaultOkHttpClientBuilderFactory(
      d defaultOkHttpClientProvider,
      d commonInterceptorsProvider) {
    this.defaultOkHttpClientProvider = defaultOkHttpClientProvider;
    this.commonInterceptorsProvider = commonInterceptorsProvider;
  }

  @Override
  public k0_2 get() {
    // The client source is read before the interceptor source. The raw Set cast does not check its
    // elements, so a wrong element type is not caught at this point.
    return defaultOkHttpClientBuilder((k0_2) defaultOkHttpClientProvider.get(), (Set) commonInterceptorsProvider.get());
  }

  public static OkHttpModule_DefaultOkHttpClientBuilderFactory create(
      d defaultOkHttpClientProvider,
      d commonInterceptorsProvider) {
    return new OkHttpModule_DefaultOkHttpClientBuilderFactory(defaultOkHttpClientProvider, commonInterceptorsProvider);
  }

  public static k0_2 defaultOkHttpClientBuilder(k0_2 defaultOkHttpClient,
      Set<e0_2> commonInterceptors) {
    k0_2 okHttpClient = OkHttpModule.INSTANCE.defaultOkHttpClientBuilder(defaultOkHttpClient, commonInterceptors);
    t.c(okHttpClient);
    return okHttpClient;
  }
}
