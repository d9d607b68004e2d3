/*
 * Fills the injectable fields of a BrowserActivity from thirteen providers captured when the
 * injector is built. The constructor is private, so create is the entry point. injectMembers then
 * draws a value from each provider and hands it over in a fixed order. The twelve fields shared
 * with the base activity go through BaseActivity_MembersInjector first, and credentialsManager is
 * set last by this class's own setter. Nothing is cached here, so a second injectMembers call on
 * the same activity pulls fresh values and overwrites the earlier ones.
 */
package com.ralbevio.grandrounds.presentation.nativeHome;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.SessionManager;
import com.ralbevio.grandrounds.presentation.base.BaseActivity_MembersInjector;

import analytics.Ampli;
import config.AppConfig;
import core.AppKeys;
import core.CoreFoundationSessionManager;
import core.DeviceInfo;
import credentials.RemoteResultHelper;
import dispatchers.DispatcherProvider;
import featureflags.FeatureFlagClient;
import session.SessionDataRepository;

public final class BrowserActivity_MembersInjector implements jz.b_2<BrowserActivity> {
  private final vz.d<SPHelper> spHelperBaseProvider;

  private final vz.d<AppLevelData> appLevelDataProvider;

  private final vz.d<SessionDataRepository> sessionDataRepositoryProvider;

  private final vz.d<SessionManager> sessionManagerProvider;

  private final vz.d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider;

  private final vz.d<AppConfig> appConfigProvider;

  private final vz.d<DispatcherProvider> dispatcherProvider;

  /**
   * This is the only provider kept without a type argument, and injectMembers never calls get on
   * it; it is passed whole at the database step. Because its type is raw, the compiler accepts any
   * provider in this slot.
   */
  private final vz.d roomDbProvider;

  private final vz.d<Ampli> ampliProvider;

  private final vz.d<DeviceInfo> deviceInfoProvider;

  private final vz.d<AppKeys> appKeysProvider;

  private final vz.d<FeatureFlagClient> ffClientProvider;

  private final vz.d<RemoteResultHelper> credentialsManagerProvider;

  /**
   * Stores the providers exactly as given, with no null checks. A null provider only fails later,
   * with a NullPointerException, when injectMembers reaches it.
   */
  private BrowserActivity_MembersInjector(vz.d<SPHelper> spHelperBaseProvider,
      vz.d<AppLevelData> appLevelDataProvider,
      vz.d<SessionDataRepository> sessionDataRepositoryProvider,
      vz.d<SessionManager> sessionManagerProvider,
      vz.d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      vz.d<AppConfig> appConfigProvider, vz.d<DispatcherProvider> dispatcherProvider,
      vz.d roomDbProvider,
      vz.d<Ampli> ampliProvider, vz.d<DeviceInfo> deviceInfoProvider,
      vz.d<AppKeys> appKeysProvider, vz.d<FeatureFlagClient> ffClientProvider,
      vz.d<RemoteResultHelper> credentialsManagerProvider) {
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
    this.credentialsManagerProvider = credentialsManagerProvider;
  }

  /**
   * Arguments must follow the constructor's order. Every slot except roomDbProvider carries a
   * distinct type argument, so a swap there fails to compile, but a wrong provider in the raw
   * roomDbProvider slot does not.
   */
  public static jz.b_2<BrowserActivity> create(
      vz.d<SPHelper> spHelperBaseProvider, vz.d<AppLevelData> appLevelDataProvider,
      vz.d<SessionDataRepository> sessionDataRepositoryProvider,
      vz.d<SessionManager> sessionManagerProvider,
      vz.d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      vz.d<AppConfig> appConfigProvider, vz.d<DispatcherProvider> dispatcherProvider,
      vz.d roomDbProvider,
      vz.d<Ampli> ampliProvider, vz.d<DeviceInfo> deviceInfoProvider,
      vz.d<AppKeys> appKeysProvider, vz.d<FeatureFlagClient> ffClientProvider,
      vz.d<RemoteResultHelper> credentialsManagerProvider) {
    return new BrowserActivity_MembersInjector(spHelperBaseProvider, appLevelDataProvider, sessionDataRepositoryProvider, sessionManagerProvider, coreFoundationSessionManagerProvider, appConfigProvider, dispatcherProvider, roomDbProvider, ampliProvider, deviceInfoProvider, appKeysProvider, ffClientProvider, credentialsManagerProvider);
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    // Each get call runs at injection time, not at construction, so the value reflects whatever
    // the provider yields at that moment.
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
    // The credentials helper is declared on BrowserActivity itself rather than the base, so it
    // needs the setter below instead of a BaseActivity_MembersInjector call.
    injectCredentialsManager(instance, credentialsManagerProvider.get());
  }

  /**
   * Public and static, so code that already holds a RemoteResultHelper can set this single field
   * without building the injector. The direct assignment requires credentialsManager to be a field
   * visible from this package.
   */
  public static void injectCredentialsManager(BrowserActivity instance,
      RemoteResultHelper credentialsManager) {
    instance.credentialsManager = credentialsManager;
  }
}
