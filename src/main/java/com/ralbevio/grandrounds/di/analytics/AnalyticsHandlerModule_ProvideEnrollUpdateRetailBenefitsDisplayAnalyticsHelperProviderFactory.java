/*
 * Produces the AnalyticsHandler from
 * AnalyticsHandlerModule.provideEnrollUpdateRetailBenefitsDisplayAnalyticsHelperProvider. create()
 * ties the factory to one module, get() hands that module to the static method, and the static
 * method can be used directly with any module.
 */
package com.ralbevio.grandrounds.di.analytics;

import com.ralbevio.grandrounds.analytics.AnalyticsHandler;

import rn.t;

import vz.d;

public final class AnalyticsHandlerModule_ProvideEnrollUpdateRetailBenefitsDisplayAnalyticsHelperProviderFactory implements d {
  private final AnalyticsHandlerModule module;

  private AnalyticsHandlerModule_ProvideEnrollUpdateRetailBenefitsDisplayAnalyticsHelperProviderFactory(
      AnalyticsHandlerModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsHandler get() {
    return provideEnrollUpdateRetailBenefitsDisplayAnalyticsHelperProvider(module);
  }

  public static AnalyticsHandlerModule_ProvideEnrollUpdateRetailBenefitsDisplayAnalyticsHelperProviderFactory create(
      AnalyticsHandlerModule module) {
    return new AnalyticsHandlerModule_ProvideEnrollUpdateRetailBenefitsDisplayAnalyticsHelperProviderFactory(module);
  }

  public static AnalyticsHandler provideEnrollUpdateRetailBenefitsDisplayAnalyticsHelperProvider(
      AnalyticsHandlerModule instance) {
    // This factory keeps no handler between calls; each get() runs the module method again, and
    // only that method decides whether the same handler comes back.
    AnalyticsHandler handler = instance.provideEnrollUpdateRetailBenefitsDisplayAnalyticsHelperProvider();
    // The handler is passed to t.c, yet the method still returns the reference the module
    // produced.
    t.c(handler);
    return handler;
  }
}
