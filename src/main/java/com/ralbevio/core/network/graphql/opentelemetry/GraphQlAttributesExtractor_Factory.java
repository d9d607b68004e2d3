/*
 * Builds a GraphQlAttributesExtractor from a CoreFoundationSessionManager. get() reads the session
 * manager from the held source and hands it to newInstance, which constructs a new extractor each
 * time.
 */
package com.ralbevio.core.network.graphql.opentelemetry;

import core.CoreFoundationSessionManager;

import vz.d;

public final class GraphQlAttributesExtractor_Factory implements d {
  private final d sessionManagerProvider;

  private GraphQlAttributesExtractor_Factory(
      d sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GraphQlAttributesExtractor get() {
    return newInstance((CoreFoundationSessionManager) sessionManagerProvider.get());
  }

  public static GraphQlAttributesExtractor_Factory create(
      d sessionManagerProvider) {
    return new GraphQlAttributesExtractor_Factory(sessionManagerProvider);
  }

  /**
   * This extractor type is the third input that GraphqlModule_GraphQlCallFactoryFactory casts and
   * passes into graphQlCallFactory.
   */
  public static GraphQlAttributesExtractor newInstance(
      CoreFoundationSessionManager sessionManager) {
    return new GraphQlAttributesExtractor(sessionManager);
  }
}
