/*
 * Returns the AnalyticsHandler built by
 * AnalyticsHandlerModule.provideEnrollRetryVerifyAnalyticsHelperProvider. The module is fixed at
 * create(), get() forwards to the static method, and that method accepts any module for direct
 * calls.
 */
package com.ralbevio.grandrounds.di.analytics;

import com.ralbevio.grandrounds.analytics.AnalyticsHandler;

import rn.t;

import vz.d;

public final class AnalyticsHandlerModule_ProvideEnrollRetryVerifyAnalyticsHelperProviderFactory implements d {
  private final AnalyticsHandlerModule module;

  private AnalyticsHandlerModule_ProvideEnrollRetryVerifyAnalyticsHelperProviderFactory(
      AnalyticsHandlerModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsHandler get() {
    return provideEnrollRetryVerifyAnalyticsHelperProvider(module);
  }

  public static AnalyticsHandlerModule_ProvideEnrollRetryVerifyAnalyticsHelperProviderFactory create(
      AnalyticsHandlerModule module) {
    return new AnalyticsHandlerModule_ProvideEnrollRetryVerifyAnalyticsHelperProviderFactory(module);
  }

  public static AnalyticsHandler provideEnrollRetryVerifyAnalyticsHelperProvider(
      AnalyticsHandlerModule instance) {
    // No caching happens here: each get() calls the module, so one shared handler or a new one
    // depends on its method.
    AnalyticsHandler handler = instance.provideEnrollRetryVerifyAnalyticsHelperProvider();
    // After t.c, the module's own handler reference is what callers receive.
    t.c(handler);
    return handler;
  }
}
