/*
 * Fills the injectable fields of a CostFAQActivity from thirteen suppliers passed to create. The
 * constructor only stores them, and nothing is read until injectMembers runs. That method routes
 * twelve of them through the shared BaseActivity_MembersInjector setters for the base-class
 * members, then sets the activity's own snowplowHelper last. Eleven of those twelve are fetched
 * with get(). The room database supplier is instead wrapped with DoubleCheck.lazy, so its value is
 * produced only when first used. injectMembers has to run before the activity reads any of these
 * fields.
 */
package com.ralbevio.grandrounds.presentation.findcare.results;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.SessionManager;
import com.ralbevio.grandrounds.presentation.base.BaseActivity_MembersInjector;

import analytics.Ampli;
import config.AppConfig;
import core.AppKeys;
import core.CoreFoundationSessionManager;
import core.DeviceInfo;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dispatchers.DispatcherProvider;
import featureflags.FeatureFlagClient;
import session.SessionDataRepository;
import snowplow.SnowplowHelper;

public final class CostFAQActivity_MembersInjector implements MembersInjector<CostFAQActivity> {
  private final vz.d<SPHelper> spHelperBaseProvider;

  private final vz.d<AppLevelData> appLevelDataProvider;

  private final vz.d<SessionDataRepository> sessionDataRepositoryProvider;

  private final vz.d<SessionManager> sessionManagerProvider;

  private final vz.d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider;

  private final vz.d<AppConfig> appConfigProvider;

  private final vz.d<DispatcherProvider> dispatcherProvider;

  /**
   * This is a raw type, unlike the other fields, so the database's element type is not checked
   * here. It is only passed to DoubleCheck.lazy and is never read with get() in this class.
   */
  private final vz.d roomDbProvider;

  private final vz.d<Ampli> ampliProvider;

  private final vz.d<DeviceInfo> deviceInfoProvider;

  private final vz.d<AppKeys> appKeysProvider;

  private final vz.d<FeatureFlagClient> ffClientProvider;

  private final vz.d<SnowplowHelper> snowplowHelperProvider;

  /**
   * Private, so create is the only way to build an injector. It stores the suppliers without
   * calling any of them, so building the injector triggers no work in the suppliers.
   */
  private CostFAQActivity_MembersInjector(vz.d<SPHelper> spHelperBaseProvider,
      vz.d<AppLevelData> appLevelDataProvider,
      vz.d<SessionDataRepository> sessionDataRepositoryProvider,
      vz.d<SessionManager> sessionManagerProvider,
      vz.d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      vz.d<AppConfig> appConfigProvider, vz.d<DispatcherProvider> dispatcherProvider,
      vz.d roomDbProvider, vz.d<Ampli> ampliProvider,
      vz.d<DeviceInfo> deviceInfoProvider, vz.d<AppKeys> appKeysProvider,
      vz.d<FeatureFlagClient> ffClientProvider,
      vz.d<SnowplowHelper> snowplowHelperProvider) {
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
  }

  /**
   * Arguments are forwarded by position, so their order must match the constructor's. Because
   * roomDbProvider is raw, swapping it with any other supplier would still compile and only go
   * wrong at injection time.
   */
  public static MembersInjector<CostFAQActivity> create(
      vz.d<SPHelper> spHelperBaseProvider, vz.d<AppLevelData> appLevelDataProvider,
      vz.d<SessionDataRepository> sessionDataRepositoryProvider,
      vz.d<SessionManager> sessionManagerProvider,
      vz.d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      vz.d<AppConfig> appConfigProvider, vz.d<DispatcherProvider> dispatcherProvider,
      vz.d roomDbProvider, vz.d<Ampli> ampliProvider,
      vz.d<DeviceInfo> deviceInfoProvider, vz.d<AppKeys> appKeysProvider,
      vz.d<FeatureFlagClient> ffClientProvider,
      vz.d<SnowplowHelper> snowplowHelperProvider) {
    return new CostFAQActivity_MembersInjector(spHelperBaseProvider, appLevelDataProvider, sessionDataRepositoryProvider, sessionManagerProvider, coreFoundationSessionManagerProvider, appConfigProvider, dispatcherProvider, roomDbProvider, ampliProvider, deviceInfoProvider, appKeysProvider, ffClientProvider, snowplowHelperProvider);
  }

  @Override
  public void injectMembers(CostFAQActivity instance) {
    BaseActivity_MembersInjector.injectSpHelperBase(instance, spHelperBaseProvider.get());
    BaseActivity_MembersInjector.injectAppLevelData(instance, appLevelDataProvider.get());
    BaseActivity_MembersInjector.injectSessionDataRepository(instance, sessionDataRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance, coreFoundationSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the supplier at most once, on the first
    // Lazy.get(), and caches that result. The database is therefore not obtained during injection
    // itself.
    BaseActivity_MembersInjector.injectRoomDb(instance, DoubleCheck.lazy(roomDbProvider));
    BaseActivity_MembersInjector.injectAmpli(instance, ampliProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseActivity_MembersInjector.injectAppKeys(instance, appKeysProvider.get());
    BaseActivity_MembersInjector.injectFfClient(instance, ffClientProvider.get());
    // The activity's own field is set after all base-class members, through the static setter
    // below.
    injectSnowplowHelper(instance, snowplowHelperProvider.get());
  }

  /**
   * A plain assignment with no null check: any value passed, null included, replaces the current
   * one. The field must stay visible to this package because it is assigned directly.
   */
  public static void injectSnowplowHelper(CostFAQActivity instance, SnowplowHelper snowplowHelper) {
    instance.snowplowHelper = snowplowHelper;
  }
}
