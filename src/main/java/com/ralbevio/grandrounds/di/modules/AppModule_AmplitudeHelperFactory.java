/*
 * Supplies the AnalyticsTracker returned by AppModule.amplitudeHelper(). get() delegates to the
 * static method using the module stored at construction.
 */
package com.ralbevio.grandrounds.di.modules;

import analytics.AnalyticsTracker;

import rn.t;

import vz.d;

public final class AppModule_AmplitudeHelperFactory implements d {
  private final AppModule module;

  @Override
  public AnalyticsTracker get() {
    return amplitudeHelper(module);
  }

  private AppModule_AmplitudeHelperFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_AmplitudeHelperFactory create(AppModule module) {
    return new AppModule_AmplitudeHelperFactory(module);
  }

  public static AnalyticsTracker amplitudeHelper(AppModule instance) {
    AnalyticsTracker tracker = instance.amplitudeHelper();
    // The tracker goes through t.c before it is returned. Each get() asks the module again because
    // nothing is cached here.
    t.c(tracker);
    return tracker;
  }
}
