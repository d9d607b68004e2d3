/*
 * Exposes the AnalyticsHandler from
 * AnalyticsHandlerModule.provideSignUpDoBAnalyticsHelperProvider. create() stores one module,
 * get() runs the static method on it, and that method can also be called directly with another
 * module.
 */
package com.ralbevio.grandrounds.di.analytics;

import com.ralbevio.grandrounds.analytics.AnalyticsHandler;

import rn.t;

import vz.d;

public final class AnalyticsHandlerModule_ProvideSignUpDoBAnalyticsHelperProviderFactory implements d {
  private final AnalyticsHandlerModule module;

  private AnalyticsHandlerModule_ProvideSignUpDoBAnalyticsHelperProviderFactory(
      AnalyticsHandlerModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsHandler get() {
    return provideSignUpDoBAnalyticsHelperProvider(module);
  }

  public static AnalyticsHandlerModule_ProvideSignUpDoBAnalyticsHelperProviderFactory create(
      AnalyticsHandlerModule module) {
    return new AnalyticsHandlerModule_ProvideSignUpDoBAnalyticsHelperProviderFactory(module);
  }

  public static AnalyticsHandler provideSignUpDoBAnalyticsHelperProvider(
      AnalyticsHandlerModule instance) {
    // Reached on every get(), so handler sharing follows whatever the module method does.
    AnalyticsHandler handler = instance.provideSignUpDoBAnalyticsHelperProvider();
    // The module's handler passes through t.c and is returned as the same reference.
    t.c(handler);
    return handler;
  }
}
