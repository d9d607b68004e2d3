/*
 * Assembles a b_2 from an Android Context, a NetworkConfigData, a k0_2 and an i. get() reads all
 * four held sources in that order. provideApolloClient gives them to the GraphqlModule singleton,
 * passes the result to t.c, and returns it. Nothing is stored, so every get() returns whatever
 * GraphqlModule builds for that call.
 */
package com.ralbevio.core.network.graphql;

import android.content.Context;

import com.ralbevio.core.network.common.model.NetworkConfigData;

import k2.b_2;

import n80.i;
import n80.k0_2;

import rn.t;

import vz.d;

public final class GraphqlModule_ProvideApolloClientFactory implements d {
  private final d contextProvider;

  private final d networkConfigProvider;

  private final d okHttpClientProvider;

  private final d graphQlOtelCallFactoryProvider;

  private GraphqlModule_ProvideApolloClientFactory(d contextProvider,
      d networkConfigProvider,
      d okHttpClientProvider,
      d graphQlOtelCallFactoryProvider) {
    this.contextProvider = contextProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.graphQlOtelCallFactoryProvider = graphQlOtelCallFactoryProvider;
  }

  @Override
  public b_2 get() {
    // A failed cast on an earlier argument stops the later sources from being read. For example,
    // if the Context cast fails, the client source is never touched.
    return provideApolloClient((Context) contextProvider.get(), (NetworkConfigData) networkConfigProvider.get(),
        (k0_2) okHttpClientProvider.get(), (i) graphQlOtelCallFactoryProvider.get());
  }

  public static GraphqlModule_ProvideApolloClientFactory create(d contextProvider,
      d networkConfigProvider,
      d okHttpClientProvider,
      d graphQlOtelCallFactoryProvider) {
    return new GraphqlModule_ProvideApolloClientFactory(contextProvider, networkConfigProvider, okHttpClientProvider, graphQlOtelCallFactoryProvider);
  }

  /**
   * Takes inputs that are already resolved, so a caller can build the b_2 without any of the held
   * sources.
   */
  public static b_2 provideApolloClient(Context context,
      NetworkConfigData networkConfigData, k0_2 okHttpClient,
      i graphQlOtelCallFactory) {
    b_2 apolloClient = GraphqlModule.INSTANCE.provideApolloClient(context, networkConfigData, okHttpClient, graphQlOtelCallFactory);
    t.c(apolloClient);
    return apolloClient;
  }
}
