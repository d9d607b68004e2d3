/*
 * Injects fifteen dependencies into an ExternalClinicUserActivity from providers passed to create.
 * Twelve are set through BaseActivity_MembersInjector's static setters, and the last three,
 * credentialsManager, remoteRepo and coreSPHelper, through the setters in this class.
 * injectMembers reads each provider once per call in constructor-parameter order. The exception is
 * roomDbProvider, which is wrapped in a Lazy instead of being read.
 */
package com.ralbevio.grandrounds.presentation.nativeLogin;

import analytics.Ampli;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.repositories.RemoteRepo;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.SessionManager;
import com.ralbevio.grandrounds.presentation.base.BaseActivity_MembersInjector;

import credentials.RemoteResultHelper;

import dagger.MembersInjector;

import dispatchers.DispatcherProvider;

import featureflags.FeatureFlagClient;

import config.AppConfig;
import core.AppKeys;
import core.CoreFoundationSessionManager;
import core.DeviceInfo;

import inject.DoubleCheck;
import inject.Provider;

import preferences.CoreSPHelper;

import session.SessionDataRepository;

public final class ExternalClinicUserActivity_MembersInjector implements MembersInjector<ExternalClinicUserActivity> {
  private final Provider<SPHelper> spHelperBaseProvider;

  private final Provider<AppLevelData> appLevelDataProvider;

  private final Provider<SessionDataRepository> sessionDataRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CoreFoundationSessionManager> coreFoundationSessionManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Raw Provider with no type argument, so its value type is not checked here; in this class it is
   * only passed to DoubleCheck.lazy, never read directly.
   */
  private final Provider roomDbProvider;

  private final Provider<Ampli> ampliProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AppKeys> appKeysProvider;

  private final Provider<FeatureFlagClient> ffClientProvider;

  private final Provider<RemoteResultHelper> credentialsManagerProvider;

  private final Provider<RemoteRepo> remoteRepoProvider;

  private final Provider<CoreSPHelper> coreSPHelperProvider;

  /**
   * Arguments are stored in the same order create receives them; the raw roomDbProvider parameter
   * accepts a provider of any type, so a misplaced argument there still compiles.
   */
  private ExternalClinicUserActivity_MembersInjector(Provider<SPHelper> spHelperBaseProvider,
      Provider<AppLevelData> appLevelDataProvider,
      Provider<SessionDataRepository> sessionDataRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider roomDbProvider, Provider<Ampli> ampliProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppKeys> appKeysProvider,
      Provider<FeatureFlagClient> ffClientProvider,
      Provider<RemoteResultHelper> credentialsManagerProvider,
      Provider<RemoteRepo> remoteRepoProvider, Provider<CoreSPHelper> coreSPHelperProvider) {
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
    this.remoteRepoProvider = remoteRepoProvider;
    this.coreSPHelperProvider = coreSPHelperProvider;
  }

  public static MembersInjector<ExternalClinicUserActivity> create(
      Provider<SPHelper> spHelperBaseProvider, Provider<AppLevelData> appLevelDataProvider,
      Provider<SessionDataRepository> sessionDataRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider roomDbProvider, Provider<Ampli> ampliProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppKeys> appKeysProvider,
      Provider<FeatureFlagClient> ffClientProvider,
      Provider<RemoteResultHelper> credentialsManagerProvider,
      Provider<RemoteRepo> remoteRepoProvider, Provider<CoreSPHelper> coreSPHelperProvider) {
    return new ExternalClinicUserActivity_MembersInjector(spHelperBaseProvider, appLevelDataProvider, sessionDataRepositoryProvider, sessionManagerProvider, coreFoundationSessionManagerProvider, appConfigProvider, dispatcherProvider, roomDbProvider, ampliProvider, deviceInfoProvider, appKeysProvider, ffClientProvider, credentialsManagerProvider, remoteRepoProvider, coreSPHelperProvider);
  }

  @Override
  public void injectMembers(ExternalClinicUserActivity instance) {
    // Each get() happens at injection time, so a provider that creates new objects gives this
    // activity its own instance of that dependency.
    BaseActivity_MembersInjector.injectSpHelperBase(instance, spHelperBaseProvider.get());
    BaseActivity_MembersInjector.injectAppLevelData(instance, appLevelDataProvider.get());
    BaseActivity_MembersInjector.injectSessionDataRepository(instance, sessionDataRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance, coreFoundationSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // DoubleCheck.lazy defers the first get() until the activity asks the Lazy for its value and
    // returns that same value on later calls, so nothing is obtained from roomDbProvider during
    // injection itself.
    BaseActivity_MembersInjector.injectRoomDb(instance, DoubleCheck.lazy(roomDbProvider));
    BaseActivity_MembersInjector.injectAmpli(instance, ampliProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseActivity_MembersInjector.injectAppKeys(instance, appKeysProvider.get());
    BaseActivity_MembersInjector.injectFfClient(instance, ffClientProvider.get());
    // The activity's own three fields are filled only after all twelve base-class setters have
    // run.
    injectCredentialsManager(instance, credentialsManagerProvider.get());
    injectRemoteRepo(instance, remoteRepoProvider.get());
    injectCoreSPHelper(instance, coreSPHelperProvider.get());
  }

  /**
   * The field is typed RemoteResultHelper although named credentialsManager; it is assigned
   * directly from this class, so it must stay visible to this package.
   */
  public static void injectCredentialsManager(ExternalClinicUserActivity instance,
      RemoteResultHelper credentialsManager) {
    instance.credentialsManager = credentialsManager;
  }

  public static void injectRemoteRepo(ExternalClinicUserActivity instance, RemoteRepo remoteRepo) {
    instance.remoteRepo = remoteRepo;
  }

  /**
   * Like the other setters, it stores whatever the provider returned, null included, without
   * checks.
   */
  public static void injectCoreSPHelper(ExternalClinicUserActivity instance,
      CoreSPHelper coreSPHelper) {
    instance.coreSPHelper = coreSPHelper;
  }
}
