/*
 * Creates a new SplashVM on each get from seven held d sources: the application Context, an e0_2
 * value, dispatchers, two preference helpers, app-level data and app configuration. create stores
 * the sources without reading them. get reads all seven in constructor order and hands them to
 * newInstance, which calls the SplashVM constructor directly. newInstance can also be called with
 * values already in hand.
 */
package com.ralbevio.grandrounds.presentation.splash;

import android.content.Context;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;

import config.AppConfig;

import dispatchers.DispatcherProvider;

import l70.e0_2;

import preferences.CoreSPHelper;

import vz.d;

public final class SplashVM_Factory implements d<SplashVM> {
  private final d<Context> appContextProvider;

  /**
   * Typed d of e0_2; its value is passed to SplashVM as the appCoroutineScope argument.
   */
  private final d<e0_2> appCoroutineScopeProvider;

  private final d<DispatcherProvider> dispatcherProvider;

  /**
   * SPHelper and CoreSPHelper are separate sources feeding separate constructor parameters. Their
   * types differ, so the compiler enforces their order.
   */
  private final d<SPHelper> spHelperProvider;

  private final d<CoreSPHelper> coreSPHelperProvider;

  private final d<AppLevelData> appLevelDataProvider;

  private final d<AppConfig> appConfigProvider;

  /**
   * Private; reached only through create, which passes the seven sources in the same order.
   */
  private SplashVM_Factory(d<Context> appContextProvider,
      d<e0_2> appCoroutineScopeProvider,
      d<DispatcherProvider> dispatcherProvider, d<SPHelper> spHelperProvider,
      d<CoreSPHelper> coreSPHelperProvider, d<AppLevelData> appLevelDataProvider,
      d<AppConfig> appConfigProvider) {
    this.appContextProvider = appContextProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.spHelperProvider = spHelperProvider;
    this.coreSPHelperProvider = coreSPHelperProvider;
    this.appLevelDataProvider = appLevelDataProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Nothing is cached: every call reads each source again and returns a distinct SplashVM, so a
   * caller that needs one instance must keep it itself.
   */
  @Override
  public SplashVM get() {
    return newInstance(appContextProvider.get(), appCoroutineScopeProvider.get(), dispatcherProvider.get(), spHelperProvider.get(), coreSPHelperProvider.get(), appLevelDataProvider.get(), appConfigProvider.get());
  }

  public static SplashVM_Factory create(d<Context> appContextProvider,
      d<e0_2> appCoroutineScopeProvider,
      d<DispatcherProvider> dispatcherProvider, d<SPHelper> spHelperProvider,
      d<CoreSPHelper> coreSPHelperProvider, d<AppLevelData> appLevelDataProvider,
      d<AppConfig> appConfigProvider) {
    return new SplashVM_Factory(appContextProvider, appCoroutineScopeProvider, dispatcherProvider, spHelperProvider, coreSPHelperProvider, appLevelDataProvider, appConfigProvider);
  }

  public static SplashVM newInstance(Context appContext, e0_2 appCoroutineScope,
      DispatcherProvider dispatcherProvider, SPHelper spHelper, CoreSPHelper coreSPHelper,
      AppLevelData appLevelData, AppConfig appConfig) {
    return new SplashVM(appContext, appCoroutineScope, dispatcherProvider, spHelper, coreSPHelper, appLevelData, appConfig);
  }
}
