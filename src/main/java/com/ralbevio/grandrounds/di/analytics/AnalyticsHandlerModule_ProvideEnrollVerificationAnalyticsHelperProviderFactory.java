/*
 * Delivers the AnalyticsHandler made by
 * AnalyticsHandlerModule.provideEnrollVerificationAnalyticsHelperProvider. The module is captured
 * by create(), get() delegates to the static provider, and that provider can be called on its own
 * with any module.
 */
package com.ralbevio.grandrounds.di.analytics;

import com.ralbevio.grandrounds.analytics.AnalyticsHandler;

import rn.t;

import vz.d;

public final class AnalyticsHandlerModule_ProvideEnrollVerificationAnalyticsHelperProviderFactory implements d {
  private final AnalyticsHandlerModule module;

  private AnalyticsHandlerModule_ProvideEnrollVerificationAnalyticsHelperProviderFactory(
      AnalyticsHandlerModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsHandler get() {
    return provideEnrollVerificationAnalyticsHelperProvider(module);
  }

  public static AnalyticsHandlerModule_ProvideEnrollVerificationAnalyticsHelperProviderFactory create(
      AnalyticsHandlerModule module) {
    return new AnalyticsHandlerModule_ProvideEnrollVerificationAnalyticsHelperProviderFactory(module);
  }

  public static AnalyticsHandler provideEnrollVerificationAnalyticsHelperProvider(
      AnalyticsHandlerModule instance) {
    // Each get() queries the module anew, so whether the handler is one shared instance rests on
    // the module method.
    AnalyticsHandler handler = instance.provideEnrollVerificationAnalyticsHelperProvider();
    // t.c handles the handler first, then the module's reference is returned unchanged.
    t.c(handler);
    return handler;
  }
}
