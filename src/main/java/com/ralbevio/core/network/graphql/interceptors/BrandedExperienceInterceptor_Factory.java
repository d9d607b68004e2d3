/*
 * Builds a BrandedExperienceInterceptor from an AppConfig. get() reads the config from the held
 * source on each call, and newInstance constructs a new interceptor from it.
 */
package com.ralbevio.core.network.graphql.interceptors;

import config.AppConfig;

import vz.d;

public final class BrandedExperienceInterceptor_Factory implements d {
  private final d appConfigProvider;

  private BrandedExperienceInterceptor_Factory(d appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public BrandedExperienceInterceptor get() {
    // The source's value must be an AppConfig, or this cast throws before any interceptor is
    // built.
    return newInstance((AppConfig) appConfigProvider.get());
  }

  public static BrandedExperienceInterceptor_Factory create(
      d appConfigProvider) {
    return new BrandedExperienceInterceptor_Factory(appConfigProvider);
  }

  public static BrandedExperienceInterceptor newInstance(AppConfig appConfig) {
    return new BrandedExperienceInterceptor(appConfig);
  }
}
