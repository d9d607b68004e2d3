/*
 * Builds a GraphqlHeadersInterceptor from an AppConfig and a CoreSPHelper. get() reads both held
 * sources and passes them to newInstance, which constructs a new interceptor on every call.
 */
package com.ralbevio.core.network.graphql.interceptors;

import config.AppConfig;

import vz.d;

import preferences.CoreSPHelper;

public final class GraphqlHeadersInterceptor_Factory implements d {
  private final d appConfigProvider;

  private final d spHelperProvider;

  private GraphqlHeadersInterceptor_Factory(d appConfigProvider,
      d spHelperProvider) {
    this.appConfigProvider = appConfigProvider;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public GraphqlHeadersInterceptor get() {
    // AppConfig is fetched before CoreSPHelper, and the constructor receives them in that same
    // order. A failed AppConfig cast means the helper source is never read.
    return newInstance((AppConfig) appConfigProvider.get(), (CoreSPHelper) spHelperProvider.get());
  }

  public static GraphqlHeadersInterceptor_Factory create(d appConfigProvider,
      d spHelperProvider) {
    return new GraphqlHeadersInterceptor_Factory(appConfigProvider, spHelperProvider);
  }

  public static GraphqlHeadersInterceptor newInstance(AppConfig appConfig,
      CoreSPHelper spHelper) {
    return new GraphqlHeadersInterceptor(appConfig, spHelper);
  }
}
