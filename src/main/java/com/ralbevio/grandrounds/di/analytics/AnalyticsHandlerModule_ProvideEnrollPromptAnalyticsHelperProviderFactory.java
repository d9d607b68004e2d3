/*
 * Provides the AnalyticsHandler that
 * AnalyticsHandlerModule.provideEnrollPromptAnalyticsHelperProvider returns. create() stores the
 * module, and get() calls the static provider, which can also be used directly with a different
 * module.
 */
package com.ralbevio.grandrounds.di.analytics;

import com.ralbevio.grandrounds.analytics.AnalyticsHandler;

import rn.t;

import vz.d;

public final class AnalyticsHandlerModule_ProvideEnrollPromptAnalyticsHelperProviderFactory implements d {
  private final AnalyticsHandlerModule module;

  private AnalyticsHandlerModule_ProvideEnrollPromptAnalyticsHelperProviderFactory(
      AnalyticsHandlerModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsHandler get() {
    return provideEnrollPromptAnalyticsHelperProvider(module);
  }

  public static AnalyticsHandlerModule_ProvideEnrollPromptAnalyticsHelperProviderFactory create(
      AnalyticsHandlerModule module) {
    return new AnalyticsHandlerModule_ProvideEnrollPromptAnalyticsHelperProviderFactory(module);
  }

  public static AnalyticsHandler provideEnrollPromptAnalyticsHelperProvider(
      AnalyticsHandlerModule instance) {
    // Every get() lands here and queries the module again; reuse of one handler is up to the
    // module method.
    AnalyticsHandler handler = instance.provideEnrollPromptAnalyticsHelperProvider();
    // t.c is applied before the return, which hands back the module's reference.
    t.c(handler);
    return handler;
  }
}
