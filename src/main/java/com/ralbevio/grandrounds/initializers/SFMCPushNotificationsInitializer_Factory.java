/*
 * Assembles SFMCPushNotificationsInitializer objects from twelve d fields given to create. Each
 * get() call reads eleven of them through get(), casting to the context, app data, config, Ampli,
 * e0_2 scope, dispatcher, Snowplow helper, badge use case, device info, feature flag client and
 * CoreSPHelper types. remoteRepoProvider is the exception: the field itself goes to a_2.a, and
 * that result fills the fourth argument, typed jz.a_2 in newInstance. newInstance then calls the
 * constructor with the twelve values in the same order.
 */
package com.ralbevio.grandrounds.initializers;

import analytics.Ampli;

import android.content.Context;

import com.ralbevio.grandrounds.data.AppLevelData;

import config.AppConfig;
import core.DeviceInfo;

import dispatchers.DispatcherProvider;

import featureflags.FeatureFlagClient;

import l70.e0_2;

import snowplow.SnowplowHelper;

import preferences.CoreSPHelper;

import badges.GetBadgeCountUseCase;

import vz.a_2;
import vz.d;

public final class SFMCPushNotificationsInitializer_Factory implements d {
  private final d appContextProvider;

  private final d appLevelDataProvider;

  private final d appConfigProvider;

  /**
   * Never read through get() in this class; get() hands the field object to a_2.a instead.
   */
  private final d remoteRepoProvider;

  private final d ampliProvider;

  private final d appCoroutineScopeProvider;

  private final d dispatcherProvider;

  private final d snowplowHelperProvider;

  private final d getBadgeCountUseCaseProvider;

  private final d deviceInfoProvider;

  /**
   * Read here through get() and cast to FeatureFlagClient, whereas OpenFeatureInitializer_Factory
   * passes its client field to a_2.a.
   */
  private final d featureFlagClientProvider;

  private final d coreSpHelperProvider;

  /**
   * Only stores the fields, so building the factory fetches nothing. The constructor is private,
   * which leaves create as the entry point.
   */
  private SFMCPushNotificationsInitializer_Factory(d appContextProvider,
      d appLevelDataProvider, d appConfigProvider,
      d remoteRepoProvider, d ampliProvider,
      d appCoroutineScopeProvider,
      d dispatcherProvider,
      d snowplowHelperProvider,
      d getBadgeCountUseCaseProvider,
      d deviceInfoProvider,
      d featureFlagClientProvider,
      d coreSpHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.appLevelDataProvider = appLevelDataProvider;
    this.appConfigProvider = appConfigProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.ampliProvider = ampliProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.snowplowHelperProvider = snowplowHelperProvider;
    this.getBadgeCountUseCaseProvider = getBadgeCountUseCaseProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.featureFlagClientProvider = featureFlagClientProvider;
    this.coreSpHelperProvider = coreSpHelperProvider;
  }

  @Override
  public SFMCPushNotificationsInitializer get() {
    // Arguments run left to right: context, app data and config are read first, then a_2.a runs on
    // the repo field, then the rest are read. A failing cast stops the build before later fields
    // are touched, and each call yields a new initializer.
    return newInstance((Context) appContextProvider.get(), (AppLevelData) appLevelDataProvider.get(), (AppConfig) appConfigProvider.get(), a_2.a(remoteRepoProvider), (Ampli) ampliProvider.get(), (e0_2) appCoroutineScopeProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (SnowplowHelper) snowplowHelperProvider.get(), (GetBadgeCountUseCase) getBadgeCountUseCaseProvider.get(), (DeviceInfo) deviceInfoProvider.get(), (FeatureFlagClient) featureFlagClientProvider.get(), (CoreSPHelper) coreSpHelperProvider.get());
  }

  public static SFMCPushNotificationsInitializer_Factory create(
      d appContextProvider, d appLevelDataProvider,
      d appConfigProvider,
      d remoteRepoProvider, d ampliProvider,
      d appCoroutineScopeProvider,
      d dispatcherProvider,
      d snowplowHelperProvider,
      d getBadgeCountUseCaseProvider,
      d deviceInfoProvider,
      d featureFlagClientProvider,
      d coreSpHelperProvider) {
    return new SFMCPushNotificationsInitializer_Factory(appContextProvider, appLevelDataProvider, appConfigProvider, remoteRepoProvider, ampliProvider, appCoroutineScopeProvider, dispatcherProvider, snowplowHelperProvider, getBadgeCountUseCaseProvider, deviceInfoProvider, featureFlagClientProvider, coreSpHelperProvider);
  }

  /**
   * Accepts finished values, including the jz.a_2 for the repo, so callers can build an
   * initializer without any d fields.
   */
  public static SFMCPushNotificationsInitializer newInstance(Context appContext,
      AppLevelData appLevelData, AppConfig appConfig, jz.a_2 remoteRepo,
      Ampli ampli, e0_2 appCoroutineScope, DispatcherProvider dispatcherProvider,
      SnowplowHelper snowplowHelper, GetBadgeCountUseCase getBadgeCountUseCase,
      DeviceInfo deviceInfo, FeatureFlagClient featureFlagClient, CoreSPHelper coreSpHelper) {
    return new SFMCPushNotificationsInitializer(appContext, appLevelData, appConfig, remoteRepo, ampli, appCoroutineScope, dispatcherProvider, snowplowHelper, getBadgeCountUseCase, deviceInfo, featureFlagClient, coreSpHelper);
  }
}
