/*
 * Yields the AnalyticsHandler from
 * AnalyticsHandlerModule.provideEnrollExistAnalyticsHelperProvider. The factory keeps one module
 * from create(), and get() routes through the static method, which also works on its own with any
 * module passed in.
 */
package com.ralbevio.grandrounds.di.analytics;

import com.ralbevio.grandrounds.analytics.AnalyticsHandler;

import rn.t;

import vz.d;

public final class AnalyticsHandlerModule_ProvideEnrollExistAnalyticsHelperProviderFactory implements d {
  private final AnalyticsHandlerModule module;

  private AnalyticsHandlerModule_ProvideEnrollExistAnalyticsHelperProviderFactory(
      AnalyticsHandlerModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsHandler get() {
    return provideEnrollExistAnalyticsHelperProvider(module);
  }

  public static AnalyticsHandlerModule_ProvideEnrollExistAnalyticsHelperProviderFactory create(
      AnalyticsHandlerModule module) {
    return new AnalyticsHandlerModule_ProvideEnrollExistAnalyticsHelperProviderFactory(module);
  }

  public static AnalyticsHandler provideEnrollExistAnalyticsHelperProvider(
      AnalyticsHandlerModule instance) {
    // Called anew on each get(), so handler sharing is decided by the module method.
    AnalyticsHandler handler = instance.provideEnrollExistAnalyticsHelperProvider();
    // The handler passes through t.c, but the returned object is the one the module gave.
    t.c(handler);
    return handler;
  }
}
