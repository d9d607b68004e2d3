/*
 * Builds AmplitudeInitializer objects from ten dependencies, among them a Context, an SPHelper, an
 * AppConfig, a DeviceInfo, an Ampli and a FeatureFlagClient. Each one is held as a d and read only
 * inside get(), which resolves all ten and forwards them in a fixed order to newInstance,
 * producing a new initializer on every call. The constructor is private, so create is the only way
 * to get a factory, and newInstance serves callers that already hold the values.
 */
package com.ralbevio.grandrounds.initializers;

import android.content.Context;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;

import analytics.Ampli;

import l70.e0_2;

import config.AppConfig;
import core.AppKeys;
import core.DeviceInfo;

import featureflags.FeatureFlagClient;

import dispatchers.DispatcherProvider;

import vz.d;

public final class AmplitudeInitializer_Factory implements d<AmplitudeInitializer> {
  private final d<Context> appContextProvider;

  private final d<SPHelper> spHelperProvider;

  private final d<AppConfig> appConfigProvider;

  private final d<DeviceInfo> deviceInfoProvider;

  private final d<AppLevelData> appLevelDataProvider;

  private final d<e0_2> appCoroutineScopeProvider;

  /**
   * This field shares its name with newInstance's DispatcherProvider parameter, but the field
   * holds a d, while that parameter holds the already resolved value.
   */
  private final d<DispatcherProvider> dispatcherProvider;

  private final d<Ampli> ampliProvider;

  private final d<AppKeys> appKeysProvider;

  private final d<FeatureFlagClient> ffClientProvider;

  /**
   * Stores the ten d values in declaration order without reading any of them.
   */
  private AmplitudeInitializer_Factory(d<Context> appContextProvider,
      d<SPHelper> spHelperProvider, d<AppConfig> appConfigProvider,
      d<DeviceInfo> deviceInfoProvider, d<AppLevelData> appLevelDataProvider,
      d<e0_2> appCoroutineScopeProvider,
      d<DispatcherProvider> dispatcherProvider, d<Ampli> ampliProvider,
      d<AppKeys> appKeysProvider, d<FeatureFlagClient> ffClientProvider) {
    this.appContextProvider = appContextProvider;
    this.spHelperProvider = spHelperProvider;
    this.appConfigProvider = appConfigProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appLevelDataProvider = appLevelDataProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.ampliProvider = ampliProvider;
    this.appKeysProvider = appKeysProvider;
    this.ffClientProvider = ffClientProvider;
  }

  @Override
  public AmplitudeInitializer get() {
    // Arguments are evaluated left to right, so the Context is resolved first and the
    // FeatureFlagClient last; if one get() throws, the ones after it are never called.
    return newInstance(appContextProvider.get(), spHelperProvider.get(), appConfigProvider.get(), deviceInfoProvider.get(), appLevelDataProvider.get(), appCoroutineScopeProvider.get(), dispatcherProvider.get(), ampliProvider.get(), appKeysProvider.get(), ffClientProvider.get());
  }

  public static AmplitudeInitializer_Factory create(d<Context> appContextProvider,
      d<SPHelper> spHelperProvider, d<AppConfig> appConfigProvider,
      d<DeviceInfo> deviceInfoProvider, d<AppLevelData> appLevelDataProvider,
      d<e0_2> appCoroutineScopeProvider,
      d<DispatcherProvider> dispatcherProvider, d<Ampli> ampliProvider,
      d<AppKeys> appKeysProvider, d<FeatureFlagClient> ffClientProvider) {
    return new AmplitudeInitializer_Factory(appContextProvider, spHelperProvider, appConfigProvider, deviceInfoProvider, appLevelDataProvider, appCoroutineScopeProvider, dispatcherProvider, ampliProvider, appKeysProvider, ffClientProvider);
  }

  /**
   * The parameter appKeysProvider receives a resolved AppKeys value, not a d; get() fills it from
   * appKeysProvider.get().
   */
  public static AmplitudeInitializer newInstance(Context appContext, SPHelper spHelper,
      AppConfig appConfig, DeviceInfo deviceInfo, AppLevelData appLevelData,
      e0_2 appCoroutineScope, DispatcherProvider dispatcherProvider, Ampli ampli,
      AppKeys appKeysProvider, FeatureFlagClient ffClient) {
    // Arguments reach the constructor in the same order as this method's parameters.
    return new AmplitudeInitializer(appContext, spHelper, appConfig, deviceInfo, appLevelData, appCoroutineScope, dispatcherProvider, ampli, appKeysProvider, ffClient);
  }
}
