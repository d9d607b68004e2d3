/*
 * Fills the injectable fields of a FindCareRecommendationActivity from seventeen providers that
 * are fixed when create() builds the injector. Twelve values go through
 * BaseActivity_MembersInjector's static methods, for fields the activity inherits from its base.
 * The other five are written by this class's own static setters. Each injectMembers call asks the
 * providers for their values again, so whether two activities share an instance depends only on
 * how each provider behaves.
 */
package com.ralbevio.grandrounds.presentation.findCareRecommendation;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.repositories.RemoteRepo;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.FeedbackSurveyParamsHelper;
import com.ralbevio.grandrounds.helpers.SessionManager;
import com.ralbevio.grandrounds.helpers.UnifiedAppHelper;
import com.ralbevio.grandrounds.presentation.base.BaseActivity_MembersInjector;
import com.ralbevio.grandrounds.presentation.nativeHome.virtualcare.VirtualCareManager;

import session.SessionDataRepository;
import snowplow.SnowplowHelper;
import config.AppConfig;
import core.AppKeys;
import core.CoreFoundationSessionManager;
import core.DeviceInfo;
import analytics.Ampli;
import featureflags.FeatureFlagClient;
import dispatchers.DispatcherProvider;

public final class FindCareRecommendationActivity_MembersInjector implements jz.b_2<FindCareRecommendationActivity> {
  private final vz.d<SPHelper> spHelperBaseProvider;

  private final vz.d<AppLevelData> appLevelDataProvider;

  private final vz.d<SessionDataRepository> sessionDataRepositoryProvider;

  private final vz.d<SessionManager> sessionManagerProvider;

  private final vz.d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider;

  private final vz.d<AppConfig> appConfigProvider;

  private final vz.d<DispatcherProvider> dispatcherProvider;

  /**
   * Unlike its siblings this provider is raw-typed and is never asked for a value with get().
   * injectMembers hands the provider object itself to vz.a_2.a and injects whatever that returns.
   */
  private final vz.d roomDbProvider;

  private final vz.d<Ampli> ampliProvider;

  private final vz.d<DeviceInfo> deviceInfoProvider;

  private final vz.d<AppKeys> appKeysProvider;

  private final vz.d<FeatureFlagClient> ffClientProvider;

  private final vz.d<UnifiedAppHelper> unifiedAppHelperProvider;

  private final vz.d<RemoteRepo> remoteRepoProvider;

  private final vz.d<FeedbackSurveyParamsHelper> feedbackSurveyParamsHelperProvider;

  private final vz.d<SnowplowHelper> snowplowHelperProvider;

  private final vz.d<VirtualCareManager> virtualCareManagerProvider;

  /**
   * Private, so create() is the only way to build an injector. Arguments must arrive in the same
   * order as the fields. Because roomDbProvider is raw, a provider put in that slot by mistake
   * would still compile.
   */
  private FindCareRecommendationActivity_MembersInjector(
      vz.d<SPHelper> spHelperBaseProvider, vz.d<AppLevelData> appLevelDataProvider,
      vz.d<SessionDataRepository> sessionDataRepositoryProvider,
      vz.d<SessionManager> sessionManagerProvider,
      vz.d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      vz.d<AppConfig> appConfigProvider, vz.d<DispatcherProvider> dispatcherProvider,
      vz.d roomDbProvider, vz.d<Ampli> ampliProvider,
      vz.d<DeviceInfo> deviceInfoProvider, vz.d<AppKeys> appKeysProvider,
      vz.d<FeatureFlagClient> ffClientProvider,
      vz.d<UnifiedAppHelper> unifiedAppHelperProvider,
      vz.d<RemoteRepo> remoteRepoProvider,
      vz.d<FeedbackSurveyParamsHelper> feedbackSurveyParamsHelperProvider,
      vz.d<SnowplowHelper> snowplowHelperProvider,
      vz.d<VirtualCareManager> virtualCareManagerProvider) {
    this.spHelperBaseProvider = spHelperBaseProvider;
    this.appLevelDataProvider = appLevelDataProvider;
    this.sessionDataRepositoryProvider = sessionDataRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.coreFoundationSessionManagerProvider = coreFoundationSessionManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.roomDbProvider = roomDbProvider;
    this.ampliProvider = ampliProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appKeysProvider = appKeysProvider;
    this.ffClientProvider = ffClientProvider;
    this.unifiedAppHelperProvider = unifiedAppHelperProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.feedbackSurveyParamsHelperProvider = feedbackSurveyParamsHelperProvider;
    this.snowplowHelperProvider = snowplowHelperProvider;
    this.virtualCareManagerProvider = virtualCareManagerProvider;
  }

  /**
   * Returns the injector typed only as jz.b_2, so callers see just injectMembers and not the
   * provider fields.
   */
  public static jz.b_2<FindCareRecommendationActivity> create(
      vz.d<SPHelper> spHelperBaseProvider, vz.d<AppLevelData> appLevelDataProvider,
      vz.d<SessionDataRepository> sessionDataRepositoryProvider,
      vz.d<SessionManager> sessionManagerProvider,
      vz.d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      vz.d<AppConfig> appConfigProvider, vz.d<DispatcherProvider> dispatcherProvider,
      vz.d roomDbProvider, vz.d<Ampli> ampliProvider,
      vz.d<DeviceInfo> deviceInfoProvider, vz.d<AppKeys> appKeysProvider,
      vz.d<FeatureFlagClient> ffClientProvider,
      vz.d<UnifiedAppHelper> unifiedAppHelperProvider,
      vz.d<RemoteRepo> remoteRepoProvider,
      vz.d<FeedbackSurveyParamsHelper> feedbackSurveyParamsHelperProvider,
      vz.d<SnowplowHelper> snowplowHelperProvider,
      vz.d<VirtualCareManager> virtualCareManagerProvider) {
    return new FindCareRecommendationActivity_MembersInjector(spHelperBaseProvider, appLevelDataProvider, sessionDataRepositoryProvider, sessionManagerProvider, coreFoundationSessionManagerProvider, appConfigProvider, dispatcherProvider, roomDbProvider, ampliProvider, deviceInfoProvider, appKeysProvider, ffClientProvider, unifiedAppHelperProvider, remoteRepoProvider, feedbackSurveyParamsHelperProvider, snowplowHelperProvider, virtualCareManagerProvider);
  }

  /**
   * Fields are set in a fixed order: the twelve inherited fields first, then the five declared on
   * FindCareRecommendationActivity. A value is fetched from its provider at the moment its field
   * is assigned, not earlier.
   */
  @Override
  public void injectMembers(FindCareRecommendationActivity instance) {
    BaseActivity_MembersInjector.injectSpHelperBase(instance, spHelperBaseProvider.get());
    BaseActivity_MembersInjector.injectAppLevelData(instance, appLevelDataProvider.get());
    BaseActivity_MembersInjector.injectSessionDataRepository(instance, sessionDataRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance, coreFoundationSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // The only step that does not call get(). It wraps the whole roomDbProvider with vz.a_2.a, so
    // the activity receives the result of that call rather than a value produced by the provider.
    BaseActivity_MembersInjector.injectRoomDb(instance, vz.a_2.a(roomDbProvider));
    BaseActivity_MembersInjector.injectAmpli(instance, ampliProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseActivity_MembersInjector.injectAppKeys(instance, appKeysProvider.get());
    BaseActivity_MembersInjector.injectFfClient(instance, ffClientProvider.get());
    // From here on the fields belong to FindCareRecommendationActivity itself, so they are set
    // through this class's static setters instead of the base injector.
    injectUnifiedAppHelper(instance, unifiedAppHelperProvider.get());
    injectRemoteRepo(instance, remoteRepoProvider.get());
    injectFeedbackSurveyParamsHelper(instance, feedbackSurveyParamsHelperProvider.get());
    injectSnowplowHelper(instance, snowplowHelperProvider.get());
    injectVirtualCareManager(instance, virtualCareManagerProvider.get());
  }

  /**
   * Each setter is public and static so a single field can be injected without the full injector.
   * It stores its argument unchecked, so passing null leaves the field null. The activity's fields
   * must be visible from this package for these direct writes to compile.
   */
  public static void injectFeedbackSurveyParamsHelper(FindCareRecommendationActivity instance,
      FeedbackSurveyParamsHelper feedbackSurveyParamsHelper) {
    instance.feedbackSurveyParamsHelper = feedbackSurveyParamsHelper;
  }

  public static void injectRemoteRepo(FindCareRecommendationActivity instance,
      RemoteRepo remoteRepo) {
    instance.remoteRepo = remoteRepo;
  }

  public static void injectSnowplowHelper(FindCareRecommendationActivity instance,
      SnowplowHelper snowplowHelper) {
    instance.snowplowHelper = snowplowHelper;
  }

  public static void injectUnifiedAppHelper(FindCareRecommendationActivity instance,
      UnifiedAppHelper unifiedAppHelper) {
    instance.unifiedAppHelper = unifiedAppHelper;
  }

  public static void injectVirtualCareManager(FindCareRecommendationActivity instance,
      VirtualCareManager virtualCareManager) {
    instance.virtualCareManager = virtualCareManager;
  }
}
