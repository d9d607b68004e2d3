/*
 * Provides the AnalyticsHandler from
 * AnalyticsHandlerModule.provideSignUpPronounAnalyticsHelperProvider. create() keeps one module,
 * and get() passes it to the static method, which can also be called directly with any module.
 */
package com.ralbevio.grandrounds.di.analytics;

import com.ralbevio.grandrounds.analytics.AnalyticsHandler;

import rn.t;

import vz.d;

public final class AnalyticsHandlerModule_ProvideSignUpPronounAnalyticsHelperProviderFactory implements d {
  private final AnalyticsHandlerModule module;

  private AnalyticsHandlerModule_ProvideSignUpPronounAnalyticsHelperProviderFactory(
      AnalyticsHandlerModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsHandler get() {
    return provideSignUpPronounAnalyticsHelperProvider(module);
  }

  public static AnalyticsHandlerModule_ProvideSignUpPronounAnalyticsHelperProviderFactory create(
      AnalyticsHandlerModule module) {
    return new AnalyticsHandlerModule_ProvideSignUpPronounAnalyticsHelperProviderFactory(module);
  }

  public static AnalyticsHandler provideSignUpPronounAnalyticsHelperProvider(
      AnalyticsHandlerModule instance) {
    // Every get() reaches this call again, so the module method decides whether the handler is
    // shared.
    AnalyticsHandler handler = instance.provideSignUpPronounAnalyticsHelperProvider();
    // The handler is passed to t.c, and the module's own reference is what gets returned.
    t.c(handler);
    return handler;
  }
}
