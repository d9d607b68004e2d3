/*
 * Obtains the AnalyticsHandler from
 * AnalyticsHandlerModule.provideSignUpNameAnalyticsHelperProvider. The factory holds one module
 * from create(), get() calls the static provider, and that provider also accepts a module
 * directly.
 */
package com.ralbevio.grandrounds.di.analytics;

import com.ralbevio.grandrounds.analytics.AnalyticsHandler;

import rn.t;

import vz.d;

public final class AnalyticsHandlerModule_ProvideSignUpNameAnalyticsHelperProviderFactory implements d {
  private final AnalyticsHandlerModule module;

  private AnalyticsHandlerModule_ProvideSignUpNameAnalyticsHelperProviderFactory(
      AnalyticsHandlerModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsHandler get() {
    return provideSignUpNameAnalyticsHelperProvider(module);
  }

  public static AnalyticsHandlerModule_ProvideSignUpNameAnalyticsHelperProviderFactory create(
      AnalyticsHandlerModule module) {
    return new AnalyticsHandlerModule_ProvideSignUpNameAnalyticsHelperProviderFactory(module);
  }

  public static AnalyticsHandler provideSignUpNameAnalyticsHelperProvider(
      AnalyticsHandlerModule instance) {
    // Evaluated on each get(), so one handler or many is the module method's choice.
    AnalyticsHandler handler = instance.provideSignUpNameAnalyticsHelperProvider();
    // Handed to t.c, then the module's reference goes back to the caller.
    t.c(handler);
    return handler;
  }
}
