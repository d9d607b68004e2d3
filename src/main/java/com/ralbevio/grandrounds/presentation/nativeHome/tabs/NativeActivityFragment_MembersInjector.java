/*
 * Fills the five injectable fields of a NativeActivityFragment from Dagger providers, taking a
 * fresh value from each provider per call. injectMembers sets the analytics field through
 * DashboardBaseFragment's injector. It then sets spHelper, appHelper, appLevelData and ffClient
 * through this class's static setters. These are plain field writes, so those fields must be
 * visible in this package.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.UnifiedAppHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;
import featureflags.FeatureFlagClient;

public final class NativeActivityFragment_MembersInjector implements MembersInjector<NativeActivityFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<UnifiedAppHelper> appHelperProvider;

  private final Provider<AppLevelData> appLevelDataProvider;

  private final Provider<FeatureFlagClient> ffClientProvider;

  /**
   * Private, so instances come only from create, which keeps the providers unresolved until
   * injectMembers runs.
   */
  private NativeActivityFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SPHelper> spHelperProvider,
      Provider<UnifiedAppHelper> appHelperProvider, Provider<AppLevelData> appLevelDataProvider,
      Provider<FeatureFlagClient> ffClientProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
    this.appHelperProvider = appHelperProvider;
    this.appLevelDataProvider = appLevelDataProvider;
    this.ffClientProvider = ffClientProvider;
  }

  public static MembersInjector<NativeActivityFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SPHelper> spHelperProvider,
      Provider<UnifiedAppHelper> appHelperProvider, Provider<AppLevelData> appLevelDataProvider,
      Provider<FeatureFlagClient> ffClientProvider) {
    return new NativeActivityFragment_MembersInjector(firebaseAnalyticsProvider, spHelperProvider, appHelperProvider, appLevelDataProvider, ffClientProvider);}

  @Override
  public void injectMembers(NativeActivityFragment instance) {
    // The inherited field goes first, so the fragment's base part is set before the four subclass
    // fields.
    DashboardBaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectAppHelper(instance, appHelperProvider.get());
    injectAppLevelData(instance, appLevelDataProvider.get());
    // The last write: if an earlier get() throws, the fields after it stay unset.
    injectFfClient(instance, ffClientProvider.get());
  }

  /**
   * Callable directly with a ready value, bypassing the stored providers.
   */
  public static void injectSpHelper(NativeActivityFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectAppHelper(NativeActivityFragment instance, UnifiedAppHelper appHelper) {
    instance.appHelper = appHelper;
  }

  public static void injectAppLevelData(NativeActivityFragment instance, AppLevelData appLevelData) {
    instance.appLevelData = appLevelData;
  }

  public static void injectFfClient(NativeActivityFragment instance, FeatureFlagClient ffClient) {
    instance.ffClient = ffClient;
  }
}
