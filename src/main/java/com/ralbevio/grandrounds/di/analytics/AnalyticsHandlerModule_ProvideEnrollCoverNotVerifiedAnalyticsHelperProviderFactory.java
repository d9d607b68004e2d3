/*
 * Hands out the AnalyticsHandler produced by
 * AnalyticsHandlerModule.provideEnrollCoverNotVerifiedAnalyticsHelperProvider. create() fixes the
 * module, get() delegates to the static provider method, and callers holding their own module can
 * use that static method without creating a factory.
 */
package com.ralbevio.grandrounds.di.analytics;

import com.ralbevio.grandrounds.analytics.AnalyticsHandler;

import rn.t;

import vz.d;

public final class AnalyticsHandlerModule_ProvideEnrollCoverNotVerifiedAnalyticsHelperProviderFactory implements d {
  private final AnalyticsHandlerModule module;

  private AnalyticsHandlerModule_ProvideEnrollCoverNotVerifiedAnalyticsHelperProviderFactory(
      AnalyticsHandlerModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsHandler get() {
    return provideEnrollCoverNotVerifiedAnalyticsHelperProvider(module);
  }

  public static AnalyticsHandlerModule_ProvideEnrollCoverNotVerifiedAnalyticsHelperProviderFactory create(
      AnalyticsHandlerModule module) {
    return new AnalyticsHandlerModule_ProvideEnrollCoverNotVerifiedAnalyticsHelperProviderFactory(module);
  }

  public static AnalyticsHandler provideEnrollCoverNotVerifiedAnalyticsHelperProvider(
      AnalyticsHandlerModule instance) {
    // The module is asked on every get(), so one handler or several depends on that module method
    // alone.
    AnalyticsHandler handler = instance.provideEnrollCoverNotVerifiedAnalyticsHelperProvider();
    // t.c sees the handler before callers do, yet the value returned is still the module's
    // reference.
    t.c(handler);
    return handler;
  }
}
