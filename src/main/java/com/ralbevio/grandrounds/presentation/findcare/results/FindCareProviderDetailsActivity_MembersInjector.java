/*
 * Fills the injectable fields of a FindCareProviderDetailsActivity from twenty-one suppliers
 * passed to create. The first twelve are the same base-class set that
 * CostFAQActivity_MembersInjector injects, and they go through the BaseActivity_MembersInjector
 * setters. Among them, the room database supplier is wrapped by DoubleCheck.lazy rather than
 * fetched. The other nine fill the activity's own fields through the static inject methods below,
 * after every base-class member is set. The activity ends up with two CoreFoundationSessionManager
 * references and two preference helpers, each taken from its own supplier. injectMembers has to
 * run before the activity reads any of these fields.
 */
package com.ralbevio.grandrounds.presentation.findcare.results;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.FeedbackSurveyAnalyticsHelper;
import com.ralbevio.grandrounds.helpers.FeedbackSurveyParamsHelper;
import com.ralbevio.grandrounds.helpers.FindCareAnalyticsHelper;
import com.ralbevio.grandrounds.helpers.SessionManager;
import com.ralbevio.grandrounds.presentation.base.BaseActivity_MembersInjector;

import analytics.Ampli;
import config.AppConfig;
import core.AppKeys;
import core.CoreFoundationSessionManager;
import core.DeviceInfo;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import deeplinks.DeepLinkManager;
import dispatchers.DispatcherProvider;
import featureflags.FeatureFlagClient;
import insets.GlobalInsets;
import preferences.CoreSPHelper;
import providerlocations.GetProviderLocationsUseCase;
import session.SessionDataRepository;
import snowplow.SnowplowHelper;

public final class FindCareProviderDetailsActivity_MembersInjector implements MembersInjector<FindCareProviderDetailsActivity> {
  private final vz.d<SPHelper> spHelperBaseProvider;

  private final vz.d<AppLevelData> appLevelDataProvider;

  private final vz.d<SessionDataRepository> sessionDataRepositoryProvider;

  private final vz.d<SessionManager> sessionManagerProvider;

  private final vz.d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider;

  private final vz.d<AppConfig> appConfigProvider;

  private final vz.d<DispatcherProvider> dispatcherProvider;

  /**
   * This is a raw type, so the element type is not checked here. It is only handed to
   * DoubleCheck.lazy and is never read directly with get().
   */
  private final vz.d roomDbProvider;

  private final vz.d<Ampli> ampliProvider;

  private final vz.d<DeviceInfo> deviceInfoProvider;

  private final vz.d<AppKeys> appKeysProvider;

  private final vz.d<FeatureFlagClient> ffClientProvider;

  private final vz.d<SnowplowHelper> snowplowHelperProvider;

  private final vz.d<FindCareAnalyticsHelper> findCareAnalyticsHelperProvider;

  private final vz.d<FeedbackSurveyParamsHelper> feedbackSurveyParamsHelperProvider;

  private final vz.d<FeedbackSurveyAnalyticsHelper> feedbackSurveyAnalyticsHelperProvider;

  private final vz.d<GetProviderLocationsUseCase> getProviderLocationsUseCaseProvider;

  private final vz.d<GlobalInsets> globalInsetsProvider;

  private final vz.d<DeepLinkManager> deepLinkManagerProvider;

  /**
   * Supplies a CoreSPHelper for the activity's own spHelper field. It is separate from
   * spHelperBaseProvider, which supplies an SPHelper to the base class.
   */
  private final vz.d<CoreSPHelper> spHelperProvider;

  /**
   * A second supplier of CoreFoundationSessionManager, distinct from
   * coreFoundationSessionManagerProvider. Whether the base-class field and the activity's
   * coreSessionManager hold the same object depends only on what the two suppliers return.
   */
  private final vz.d<CoreFoundationSessionManager> coreSessionManagerProvider;

  /**
   * Private, so instances come only from create. It just stores references, so no supplier is
   * called until injectMembers.
   */
  private FindCareProviderDetailsActivity_MembersInjector(
      vz.d<SPHelper> spHelperBaseProvider, vz.d<AppLevelData> appLevelDataProvider,
      vz.d<SessionDataRepository> sessionDataRepositoryProvider,
      vz.d<SessionManager> sessionManagerProvider,
      vz.d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      vz.d<AppConfig> appConfigProvider, vz.d<DispatcherProvider> dispatcherProvider,
      vz.d roomDbProvider, vz.d<Ampli> ampliProvider,
      vz.d<DeviceInfo> deviceInfoProvider, vz.d<AppKeys> appKeysProvider,
      vz.d<FeatureFlagClient> ffClientProvider,
      vz.d<SnowplowHelper> snowplowHelperProvider,
      vz.d<FindCareAnalyticsHelper> findCareAnalyticsHelperProvider,
      vz.d<FeedbackSurveyParamsHelper> feedbackSurveyParamsHelperProvider,
      vz.d<FeedbackSurveyAnalyticsHelper> feedbackSurveyAnalyticsHelperProvider,
      vz.d<GetProviderLocationsUseCase> getProviderLocationsUseCaseProvider,
      vz.d<GlobalInsets> globalInsetsProvider,
      vz.d<DeepLinkManager> deepLinkManagerProvider, vz.d<CoreSPHelper> spHelperProvider,
      vz.d<CoreFoundationSessionManager> coreSessionManagerProvider) {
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
    this.snowplowHelperProvider = snowplowHelperProvider;
    this.findCareAnalyticsHelperProvider = findCareAnalyticsHelperProvider;
    this.feedbackSurveyParamsHelperProvider = feedbackSurveyParamsHelperProvider;
    this.feedbackSurveyAnalyticsHelperProvider = feedbackSurveyAnalyticsHelperProvider;
    this.getProviderLocationsUseCaseProvider = getProviderLocationsUseCaseProvider;
    this.globalInsetsProvider = globalInsetsProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.spHelperProvider = spHelperProvider;
    this.coreSessionManagerProvider = coreSessionManagerProvider;
  }

  /**
   * Arguments are forwarded by position. The fifth and last parameters share the type
   * CoreFoundationSessionManager, and roomDbProvider is raw, so swapping any of them would compile
   * without complaint and put the wrong value in a field.
   */
  public static MembersInjector<FindCareProviderDetailsActivity> create(
      vz.d<SPHelper> spHelperBaseProvider, vz.d<AppLevelData> appLevelDataProvider,
      vz.d<SessionDataRepository> sessionDataRepositoryProvider,
      vz.d<SessionManager> sessionManagerProvider,
      vz.d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      vz.d<AppConfig> appConfigProvider, vz.d<DispatcherProvider> dispatcherProvider,
      vz.d roomDbProvider, vz.d<Ampli> ampliProvider,
      vz.d<DeviceInfo> deviceInfoProvider, vz.d<AppKeys> appKeysProvider,
      vz.d<FeatureFlagClient> ffClientProvider,
      vz.d<SnowplowHelper> snowplowHelperProvider,
      vz.d<FindCareAnalyticsHelper> findCareAnalyticsHelperProvider,
      vz.d<FeedbackSurveyParamsHelper> feedbackSurveyParamsHelperProvider,
      vz.d<FeedbackSurveyAnalyticsHelper> feedbackSurveyAnalyticsHelperProvider,
      vz.d<GetProviderLocationsUseCase> getProviderLocationsUseCaseProvider,
      vz.d<GlobalInsets> globalInsetsProvider,
      vz.d<DeepLinkManager> deepLinkManagerProvider, vz.d<CoreSPHelper> spHelperProvider,
      vz.d<CoreFoundationSessionManager> coreSessionManagerProvider) {
    return new FindCareProviderDetailsActivity_MembersInjector(spHelperBaseProvider, appLevelDataProvider, sessionDataRepositoryProvider, sessionManagerProvider, coreFoundationSessionManagerProvider, appConfigProvider, dispatcherProvider, roomDbProvider, ampliProvider, deviceInfoProvider, appKeysProvider, ffClientProvider, snowplowHelperProvider, findCareAnalyticsHelperProvider, feedbackSurveyParamsHelperProvider, feedbackSurveyAnalyticsHelperProvider, getProviderLocationsUseCaseProvider, globalInsetsProvider, deepLinkManagerProvider, spHelperProvider, coreSessionManagerProvider);
  }

  @Override
  public void injectMembers(FindCareProviderDetailsActivity instance) {
    BaseActivity_MembersInjector.injectSpHelperBase(instance, spHelperBaseProvider.get());
    BaseActivity_MembersInjector.injectAppLevelData(instance, appLevelDataProvider.get());
    BaseActivity_MembersInjector.injectSessionDataRepository(instance, sessionDataRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance, coreFoundationSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // DoubleCheck.lazy hands the activity a Lazy that calls the supplier only on its first get()
    // and caches the result. The database is therefore not obtained during injection.
    BaseActivity_MembersInjector.injectRoomDb(instance, DoubleCheck.lazy(roomDbProvider));
    BaseActivity_MembersInjector.injectAmpli(instance, ampliProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseActivity_MembersInjector.injectAppKeys(instance, appKeysProvider.get());
    BaseActivity_MembersInjector.injectFfClient(instance, ffClientProvider.get());
    // From here on the activity's own fields are set, each through the static setter of the same
    // name.
    injectSnowplowHelper(instance, snowplowHelperProvider.get());
    injectFindCareAnalyticsHelper(instance, findCareAnalyticsHelperProvider.get());
    injectFeedbackSurveyParamsHelper(instance, feedbackSurveyParamsHelperProvider.get());
    injectFeedbackSurveyAnalyticsHelper(instance, feedbackSurveyAnalyticsHelperProvider.get());
    injectGetProviderLocationsUseCase(instance, getProviderLocationsUseCaseProvider.get());
    injectGlobalInsets(instance, globalInsetsProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    // Assigns the CoreSPHelper. The base-class SPHelper was already set separately by
    // injectSpHelperBase above.
    injectSpHelper(instance, spHelperProvider.get());
    // Set from its own supplier, even though the base class already received a
    // CoreFoundationSessionManager from coreFoundationSessionManagerProvider.
    injectCoreSessionManager(instance, coreSessionManagerProvider.get());
  }

  /**
   * Each static setter in this class is a bare field assignment with no null check, so whatever is
   * passed replaces the current value. The target fields must stay visible to this package because
   * they are assigned directly.
   */
  public static void injectSnowplowHelper(FindCareProviderDetailsActivity instance,
      SnowplowHelper snowplowHelper) {
    instance.snowplowHelper = snowplowHelper;
  }

  public static void injectFindCareAnalyticsHelper(FindCareProviderDetailsActivity instance,
      FindCareAnalyticsHelper findCareAnalyticsHelper) {
    instance.findCareAnalyticsHelper = findCareAnalyticsHelper;
  }

  public static void injectFeedbackSurveyParamsHelper(FindCareProviderDetailsActivity instance,
      FeedbackSurveyParamsHelper feedbackSurveyParamsHelper) {
    instance.feedbackSurveyParamsHelper = feedbackSurveyParamsHelper;
  }

  public static void injectFeedbackSurveyAnalyticsHelper(FindCareProviderDetailsActivity instance,
      FeedbackSurveyAnalyticsHelper feedbackSurveyAnalyticsHelper) {
    instance.feedbackSurveyAnalyticsHelper = feedbackSurveyAnalyticsHelper;
  }

  /**
   * Only stores the use case; this injector never calls it.
   */
  public static void injectGetProviderLocationsUseCase(FindCareProviderDetailsActivity instance,
      GetProviderLocationsUseCase getProviderLocationsUseCase) {
    instance.getProviderLocationsUseCase = getProviderLocationsUseCase;
  }

  public static void injectGlobalInsets(FindCareProviderDetailsActivity instance,
      GlobalInsets globalInsets) {
    instance.globalInsets = globalInsets;
  }

  public static void injectDeepLinkManager(FindCareProviderDetailsActivity instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  /**
   * Takes a CoreSPHelper, not the SPHelper used by injectSpHelperBase. The types differ, so mixing
   * up the two suppliers here would not compile.
   */
  public static void injectSpHelper(FindCareProviderDetailsActivity instance,
      CoreSPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  /**
   * Has the same parameter type as the base-class setter for the core foundation session manager,
   * so swapping the two calls in injectMembers would still compile.
   */
  public static void injectCoreSessionManager(FindCareProviderDetailsActivity instance,
      CoreFoundationSessionManager coreSessionManager) {
    instance.coreSessionManager = coreSessionManager;
  }
}
