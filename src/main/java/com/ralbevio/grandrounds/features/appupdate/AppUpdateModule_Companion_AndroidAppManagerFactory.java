/*
 * Supplies the Play Core AppUpdateManager from the application Context. get() resolves the Context
 * from its provider and calls androidAppManager, which delegates to AppUpdateModule.Companion and
 * passes the result through t.c before returning it.
 */
package com.ralbevio.grandrounds.features.appupdate;

import android.content.Context;

import rn.t;

import vz.d;

public final class AppUpdateModule_Companion_AndroidAppManagerFactory implements d {
  private final d appContextProvider;

  private AppUpdateModule_Companion_AndroidAppManagerFactory(
      d appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public com.google.android.play.core.appupdate.AppUpdateManager get() {
    return androidAppManager((Context) appContextProvider.get());
  }

  /**
   * Delegates on every call, so whether one manager is reused is decided by the companion method,
   * not by this factory.
   */
  public static com.google.android.play.core.appupdate.AppUpdateManager androidAppManager(Context appContext) {
    com.google.android.play.core.appupdate.AppUpdateManager manager = AppUpdateModule.Companion.androidAppManager(appContext);
    t.c(manager);
    return manager;
  }

  /**
   * Only the Context provider is needed, because the companion object is reached statically and
   * not through a module instance.
   */
  public static AppUpdateModule_Companion_AndroidAppManagerFactory create(
      d appContextProvider) {
    return new AppUpdateModule_Companion_AndroidAppManagerFactory(appContextProvider);
  }
}
