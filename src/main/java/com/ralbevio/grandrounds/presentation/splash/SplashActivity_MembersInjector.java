/*
 * Fills the fields of an existing SplashActivity from twenty held d sources. create stores them,
 * and injectMembers first writes the twelve base-activity dependencies through
 * BaseActivity_MembersInjector, then the eight SplashActivity fields through this class's own
 * static setters. Two sources are handled differently: the room database source goes through
 * vz.a_2.a, and the scm source is handed to the activity as it stands instead of through get. Two
 * SPHelper sources are held, one for the base class and one for the activity's own spHelper field,
 * and each is read separately.
 */
package com.ralbevio.grandrounds.presentation.splash;

import analytics.Ampli;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.repositories.RemoteRepo;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.features.appupdate.AppUpdateManager;
import com.ralbevio.grandrounds.helpers.SessionManager;
import com.ralbevio.grandrounds.presentation.base.BaseActivity_MembersInjector;
import com.ralbevio.grandrounds.presentation.deepLinkHandler.DeepLinkHandler;
import com.ralbevio.grandrounds.presentation.signup.SignupFlowHandler;

import config.AppConfig;
import core.AppKeys;
import core.CoreFoundationSessionManager;
import core.DeviceInfo;

import dispatchers.DispatcherProvider;

import featureflags.FeatureFlagClient;

import jz.b_2;

import preferences.CoreSPHelper;

import session.SessionDataRepository;

import snowplow.SnowplowHelper;

import vz.d;

public final class SplashActivity_MembersInjector implements b_2<SplashActivity> {
  private final d<SPHelper> spHelperBaseProvider;

  private final d<AppLevelData> appLevelDataProvider;

  private final d<SessionDataRepository> sessionDataRepositoryProvider;

  private final d<SessionManager> sessionManagerProvider;

  private final d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider;

  private final d<AppConfig> appConfigProvider;

  private final d<DispatcherProvider> dispatcherProvider;

  /**
   * Raw d; passed to vz.a_2.a during injection instead of being read with get.
   */
  private final d roomDbProvider;

  private final d<Ampli> ampliProvider;

  private final d<DeviceInfo> deviceInfoProvider;

  private final d<AppKeys> appKeysProvider;

  private final d<FeatureFlagClient> ffClientProvider;

  /**
   * Second SPHelper source, separate from spHelperBaseProvider. Its value goes to SplashActivity's
   * own spHelper field, and whether the two reads return the same object depends on the sources.
   */
  private final d<SPHelper> spHelperProvider;

  private final d<CoreSPHelper> coreSpHelperProvider;

  private final d<RemoteRepo> remoteRepoProvider;

  /**
   * Raw d that is never read with get here; injectMembers passes the source object itself to
   * injectScmProvider.
   */
  private final d scmProvider;

  private final d<SnowplowHelper> snowplowHelperProvider;

  private final d<AppUpdateManager> appUpdateManagerProvider;

  private final d<SignupFlowHandler> signupFlowHandlerProvider;

  private final d<DeepLinkHandler.Factory> deepLinkHandlerFactoryProvider;

  /**
   * Private; create is the only way in and passes the twenty sources by position. Both SPHelper
   * sources have type d of SPHelper, so the compiler would not catch them being swapped.
   */
  private SplashActivity_MembersInjector(d<SPHelper> spHelperBaseProvider,
      d<AppLevelData> appLevelDataProvider,
      d<SessionDataRepository> sessionDataRepositoryProvider,
      d<SessionManager> sessionManagerProvider,
      d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      d<AppConfig> appConfigProvider, d<DispatcherProvider> dispatcherProvider,
      d roomDbProvider, d<Ampli> ampliProvider,
      d<DeviceInfo> deviceInfoProvider, d<AppKeys> appKeysProvider,
      d<FeatureFlagClient> ffClientProvider, d<SPHelper> spHelperProvider,
      d<CoreSPHelper> coreSpHelperProvider, d<RemoteRepo> remoteRepoProvider,
      d scmProvider, d<SnowplowHelper> snowplowHelperProvider,
      d<AppUpdateManager> appUpdateManagerProvider,
      d<SignupFlowHandler> signupFlowHandlerProvider,
      d<DeepLinkHandler.Factory> deepLinkHandlerFactoryProvider) {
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
    this.spHelperProvider = spHelperProvider;
    this.coreSpHelperProvider = coreSpHelperProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.scmProvider = scmProvider;
    this.snowplowHelperProvider = snowplowHelperProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.signupFlowHandlerProvider = signupFlowHandlerProvider;
    this.deepLinkHandlerFactoryProvider = deepLinkHandlerFactoryProvider;
  }

  /**
   * Returns the injector typed as jz.b_2 of SplashActivity; the arguments follow the constructor's
   * order exactly.
   */
  public static b_2<SplashActivity> create(d<SPHelper> spHelperBaseProvider,
      d<AppLevelData> appLevelDataProvider,
      d<SessionDataRepository> sessionDataRepositoryProvider,
      d<SessionManager> sessionManagerProvider,
      d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      d<AppConfig> appConfigProvider, d<DispatcherProvider> dispatcherProvider,
      d roomDbProvider, d<Ampli> ampliProvider,
      d<DeviceInfo> deviceInfoProvider, d<AppKeys> appKeysProvider,
      d<FeatureFlagClient> ffClientProvider, d<SPHelper> spHelperProvider,
      d<CoreSPHelper> coreSpHelperProvider, d<RemoteRepo> remoteRepoProvider,
      d scmProvider, d<SnowplowHelper> snowplowHelperProvider,
      d<AppUpdateManager> appUpdateManagerProvider,
      d<SignupFlowHandler> signupFlowHandlerProvider,
      d<DeepLinkHandler.Factory> deepLinkHandlerFactoryProvider) {
    return new SplashActivity_MembersInjector(spHelperBaseProvider, appLevelDataProvider, sessionDataRepositoryProvider, sessionManagerProvider, coreFoundationSessionManagerProvider, appConfigProvider, dispatcherProvider, roomDbProvider, ampliProvider, deviceInfoProvider, appKeysProvider, ffClientProvider, spHelperProvider, coreSpHelperProvider, remoteRepoProvider, scmProvider, snowplowHelperProvider, appUpdateManagerProvider, signupFlowHandlerProvider, deepLinkHandlerFactoryProvider);
  }

  /**
   * get is called on every source except roomDbProvider and scmProvider on each call. Base-class
   * fields are written before SplashActivity's own, matching the order in which the sources are
   * declared.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectSpHelperBase(instance, spHelperBaseProvider.get());
    BaseActivity_MembersInjector.injectAppLevelData(instance, appLevelDataProvider.get());
    BaseActivity_MembersInjector.injectSessionDataRepository(instance, sessionDataRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance, coreFoundationSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // The database value comes from vz.a_2.a applied to the source, not from a direct get.
    BaseActivity_MembersInjector.injectRoomDb(instance, vz.a_2.a(roomDbProvider));
    BaseActivity_MembersInjector.injectAmpli(instance, ampliProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseActivity_MembersInjector.injectAppKeys(instance, appKeysProvider.get());
    BaseActivity_MembersInjector.injectFfClient(instance, ffClientProvider.get());
    // Uses spHelperProvider, not spHelperBaseProvider, so the activity's spHelper and the
    // base-class helper are fetched separately.
    injectSpHelper(instance, spHelperProvider.get());
    injectCoreSpHelper(instance, coreSpHelperProvider.get());
    injectRemoteRepo(instance, remoteRepoProvider.get());
    // The source object is stored as it is; no value is fetched from it during injection.
    injectScmProvider(instance, scmProvider);
    injectSnowplowHelper(instance, snowplowHelperProvider.get());
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectSignupFlowHandler(instance, signupFlowHandlerProvider.get());
    injectDeepLinkHandlerFactory(instance, deepLinkHandlerFactoryProvider.get());
  }

  /**
   * Each setter below writes one field directly, so those fields must be accessible from this
   * package. Being public and static, each can be called on an activity without building an
   * injector.
   */
  public static void injectSpHelper(SplashActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectCoreSpHelper(SplashActivity instance, CoreSPHelper coreSpHelper) {
    instance.coreSpHelper = coreSpHelper;
  }

  public static void injectRemoteRepo(SplashActivity instance, RemoteRepo remoteRepo) {
    instance.remoteRepo = remoteRepo;
  }

  /**
   * The parameter type is g60.a_2, so the activity keeps the source object itself rather than a
   * value read from it.
   */
  public static void injectScmProvider(SplashActivity instance, g60.a_2 scmProvider) {
    instance.scmProvider = scmProvider;
  }

  public static void injectSnowplowHelper(SplashActivity instance,
      SnowplowHelper snowplowHelper) {
    instance.snowplowHelper = snowplowHelper;
  }

  public static void injectAppUpdateManager(SplashActivity instance,
      AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  public static void injectSignupFlowHandler(SplashActivity instance,
      SignupFlowHandler signupFlowHandler) {
    instance.signupFlowHandler = signupFlowHandler;
  }

  public static void injectDeepLinkHandlerFactory(SplashActivity instance,
      DeepLinkHandler.Factory deepLinkHandlerFactory) {
    instance.deepLinkHandlerFactory = deepLinkHandlerFactory;
  }
}
