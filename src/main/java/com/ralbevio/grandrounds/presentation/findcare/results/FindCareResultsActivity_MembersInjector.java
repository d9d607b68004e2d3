/*
 * Fills the dependencies of a FindCareResultsActivity from eighteen stored sources. create builds
 * the injector from them. Each injectMembers call then reads every source through get(), casts the
 * value and hands it to a setter. The first twelve values go through BaseActivity_MembersInjector
 * setters for fields the activity inherits. The last six go through the static methods below,
 * which assign the activity's own fields. Because the calls run in a fixed order, base-class
 * fields are always set before the screen-specific ones.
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
import dispatchers.DispatcherProvider;
import featureflags.FeatureFlagClient;
import findcare.SearchProvidersUseCase;
import insets.GlobalInsets;
import session.SessionDataRepository;
import snowplow.SnowplowHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindCareResultsActivity_MembersInjector implements jz.b_2 {
  // Each field only stores a source. Its get() is called again on every injectMembers call, so
  // whether two activities receive the same object depends on that source, not on this class.
  private final vz.d spHelperBaseProvider;

  private final vz.d appLevelDataProvider;

  private final vz.d sessionDataRepositoryProvider;

  private final vz.d sessionManagerProvider;

  private final vz.d coreFoundationSessionManagerProvider;

  private final vz.d appConfigProvider;

  private final vz.d dispatcherProvider;

  private final vz.d roomDbProvider;

  private final vz.d ampliProvider;

  private final vz.d deviceInfoProvider;

  private final vz.d appKeysProvider;

  private final vz.d ffClientProvider;

  private final vz.d snowplowHelperProvider;

  private final vz.d findCareAnalyticsHelperProvider;

  private final vz.d feedbackSurveyAnalyticsHelperProvider;

  private final vz.d searchProvidersUseCaseProvider;

  private final vz.d feedbackSurveyParamsHelperProvider;

  private final vz.d globalInsetsProvider;

  // The constructor is private, so instances come only from create. It stores the eighteen
  // arguments without checking them, so a null source shows up only later, as a
  // NullPointerException when injectMembers calls get() on it.
  private FindCareResultsActivity_MembersInjector(vz.d spHelperBaseProvider,
      vz.d appLevelDataProvider,
      vz.d sessionDataRepositoryProvider,
      vz.d sessionManagerProvider,
      vz.d coreFoundationSessionManagerProvider,
      vz.d appConfigProvider, vz.d dispatcherProvider,
      vz.d roomDbProvider, vz.d ampliProvider,
      vz.d deviceInfoProvider, vz.d appKeysProvider,
      vz.d ffClientProvider, vz.d snowplowHelperProvider,
      vz.d findCareAnalyticsHelperProvider,
      vz.d feedbackSurveyAnalyticsHelperProvider,
      vz.d searchProvidersUseCaseProvider,
      vz.d feedbackSurveyParamsHelperProvider,
      vz.d globalInsetsProvider) {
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
    this.feedbackSurveyAnalyticsHelperProvider = feedbackSurveyAnalyticsHelperProvider;
    this.searchProvidersUseCaseProvider = searchProvidersUseCaseProvider;
    this.feedbackSurveyParamsHelperProvider = feedbackSurveyParamsHelperProvider;
    this.globalInsetsProvider = globalInsetsProvider;
  }

  // Every parameter has the same type, so swapping two arguments still compiles. The mistake
  // surfaces at injection time, usually as a ClassCastException at one of the casts in
  // injectMembers, or as silently wrong wiring when the two values share a type.
  public static jz.b_2 create(
      vz.d spHelperBaseProvider, vz.d appLevelDataProvider,
      vz.d sessionDataRepositoryProvider,
      vz.d sessionManagerProvider,
      vz.d coreFoundationSessionManagerProvider,
      vz.d appConfigProvider, vz.d dispatcherProvider,
      vz.d roomDbProvider, vz.d ampliProvider,
      vz.d deviceInfoProvider, vz.d appKeysProvider,
      vz.d ffClientProvider, vz.d snowplowHelperProvider,
      vz.d findCareAnalyticsHelperProvider,
      vz.d feedbackSurveyAnalyticsHelperProvider,
      vz.d searchProvidersUseCaseProvider,
      vz.d feedbackSurveyParamsHelperProvider,
      vz.d globalInsetsProvider) {
    return new FindCareResultsActivity_MembersInjector(spHelperBaseProvider, appLevelDataProvider, sessionDataRepositoryProvider, sessionManagerProvider, coreFoundationSessionManagerProvider, appConfigProvider, dispatcherProvider, roomDbProvider, ampliProvider, deviceInfoProvider, appKeysProvider, ffClientProvider, snowplowHelperProvider, findCareAnalyticsHelperProvider, feedbackSurveyAnalyticsHelperProvider, searchProvidersUseCaseProvider, feedbackSurveyParamsHelperProvider, globalInsetsProvider);
  }

  // The Object overload only casts and delegates. Passing anything that is not a
  // FindCareResultsActivity throws ClassCastException before any field is set.
  @Override
  public void injectMembers(Object instance) {
    injectMembers((FindCareResultsActivity) instance);
  }

  // Each cast assumes its source yields the named type. A mismatch throws midway, leaving the
  // fields before it already assigned and those after it untouched.
  public void injectMembers(FindCareResultsActivity instance) {
    BaseActivity_MembersInjector.injectSpHelperBase(instance, (SPHelper) spHelperBaseProvider.get());
    BaseActivity_MembersInjector.injectAppLevelData(instance, (AppLevelData) appLevelDataProvider.get());
    BaseActivity_MembersInjector.injectSessionDataRepository(instance, (SessionDataRepository) sessionDataRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance, (CoreFoundationSessionManager) coreFoundationSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, (AppConfig) appConfigProvider.get());
    BaseActivity_MembersInjector.injectDispatcherProvider(instance, (DispatcherProvider) dispatcherProvider.get());
    // roomDb is the one value not read through get(). The whole roomDbProvider source is passed to
    // vz.a_2.a, and that call's result is what the activity receives.
    BaseActivity_MembersInjector.injectRoomDb(instance, vz.a_2.a(roomDbProvider));
    BaseActivity_MembersInjector.injectAmpli(instance, (Ampli) ampliProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, (DeviceInfo) deviceInfoProvider.get());
    BaseActivity_MembersInjector.injectAppKeys(instance, (AppKeys) appKeysProvider.get());
    BaseActivity_MembersInjector.injectFfClient(instance, (FeatureFlagClient) ffClientProvider.get());
    // From here on the fields belong to FindCareResultsActivity itself rather than its base class.
    // They are assigned through the static setters declared in this class.
    injectSnowplowHelper(instance, (SnowplowHelper) snowplowHelperProvider.get());
    injectFindCareAnalyticsHelper(instance, (FindCareAnalyticsHelper) findCareAnalyticsHelperProvider.get());
    injectFeedbackSurveyAnalyticsHelper(instance, (FeedbackSurveyAnalyticsHelper) feedbackSurveyAnalyticsHelperProvider.get());
    injectSearchProvidersUseCase(instance, (SearchProvidersUseCase) searchProvidersUseCaseProvider.get());
    injectFeedbackSurveyParamsHelper(instance, (FeedbackSurveyParamsHelper) feedbackSurveyParamsHelperProvider.get());
    injectGlobalInsets(instance, (GlobalInsets) globalInsetsProvider.get());
  }

  // The static setters write the field directly with no null check. Being public and static, they
  // can set a single field without an injector instance.
  public static void injectFeedbackSurveyAnalyticsHelper(FindCareResultsActivity instance,
      FeedbackSurveyAnalyticsHelper feedbackSurveyAnalyticsHelper) {
    instance.feedbackSurveyAnalyticsHelper = feedbackSurveyAnalyticsHelper;
  }

  public static void injectFeedbackSurveyParamsHelper(FindCareResultsActivity instance,
      FeedbackSurveyParamsHelper feedbackSurveyParamsHelper) {
    instance.feedbackSurveyParamsHelper = feedbackSurveyParamsHelper;
  }

  public static void injectFindCareAnalyticsHelper(FindCareResultsActivity instance,
      FindCareAnalyticsHelper findCareAnalyticsHelper) {
    instance.findCareAnalyticsHelper = findCareAnalyticsHelper;
  }

  // globalInsets is assigned last in injectMembers, after every other dependency is in place.
  public static void injectGlobalInsets(FindCareResultsActivity instance,
      GlobalInsets globalInsets) {
    instance.globalInsets = globalInsets;
  }

  public static void injectSearchProvidersUseCase(FindCareResultsActivity instance,
      SearchProvidersUseCase searchProvidersUseCase) {
    instance.searchProvidersUseCase = searchProvidersUseCase;
  }

  public static void injectSnowplowHelper(FindCareResultsActivity instance,
      SnowplowHelper snowplowHelper) {
    instance.snowplowHelper = snowplowHelper;
  }
}
