/*
 * Gets the AnalyticsHandler from
 * AnalyticsHandlerModule.provideEnrollSelectionAnalyticsHelperProvider. create() binds the module
 * once, and get() delegates to the static method, which callers can also invoke with any module
 * they hold.
 */
package com.ralbevio.grandrounds.di.analytics;

import com.ralbevio.grandrounds.analytics.AnalyticsHandler;

import rn.t;

import vz.d;

public final class AnalyticsHandlerModule_ProvideEnrollSelectionAnalyticsHelperProviderFactory implements d {
  private final AnalyticsHandlerModule module;

  private AnalyticsHandlerModule_ProvideEnrollSelectionAnalyticsHelperProviderFactory(
      AnalyticsHandlerModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsHandler get() {
    return provideEnrollSelectionAnalyticsHelperProvider(module);
  }

  public static AnalyticsHandlerModule_ProvideEnrollSelectionAnalyticsHelperProviderFactory create(
      AnalyticsHandlerModule module) {
    return new AnalyticsHandlerModule_ProvideEnrollSelectionAnalyticsHelperProviderFactory(module);
  }

  public static AnalyticsHandler provideEnrollSelectionAnalyticsHelperProvider(
      AnalyticsHandlerModule instance) {
    // Nothing is cached, so the module is consulted on every get() and decides whether the handler
    // is shared.
    AnalyticsHandler handler = instance.provideEnrollSelectionAnalyticsHelperProvider();
    // The handler is given to t.c, then the same module reference is returned.
    t.c(handler);
    return handler;
  }
}
