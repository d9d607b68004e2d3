/*
 * Builds an AppUpdateManagerImpl from seven providers: the Activity, the Play Core
 * AppUpdateManager, AppConfig, a scope typed e0_2, a DispatcherProvider, a java.time.Clock and a
 * FeatureFlagClient. get() resolves each one and hands them to newInstance, which calls the
 * constructor in the same order. No result is cached, so each get() creates a new manager bound to
 * whatever Activity the provider returns at that moment.
 */
package com.ralbevio.grandrounds.features.appupdate;

import android.app.Activity;

import config.AppConfig;

import dispatchers.DispatcherProvider;

import featureflags.FeatureFlagClient;

import java.time.Clock;

import l70.e0_2;

import vz.d;

public final class AppUpdateManagerImpl_Factory implements d {
  private final d activityProvider;

  /**
   * This is the Play Core AppUpdateManager, the platform service, not the AppUpdateManagerImpl
   * this factory builds.
   */
  private final d androidAppUpdateManagerProvider;

  private final d appConfigProvider;

  private final d activityCoroutineScopeProvider;

  private final d dispatcherProvider;

  private final d clockProvider;

  private final d ffClientProvider;

  /**
   * Every parameter has the same declared type d, so swapping two arguments here or in create()
   * still compiles and only fails at the casts in get(). Keep the order aligned with newInstance.
   */
  private AppUpdateManagerImpl_Factory(d activityProvider,
      d androidAppUpdateManagerProvider,
      d appConfigProvider,
      d activityCoroutineScopeProvider,
      d dispatcherProvider, d clockProvider,
      d ffClientProvider) {
    this.activityProvider = activityProvider;
    this.androidAppUpdateManagerProvider = androidAppUpdateManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.activityCoroutineScopeProvider = activityCoroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clockProvider = clockProvider;
    this.ffClientProvider = ffClientProvider;
  }

  @Override
  public AppUpdateManagerImpl get() {
    // Each provider is queried once per call, in field order. A provider returning the wrong type
    // throws ClassCastException before construction begins.
    return newInstance((Activity) activityProvider.get(), (com.google.android.play.core.appupdate.AppUpdateManager) androidAppUpdateManagerProvider.get(), (AppConfig) appConfigProvider.get(), (e0_2) activityCoroutineScopeProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (Clock) clockProvider.get(), (FeatureFlagClient) ffClientProvider.get());
  }

  public static AppUpdateManagerImpl_Factory create(d activityProvider,
      d androidAppUpdateManagerProvider,
      d appConfigProvider,
      d activityCoroutineScopeProvider,
      d dispatcherProvider, d clockProvider,
      d ffClientProvider) {
    return new AppUpdateManagerImpl_Factory(activityProvider, androidAppUpdateManagerProvider, appConfigProvider, activityCoroutineScopeProvider, dispatcherProvider, clockProvider, ffClientProvider);
  }

  /**
   * Static entry point for callers that already hold the seven dependencies, skipping provider
   * resolution entirely.
   */
  public static AppUpdateManagerImpl newInstance(Activity activity,
      com.google.android.play.core.appupdate.AppUpdateManager androidAppUpdateManager, AppConfig appConfig,
      e0_2 activityCoroutineScope, DispatcherProvider dispatcherProvider, Clock clock,
      FeatureFlagClient ffClient) {
    return new AppUpdateManagerImpl(activity, androidAppUpdateManager, appConfig, activityCoroutineScope, dispatcherProvider, clock, ffClient);
  }
}
