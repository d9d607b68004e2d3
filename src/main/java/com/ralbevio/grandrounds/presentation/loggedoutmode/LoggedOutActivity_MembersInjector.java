/*
 * Fills a LoggedOutActivity's members from thirteen d holders captured when the injector is built.
 * The private constructor leaves create as the only way to get an instance, and the constructor
 * only stores the holders. injectMembers reads each holder with get() in a fixed order and passes
 * the value to the matching static setter on BaseActivity_MembersInjector. There are two
 * exceptions: the database holder is passed whole to a_2.a instead of being read, and the insets
 * value is written by this class itself through injectGlobalInsets.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.SessionManager;
import com.ralbevio.grandrounds.presentation.base.BaseActivity_MembersInjector;

import session.SessionDataRepository;

import analytics.Ampli;

import jz.b_2;

import insets.GlobalInsets;

import config.AppConfig;
import core.AppKeys;
import core.CoreFoundationSessionManager;
import core.DeviceInfo;

import featureflags.FeatureFlagClient;

import dispatchers.DispatcherProvider;

import vz.a_2;
import vz.d;

public final class LoggedOutActivity_MembersInjector implements b_2<LoggedOutActivity> {
  private final d<SPHelper> spHelperBaseProvider;

  private final d<AppLevelData> appLevelDataProvider;

  private final d<SessionDataRepository> sessionDataRepositoryProvider;

  private final d<SessionManager> sessionManagerProvider;

  private final d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider;

  private final d<AppConfig> appConfigProvider;

  private final d<DispatcherProvider> dispatcherProvider;

  /**
   * The only holder with no type argument, and the only one injectMembers never calls get() on.
   * Because it is untyped, any d passed into this slot of create compiles.
   */
  private final d roomDbProvider;

  private final d<Ampli> ampliProvider;

  private final d<DeviceInfo> deviceInfoProvider;

  private final d<AppKeys> appKeysProvider;

  private final d<FeatureFlagClient> ffClientProvider;

  private final d<GlobalInsets> globalInsetsProvider;

  /**
   * Only stores references, so building an injector triggers no get() call; no holder is read
   * until injectMembers runs.
   */
  private LoggedOutActivity_MembersInjector(d<SPHelper> spHelperBaseProvider,
      d<AppLevelData> appLevelDataProvider,
      d<SessionDataRepository> sessionDataRepositoryProvider,
      d<SessionManager> sessionManagerProvider,
      d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      d<AppConfig> appConfigProvider, d<DispatcherProvider> dispatcherProvider,
      d roomDbProvider, d<Ampli> ampliProvider,
      d<DeviceInfo> deviceInfoProvider, d<AppKeys> appKeysProvider,
      d<FeatureFlagClient> ffClientProvider,
      d<GlobalInsets> globalInsetsProvider) {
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
    this.globalInsetsProvider = globalInsetsProvider;
  }

  /**
   * Arguments must come in the constructor's order, which this forwards unchanged. Each call
   * returns a new injector, and nothing is cached.
   */
  public static b_2<LoggedOutActivity> create(
      d<SPHelper> spHelperBaseProvider, d<AppLevelData> appLevelDataProvider,
      d<SessionDataRepository> sessionDataRepositoryProvider,
      d<SessionManager> sessionManagerProvider,
      d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      d<AppConfig> appConfigProvider, d<DispatcherProvider> dispatcherProvider,
      d roomDbProvider, d<Ampli> ampliProvider,
      d<DeviceInfo> deviceInfoProvider, d<AppKeys> appKeysProvider,
      d<FeatureFlagClient> ffClientProvider,
      d<GlobalInsets> globalInsetsProvider) {
    return new LoggedOutActivity_MembersInjector(spHelperBaseProvider, appLevelDataProvider, sessionDataRepositoryProvider, sessionManagerProvider, coreFoundationSessionManagerProvider, appConfigProvider, dispatcherProvider, roomDbProvider, ampliProvider, deviceInfoProvider, appKeysProvider, ffClientProvider, globalInsetsProvider);
  }

  /**
   * Each call fetches values through get() again and runs every setter again, so injecting the
   * same activity twice reassigns globalInsets and repeats the base setter calls.
   */
  @Override
  public void injectMembers(LoggedOutActivity instance) {
    // Twelve of the thirteen values go through BaseActivity_MembersInjector's setters; only
    // globalInsets, set at the end, is written by this class.
    BaseActivity_MembersInjector.injectSpHelperBase(instance, spHelperBaseProvider.get());
    BaseActivity_MembersInjector.injectAppLevelData(instance, appLevelDataProvider.get());
    BaseActivity_MembersInjector.injectSessionDataRepository(instance, sessionDataRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance, coreFoundationSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // The database is handed over lazily rather than resolved here
    BaseActivity_MembersInjector.injectRoomDb(instance, a_2.a(roomDbProvider));
    BaseActivity_MembersInjector.injectAmpli(instance, ampliProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseActivity_MembersInjector.injectAppKeys(instance, appKeysProvider.get());
    BaseActivity_MembersInjector.injectFfClient(instance, ffClientProvider.get());
    injectGlobalInsets(instance, globalInsetsProvider.get());
  }

  /**
   * Static and public so the field can be set on an existing activity without an injector. It
   * assigns whatever it is given, null included, with no check.
   */
  public static void injectGlobalInsets(LoggedOutActivity instance, GlobalInsets globalInsets) {
    instance.globalInsets = globalInsets;
  }
}
