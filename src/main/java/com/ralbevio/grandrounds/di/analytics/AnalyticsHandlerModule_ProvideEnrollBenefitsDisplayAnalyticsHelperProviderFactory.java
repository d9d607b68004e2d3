/*
 * Supplies the AnalyticsHandler returned by
 * AnalyticsHandlerModule.provideEnrollBenefitsDisplayAnalyticsHelperProvider. create() binds one
 * module, get() forwards to the static method, and that method can also be called directly with
 * any module instance.
 */
package com.ralbevio.grandrounds.di.analytics;

import com.ralbevio.grandrounds.analytics.AnalyticsHandler;

import rn.t;

import vz.d;

public final class AnalyticsHandlerModule_ProvideEnrollBenefitsDisplayAnalyticsHelperProviderFactory implements d {
  private final AnalyticsHandlerModule module;

  private AnalyticsHandlerModule_ProvideEnrollBenefitsDisplayAnalyticsHelperProviderFactory(
      AnalyticsHandlerModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsHandler get() {
    return provideEnrollBenefitsDisplayAnalyticsHelperProvider(module);
  }

  public static AnalyticsHandlerModule_ProvideEnrollBenefitsDisplayAnalyticsHelperProviderFactory create(
      AnalyticsHandlerModule module) {
    return new AnalyticsHandlerModule_ProvideEnrollBenefitsDisplayAnalyticsHelperProviderFactory(module);
  }

  public static AnalyticsHandler provideEnrollBenefitsDisplayAnalyticsHelperProvider(
      AnalyticsHandlerModule instance) {
    // Each get() asks the module again, so whether callers share one handler depends on the
    // module's method.
    AnalyticsHandler handler = instance.provideEnrollBenefitsDisplayAnalyticsHelperProvider();
    // The handler goes through t.c first, but the module's own reference is what gets returned.
    t.c(handler);
    return handler;
  }
}
