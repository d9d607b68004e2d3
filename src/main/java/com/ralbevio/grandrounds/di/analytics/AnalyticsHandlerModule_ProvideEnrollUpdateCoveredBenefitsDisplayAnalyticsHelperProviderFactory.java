/*
 * Supplies the AnalyticsHandler returned by
 * AnalyticsHandlerModule.provideEnrollUpdateCoveredBenefitsDisplayAnalyticsHelperProvider.
 * create() records which module to use, get() passes it to the static provider method, and that
 * method also serves direct callers that bring a module of their own.
 */
package com.ralbevio.grandrounds.di.analytics;

import com.ralbevio.grandrounds.analytics.AnalyticsHandler;

import rn.t;

import vz.d;

public final class AnalyticsHandlerModule_ProvideEnrollUpdateCoveredBenefitsDisplayAnalyticsHelperProviderFactory implements d {
  private final AnalyticsHandlerModule module;

  private AnalyticsHandlerModule_ProvideEnrollUpdateCoveredBenefitsDisplayAnalyticsHelperProviderFactory(
      AnalyticsHandlerModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsHandler get() {
    return provideEnrollUpdateCoveredBenefitsDisplayAnalyticsHelperProvider(module);
  }

  public static AnalyticsHandlerModule_ProvideEnrollUpdateCoveredBenefitsDisplayAnalyticsHelperProviderFactory create(
      AnalyticsHandlerModule module) {
    return new AnalyticsHandlerModule_ProvideEnrollUpdateCoveredBenefitsDisplayAnalyticsHelperProviderFactory(module);
  }

  public static AnalyticsHandler provideEnrollUpdateCoveredBenefitsDisplayAnalyticsHelperProvider(
      AnalyticsHandlerModule instance) {
    // The module method runs on each get() with no caching in this factory, so reuse of one
    // handler across calls depends on the module alone.
    AnalyticsHandler handler = instance.provideEnrollUpdateCoveredBenefitsDisplayAnalyticsHelperProvider();
    // t.c receives the handler first, but what callers get back is the module's reference.
    t.c(handler);
    return handler;
  }
}
