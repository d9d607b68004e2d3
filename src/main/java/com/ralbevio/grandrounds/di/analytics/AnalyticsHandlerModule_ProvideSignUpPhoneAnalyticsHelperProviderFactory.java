/*
 * Supplies the AnalyticsHandler that
 * AnalyticsHandlerModule.provideSignUpPhoneAnalyticsHelperProvider gives. create() fixes the
 * module, get() delegates to the static method, and callers may invoke that method directly with
 * any module.
 */
package com.ralbevio.grandrounds.di.analytics;

import com.ralbevio.grandrounds.analytics.AnalyticsHandler;

import rn.t;

import vz.d;

public final class AnalyticsHandlerModule_ProvideSignUpPhoneAnalyticsHelperProviderFactory implements d {
  private final AnalyticsHandlerModule module;

  private AnalyticsHandlerModule_ProvideSignUpPhoneAnalyticsHelperProviderFactory(
      AnalyticsHandlerModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsHandler get() {
    return provideSignUpPhoneAnalyticsHelperProvider(module);
  }

  public static AnalyticsHandlerModule_ProvideSignUpPhoneAnalyticsHelperProviderFactory create(
      AnalyticsHandlerModule module) {
    return new AnalyticsHandlerModule_ProvideSignUpPhoneAnalyticsHelperProviderFactory(module);
  }

  public static AnalyticsHandler provideSignUpPhoneAnalyticsHelperProvider(
      AnalyticsHandlerModule instance) {
    // The module is asked on each get(), so reuse of one handler depends on its method.
    AnalyticsHandler handler = instance.provideSignUpPhoneAnalyticsHelperProvider();
    // The handler goes to t.c before the return, which yields the module's own reference.
    t.c(handler);
    return handler;
  }
}
