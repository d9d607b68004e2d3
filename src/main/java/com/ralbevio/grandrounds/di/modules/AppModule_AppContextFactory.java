/*
 * Supplies the application Context by passing the Context from appContextProvider into
 * AppModule.appContext() and returning what that call gives back.
 */
package com.ralbevio.grandrounds.di.modules;

import android.content.Context;

import rn.t;

import vz.d;

public final class AppModule_AppContextFactory implements d {
  private final AppModule module;

  /**
   * Source of the input Context, which the module then receives as an argument.
   */
  private final d appContextProvider;

  @Override
  public Context get() {
    // The provider is read on every get(). The cast throws ClassCastException if the provider
    // yields something other than a Context.
    return appContext(module, (Context) appContextProvider.get());
  }

  private AppModule_AppContextFactory(AppModule module, d appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  public static AppModule_AppContextFactory create(AppModule module,
      d appContextProvider) {
    return new AppModule_AppContextFactory(module, appContextProvider);
  }

  public static Context appContext(AppModule instance, Context appContext) {
    Context context = instance.appContext(appContext);
    t.c(context);
    return context;
  }
}
