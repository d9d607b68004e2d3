/*
 * Fills the seven injectable fields of a MeFragment from Dagger providers, calling get() on each
 * provider every time injectMembers runs. The analytics field, declared on DashboardBaseFragment,
 * goes through that class's injector first. The six MeFragment fields are then set, in constructor
 * order, by this class's static setters. Each setter is a direct field write, so those fields must
 * be visible within this package, and callers can also set them with ready values without any
 * provider.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.UnifiedAppHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;
import analytics.Ampli;
import config.AppConfig;
import featureflags.FeatureFlagClient;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<UnifiedAppHelper> appHelperProvider;

  private final Provider<AppLevelData> appLevelDataProvider;

  private final Provider<Ampli> ampliProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<FeatureFlagClient> ffClientProvider;

  private MeFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SPHelper> spHelperProvider, Provider<UnifiedAppHelper> appHelperProvider,
      Provider<AppLevelData> appLevelDataProvider, Provider<Ampli> ampliProvider,
      Provider<AppConfig> appConfigProvider, Provider<FeatureFlagClient> ffClientProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
    this.appHelperProvider = appHelperProvider;
    this.appLevelDataProvider = appLevelDataProvider;
    this.ampliProvider = ampliProvider;
    this.appConfigProvider = appConfigProvider;
    this.ffClientProvider = ffClientProvider;
  }

  public static MembersInjector<MeFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SPHelper> spHelperProvider,
      Provider<UnifiedAppHelper> appHelperProvider, Provider<AppLevelData> appLevelDataProvider,
      Provider<Ampli> ampliProvider, Provider<AppConfig> appConfigProvider,
      Provider<FeatureFlagClient> ffClientProvider) {
    return new MeFragment_MembersInjector(firebaseAnalyticsProvider, spHelperProvider, appHelperProvider, appLevelDataProvider, ampliProvider, appConfigProvider, ffClientProvider);}

  @Override
  public void injectMembers(MeFragment instance) {
    // The base-class field is set first, so it is already in place when the MeFragment-only
    // setters run.
    DashboardBaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectAppHelper(instance, appHelperProvider.get());
    injectAppLevelData(instance, appLevelDataProvider.get());
    injectAmpli(instance, ampliProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    // If any earlier get() throws, the fields after it stay unset, because the writes happen one
    // by one in this order.
    injectFfClient(instance, ffClientProvider.get());
  }

  /**
   * Static and public, so code in the graph or a test can set spHelper directly without building
   * this injector.
   */
  public static void injectSpHelper(MeFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectAppHelper(MeFragment instance, UnifiedAppHelper appHelper) {
    instance.appHelper = appHelper;
  }

  public static void injectAppLevelData(MeFragment instance, AppLevelData appLevelData) {
    instance.appLevelData = appLevelData;
  }

  public static void injectAmpli(MeFragment instance, Ampli ampli) {
    instance.ampli = ampli;
  }

  public static void injectAppConfig(MeFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectFfClient(MeFragment instance, FeatureFlagClient ffClient) {
    instance.ffClient = ffClient;
  }
}
