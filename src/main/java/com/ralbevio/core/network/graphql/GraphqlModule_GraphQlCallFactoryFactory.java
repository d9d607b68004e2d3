/*
 * Produces an i from a k0_2, a Telemetry and a GraphQlAttributesExtractor. get() pulls each input
 * from its own held source. The static graphQlCallFactory then gives all three to the
 * GraphqlModule singleton, passes the returned value to t.c, and returns it.
 */
package com.ralbevio.core.network.graphql;

import com.ralbevio.core.network.graphql.opentelemetry.GraphQlAttributesExtractor;

import n80.i;
import n80.k0_2;

import rn.t;

import vz.d;

import telemetry.Telemetry;

public final class GraphqlModule_GraphQlCallFactoryFactory implements d {
  private final d okHttpClientProvider;

  private final d otelProvider;

  private final d graphQlAttributesExtractorProvider;

  private GraphqlModule_GraphQlCallFactoryFactory(d okHttpClientProvider,
      d otelProvider,
      d graphQlAttributesExtractorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.otelProvider = otelProvider;
    this.graphQlAttributesExtractorProvider = graphQlAttributesExtractorProvider;
  }

  @Override
  public i get() {
    // Arguments are evaluated left to right: client, then telemetry, then extractor. If any cast
    // fails, the sources after it are never read.
    return graphQlCallFactory((k0_2) okHttpClientProvider.get(), (Telemetry) otelProvider.get(),
        (GraphQlAttributesExtractor) graphQlAttributesExtractorProvider.get());
  }

  public static GraphqlModule_GraphQlCallFactoryFactory create(
      d okHttpClientProvider, d otelProvider,
      d graphQlAttributesExtractorProvider) {
    return new GraphqlModule_GraphQlCallFactoryFactory(okHttpClientProvider, otelProvider, graphQlAttributesExtractorProvider);
  }

  /**
   * Callers that already hold all three inputs can call this method directly and build the i
   * without the held sources.
   */
  public static i graphQlCallFactory(k0_2 okHttpClient,
      Telemetry oTel, GraphQlAttributesExtractor graphQlAttributesExtractor) {
    i callFactory = GraphqlModule.INSTANCE.graphQlCallFactory(okHttpClient, oTel, graphQlAttributesExtractor);
    t.c(callFactory);
    return callFactory;
  }
}
