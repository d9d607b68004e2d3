/*
 * Derives a k0_2 from a shared k0_2 and a set of e0_2 values. get() reads both from the held
 * sources, and graphQlOtcHttpClient hands them to the GraphqlModule singleton. The result then
 * goes through t.c before it is returned.
 */
package com.ralbevio.core.network.graphql;

import java.util.Set;

import n80.e0_2;
import n80.k0_2;

import rn.t;

import vz.d;

public final class GraphqlModule_GraphQlOkHttpClientFactory implements d {
  private final d commonOkHttpClientProvider;

  private final d graphqlInterceptorsProvider;

  private GraphqlModule_GraphQlOkHttpClientFactory(
      d commonOkHttpClientProvider,
      d graphqlInterceptorsProvider) {
    this.commonOkHttpClientProvider = commonOkHttpClientProvider;
    this.graphqlInterceptorsProvider = graphqlInterceptorsProvider;
  }

  @Override
  public k0_2 get() {
    // The shared client is fetched before the set. Because the Set cast is raw, elements of the
    // wrong type get through here unchecked.
    return graphQlOkHttpClient((k0_2) commonOkHttpClientProvider.get(), (Set) graphqlInterceptorsProvider.get());
  }

  public static GraphqlModule_GraphQlOkHttpClientFactory create(
      d commonOkHttpClientProvider,
      d graphqlInterceptorsProvider) {
    return new GraphqlModule_GraphQlOkHttpClientFactory(commonOkHttpClientProvider, graphqlInterceptorsProvider);
  }

  public static k0_2 graphQlOkHttpClient(k0_2 commonOkHttpClient,
      Set<e0_2> graphqlInterceptors) {
    k0_2 okHttpClient = GraphqlModule.INSTANCE.graphQlOkHttpClient(commonOkHttpClient, graphqlInterceptors);
    t.c(okHttpClient);
    return okHttpClient;
  }
}
