/*
 * Fills the injectable fields of a NativeHomeActivity from twenty-four providers captured at
 * construction. Twelve of them feed fields shared with the base activity, set through
 * BaseActivity_MembersInjector in the same order BrowserActivity_MembersInjector uses. The other
 * twelve go through this class's own static setters, one per field declared on NativeHomeActivity.
 * create is the only way to obtain an instance, and injectMembers is the single call that performs
 * the whole assignment, in the fixed order written there. The activity ends up with two SPHelper
 * fields and two HomeAnalyticsEvents fields, each fed by a separate provider.
 */
package com.ralbevio.grandrounds.presentation.nativeHome;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.repositories.RemoteRepo;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.ActiveVisitManager;
import com.ralbevio.grandrounds.helpers.DeeplinkHelper;
import com.ralbevio.grandrounds.helpers.SessionManager;
import com.ralbevio.grandrounds.helpers.UnifiedAppHelper;
import com.ralbevio.grandrounds.presentation.base.BaseActivity_MembersInjector;
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.analytics.HomeAnalyticsEvents;

import analytics.Ampli;
import badges.GetBadgeCountUseCase;
import config.AppConfig;
import core.AppKeys;
import core.CoreFoundationSessionManager;
import core.DeviceInfo;
import deeplinks.DeepLinkManager;
import dispatchers.DispatcherProvider;
import featureflags.FeatureFlagClient;
import insets.GlobalInsets;
import preferences.CoreSPHelper;
import session.SessionDataRepository;
import snowplow.SnowplowHelper;

public final class NativeHomeActivity_MembersInjector implements jz.b_2<NativeHomeActivity> {
  private final vz.d<SPHelper> spHelperBaseProvider;

  private final vz.d<AppLevelData> appLevelDataProvider;

  private final vz.d<SessionDataRepository> sessionDataRepositoryProvider;

  private final vz.d<SessionManager> sessionManagerProvider;

  private final vz.d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider;

  private final vz.d<AppConfig> appConfigProvider;

  private final vz.d<DispatcherProvider> dispatcherProvider;

  /**
   * Kept without a type argument and never asked for a value here; injectMembers passes the
   * provider itself to the database step. The raw type means the compiler cannot check what is
   * supplied for it.
   */
  private final vz.d roomDbProvider;

  private final vz.d<Ampli> ampliProvider;

  private final vz.d<DeviceInfo> deviceInfoProvider;

  private final vz.d<AppKeys> appKeysProvider;

  private final vz.d<FeatureFlagClient> ffClientProvider;

  private final vz.d<CoreSPHelper> coreSpHelperProvider;

  /**
   * A second SPHelper provider, separate from spHelperBaseProvider. The base field and the
   * activity's own spHelper field each get their own get call, so whether they hold the same
   * object depends on what the two providers return.
   */
  private final vz.d<SPHelper> spHelperProvider;

  private final vz.d<HomeAnalyticsEvents> homeAnalyticsEventsProvider;

  private final vz.d<SnowplowHelper> snowplowHelperProvider;

  private final vz.d<RemoteRepo> remoteRepoProvider;

  private final vz.d<ActiveVisitManager> activeVisitManagerProvider;

  private final vz.d<DeeplinkHelper> deeplinkHelperProvider;

  private final vz.d<UnifiedAppHelper> appHelperProvider;

  /**
   * A second HomeAnalyticsEvents provider alongside homeAnalyticsEventsProvider, feeding the
   * separately named homeAnalitycsEvents field. Two get calls are made, one per field.
   */
  private final vz.d<HomeAnalyticsEvents> homeAnalitycsEventsProvider;

  private final vz.d<DeepLinkManager> deepLinkManagerProvider;

  private final vz.d<GetBadgeCountUseCase> getBadgeCountUseCaseProvider;

  private final vz.d<GlobalInsets> globalInsetsProvider;

  /**
   * Assigns all twenty-four providers as passed, without checks. A null provider surfaces only
   * when injectMembers calls get on it.
   */
  private NativeHomeActivity_MembersInjector(vz.d<SPHelper> spHelperBaseProvider,
      vz.d<AppLevelData> appLevelDataProvider,
      vz.d<SessionDataRepository> sessionDataRepositoryProvider,
      vz.d<SessionManager> sessionManagerProvider,
      vz.d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      vz.d<AppConfig> appConfigProvider, vz.d<DispatcherProvider> dispatcherProvider,
      vz.d roomDbProvider,
      vz.d<Ampli> ampliProvider, vz.d<DeviceInfo> deviceInfoProvider,
      vz.d<AppKeys> appKeysProvider, vz.d<FeatureFlagClient> ffClientProvider,
      vz.d<CoreSPHelper> coreSpHelperProvider, vz.d<SPHelper> spHelperProvider,
      vz.d<HomeAnalyticsEvents> homeAnalyticsEventsProvider,
      vz.d<SnowplowHelper> snowplowHelperProvider, vz.d<RemoteRepo> remoteRepoProvider,
      vz.d<ActiveVisitManager> activeVisitManagerProvider,
      vz.d<DeeplinkHelper> deeplinkHelperProvider, vz.d<UnifiedAppHelper> appHelperProvider,
      vz.d<HomeAnalyticsEvents> homeAnalitycsEventsProvider,
      vz.d<DeepLinkManager> deepLinkManagerProvider,
      vz.d<GetBadgeCountUseCase> getBadgeCountUseCaseProvider,
      vz.d<GlobalInsets> globalInsetsProvider) {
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
    this.coreSpHelperProvider = coreSpHelperProvider;
    this.spHelperProvider = spHelperProvider;
    this.homeAnalyticsEventsProvider = homeAnalyticsEventsProvider;
    this.snowplowHelperProvider = snowplowHelperProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.activeVisitManagerProvider = activeVisitManagerProvider;
    this.deeplinkHelperProvider = deeplinkHelperProvider;
    this.appHelperProvider = appHelperProvider;
    this.homeAnalitycsEventsProvider = homeAnalitycsEventsProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.getBadgeCountUseCaseProvider = getBadgeCountUseCaseProvider;
    this.globalInsetsProvider = globalInsetsProvider;
  }

  /**
   * Parameter order must match the constructor. The pairs typed SPHelper and HomeAnalyticsEvents
   * share a type, so swapping either pair still compiles and silently routes values to the other
   * field.
   */
  public static jz.b_2<NativeHomeActivity> create(
      vz.d<SPHelper> spHelperBaseProvider, vz.d<AppLevelData> appLevelDataProvider,
      vz.d<SessionDataRepository> sessionDataRepositoryProvider,
      vz.d<SessionManager> sessionManagerProvider,
      vz.d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      vz.d<AppConfig> appConfigProvider, vz.d<DispatcherProvider> dispatcherProvider,
      vz.d roomDbProvider,
      vz.d<Ampli> ampliProvider, vz.d<DeviceInfo> deviceInfoProvider,
      vz.d<AppKeys> appKeysProvider, vz.d<FeatureFlagClient> ffClientProvider,
      vz.d<CoreSPHelper> coreSpHelperProvider, vz.d<SPHelper> spHelperProvider,
      vz.d<HomeAnalyticsEvents> homeAnalyticsEventsProvider,
      vz.d<SnowplowHelper> snowplowHelperProvider, vz.d<RemoteRepo> remoteRepoProvider,
      vz.d<ActiveVisitManager> activeVisitManagerProvider,
      vz.d<DeeplinkHelper> deeplinkHelperProvider, vz.d<UnifiedAppHelper> appHelperProvider,
      vz.d<HomeAnalyticsEvents> homeAnalitycsEventsProvider,
      vz.d<DeepLinkManager> deepLinkManagerProvider,
      vz.d<GetBadgeCountUseCase> getBadgeCountUseCaseProvider,
      vz.d<GlobalInsets> globalInsetsProvider) {
    return new NativeHomeActivity_MembersInjector(spHelperBaseProvider, appLevelDataProvider, sessionDataRepositoryProvider, sessionManagerProvider, coreFoundationSessionManagerProvider, appConfigProvider, dispatcherProvider, roomDbProvider, ampliProvider, deviceInfoProvider, appKeysProvider, ffClientProvider, coreSpHelperProvider, spHelperProvider, homeAnalyticsEventsProvider, snowplowHelperProvider, remoteRepoProvider, activeVisitManagerProvider, deeplinkHelperProvider, appHelperProvider, homeAnalitycsEventsProvider, deepLinkManagerProvider, getBadgeCountUseCaseProvider, globalInsetsProvider);
  }

  /**
   * Base-class fields are filled before the activity's own fields. Any setter that reads another
   * injected field would see only those set earlier in this sequence.
   */
  @Override
  public void injectMembers(NativeHomeActivity instance) {
    BaseActivity_MembersInjector.injectSpHelperBase(instance, spHelperBaseProvider.get());
    BaseActivity_MembersInjector.injectAppLevelData(instance, appLevelDataProvider.get());
    BaseActivity_MembersInjector.injectSessionDataRepository(instance, sessionDataRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance, coreFoundationSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // the database is handed over lazily, wrapped around its provider
    BaseActivity_MembersInjector.injectRoomDb(instance, vz.a_2.a(roomDbProvider));
    BaseActivity_MembersInjector.injectAmpli(instance, ampliProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseActivity_MembersInjector.injectAppKeys(instance, appKeysProvider.get());
    BaseActivity_MembersInjector.injectFfClient(instance, ffClientProvider.get());
    // From here each value is written straight into a NativeHomeActivity field. This requires
    // those fields to be accessible from this package rather than private.
    injectCoreSpHelper(instance, coreSpHelperProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectHomeAnalyticsEvents(instance, homeAnalyticsEventsProvider.get());
    injectSnowplowHelper(instance, snowplowHelperProvider.get());
    injectRemoteRepo(instance, remoteRepoProvider.get());
    injectActiveVisitManager(instance, activeVisitManagerProvider.get());
    injectDeeplinkHelper(instance, deeplinkHelperProvider.get());
    injectAppHelper(instance, appHelperProvider.get());
    // Receives the value of homeAnalitycsEventsProvider, distinct from the
    // homeAnalyticsEventsProvider value set a few steps earlier.
    injectHomeAnalitycsEvents(instance, homeAnalitycsEventsProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    injectGetBadgeCountUseCase(instance, getBadgeCountUseCaseProvider.get());
    injectGlobalInsets(instance, globalInsetsProvider.get());
  }

  /**
   * Each of the following setters is public and static, so a single field can be assigned without
   * building the injector. They do a plain assignment with no null check, and repeated calls
   * overwrite the field.
   */
  public static void injectCoreSpHelper(NativeHomeActivity instance, CoreSPHelper coreSpHelper) {
    instance.coreSpHelper = coreSpHelper;
  }

  public static void injectSpHelper(NativeHomeActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectHomeAnalyticsEvents(NativeHomeActivity instance,
      HomeAnalyticsEvents homeAnalyticsEvents) {
    instance.homeAnalyticsEvents = homeAnalyticsEvents;
  }

  public static void injectSnowplowHelper(NativeHomeActivity instance,
      SnowplowHelper snowplowHelper) {
    instance.snowplowHelper = snowplowHelper;
  }

  public static void injectRemoteRepo(NativeHomeActivity instance, RemoteRepo remoteRepo) {
    instance.remoteRepo = remoteRepo;
  }

  public static void injectActiveVisitManager(NativeHomeActivity instance,
      ActiveVisitManager activeVisitManager) {
    instance.activeVisitManager = activeVisitManager;
  }

  public static void injectDeeplinkHelper(NativeHomeActivity instance,
      DeeplinkHelper deeplinkHelper) {
    instance.deeplinkHelper = deeplinkHelper;
  }

  public static void injectAppHelper(NativeHomeActivity instance, UnifiedAppHelper appHelper) {
    instance.appHelper = appHelper;
  }

  public static void injectHomeAnalitycsEvents(NativeHomeActivity instance,
      HomeAnalyticsEvents homeAnalitycsEvents) {
    instance.homeAnalitycsEvents = homeAnalitycsEvents;
  }

  public static void injectDeepLinkManager(NativeHomeActivity instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  public static void injectGetBadgeCountUseCase(NativeHomeActivity instance,
      GetBadgeCountUseCase getBadgeCountUseCase) {
    instance.getBadgeCountUseCase = getBadgeCountUseCase;
  }

  public static void injectGlobalInsets(NativeHomeActivity instance, GlobalInsets globalInsets) {
    instance.globalInsets = globalInsets;
  }
}
