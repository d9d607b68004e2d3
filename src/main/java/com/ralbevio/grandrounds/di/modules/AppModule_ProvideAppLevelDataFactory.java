/*
 * Builds AppLevelData from four dependencies read from stored providers: a LocalRepo, an SPHelper,
 * an e0_2 value held as appCoroutineScope, and a DispatcherProvider. get() reads every provider on
 * each call and casts each value to its parameter type. It then forwards them with the AppModule
 * to the static method, which calls the module and passes the result to t.c before returning it.
 */
package com.ralbevio.grandrounds.di.modules;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.repositories.LocalRepo;
import com.ralbevio.grandrounds.data.sp.SPHelper;

import l70.e0_2;

import rn.t;

import dispatchers.DispatcherProvider;

import vz.d;

public final class AppModule_ProvideAppLevelDataFactory implements d {
  private final AppModule module;

  private final d localRepoProvider;

  private final d spHelperProvider;

  private final d appCoroutineScopeProvider;

  private final d dispatcherProvider;

  @Override
  public AppLevelData get() {
    // Java evaluates arguments left to right, so the providers are read in the order shown. If one
    // throws, the providers after it are not read. A mismatched value fails its cast with
    // ClassCastException.
    return provideAppLevelData(module, (LocalRepo) localRepoProvider.get(), (SPHelper) spHelperProvider.get(), (e0_2) appCoroutineScopeProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  private AppModule_ProvideAppLevelDataFactory(AppModule module, d localRepoProvider,
      d spHelperProvider, d appCoroutineScopeProvider, d dispatcherProvider) {
    this.module = module;
    this.localRepoProvider = localRepoProvider;
    this.spHelperProvider = spHelperProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static AppModule_ProvideAppLevelDataFactory create(AppModule module,
      d localRepoProvider, d spHelperProvider,
      d appCoroutineScopeProvider,
      d dispatcherProvider) {
    return new AppModule_ProvideAppLevelDataFactory(module, localRepoProvider, spHelperProvider, appCoroutineScopeProvider, dispatcherProvider);
  }

  public static AppLevelData provideAppLevelData(AppModule instance, LocalRepo localRepo,
      SPHelper spHelper, e0_2 appCoroutineScope, DispatcherProvider dispatcher) {
    AppLevelData appLevelData = instance.provideAppLevelData(localRepo, spHelper, appCoroutineScope, dispatcher);
    t.c(appLevelData);
    return appLevelData;
  }
}
