/*
 * Fills the injectable fields of a ProfileActivity from fifteen providers stored at construction.
 * injectMembers first hands twelve values to BaseActivity_MembersInjector's static setters for the
 * base-activity fields. It then sets the activity's own remoteRepo, careTeamRepo and globalInsets
 * through the static methods at the bottom. Every provider except roomDbProvider is read with
 * get() once per injectMembers call, so injecting the same activity twice overwrites each field
 * with whatever the provider returns at that moment. create() only stores the providers, and
 * nothing is resolved until injectMembers runs.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.repositories.CareTeamRepo;
import com.ralbevio.grandrounds.data.repositories.RemoteRepo;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.SessionManager;
import com.ralbevio.grandrounds.presentation.base.BaseActivity_MembersInjector;

import session.SessionDataRepository;

import insets.GlobalInsets;

import analytics.Ampli;

import injection.MembersInjector;

import config.AppConfig;
import core.AppKeys;
import core.CoreFoundationSessionManager;
import core.DeviceInfo;

import featureflags.FeatureFlagClient;

import dispatchers.DispatcherProvider;

import inject.DoubleCheck;
import inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<SPHelper> spHelperBaseProvider;

  private final Provider<AppLevelData> appLevelDataProvider;

  private final Provider<SessionDataRepository> sessionDataRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CoreFoundationSessionManager> coreFoundationSessionManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Declared without a type argument, and unlike every other provider here it is never read with
   * get(); injectMembers only wraps it with DoubleCheck.lazy.
   */
  private final Provider roomDbProvider;

  private final Provider<Ampli> ampliProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AppKeys> appKeysProvider;

  private final Provider<FeatureFlagClient> ffClientProvider;

  private final Provider<RemoteRepo> remoteRepoProvider;

  private final Provider<CareTeamRepo> careTeamRepoProvider;

  private final Provider<GlobalInsets> globalInsetsProvider;

  /**
   * Private, so instances come only from create(); the fifteen parameters are stored unchanged, in
   * the same order create() receives them.
   */
  private ProfileActivity_MembersInjector(Provider<SPHelper> spHelperBaseProvider,
      Provider<AppLevelData> appLevelDataProvider,
      Provider<SessionDataRepository> sessionDataRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider roomDbProvider, Provider<Ampli> ampliProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppKeys> appKeysProvider,
      Provider<FeatureFlagClient> ffClientProvider, Provider<RemoteRepo> remoteRepoProvider,
      Provider<CareTeamRepo> careTeamRepoProvider, Provider<GlobalInsets> globalInsetsProvider) {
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
    this.remoteRepoProvider = remoteRepoProvider;
    this.careTeamRepoProvider = careTeamRepoProvider;
    this.globalInsetsProvider = globalInsetsProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order, so callers must keep that
   * order. The distinct generic types make most swaps fail to compile, but the untyped
   * roomDbProvider slot accepts any Provider, so a misplaced argument there would still compile.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<SPHelper> spHelperBaseProvider, Provider<AppLevelData> appLevelDataProvider,
      Provider<SessionDataRepository> sessionDataRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider roomDbProvider, Provider<Ampli> ampliProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppKeys> appKeysProvider,
      Provider<FeatureFlagClient> ffClientProvider, Provider<RemoteRepo> remoteRepoProvider,
      Provider<CareTeamRepo> careTeamRepoProvider, Provider<GlobalInsets> globalInsetsProvider) {
    return new ProfileActivity_MembersInjector(spHelperBaseProvider, appLevelDataProvider, sessionDataRepositoryProvider, sessionManagerProvider, coreFoundationSessionManagerProvider, appConfigProvider, dispatcherProvider, roomDbProvider, ampliProvider, deviceInfoProvider, appKeysProvider, ffClientProvider, remoteRepoProvider, careTeamRepoProvider, globalInsetsProvider);
  }

  /**
   * Runs the setters in a fixed order: the twelve base-activity setters first, then the three
   * ProfileActivity ones. A provider that throws stops the sequence, leaving the earlier fields
   * set and the later ones untouched.
   */
  @Override
  public void injectMembers(ProfileActivity instance) {
    BaseActivity_MembersInjector.injectSpHelperBase(instance, spHelperBaseProvider.get());
    BaseActivity_MembersInjector.injectAppLevelData(instance, appLevelDataProvider.get());
    BaseActivity_MembersInjector.injectSessionDataRepository(instance, sessionDataRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance, coreFoundationSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // The activity receives the result of DoubleCheck.lazy(roomDbProvider) rather than a value
    // taken from get(), as every other field gets.
    BaseActivity_MembersInjector.injectRoomDb(instance, DoubleCheck.lazy(roomDbProvider));
    BaseActivity_MembersInjector.injectAmpli(instance, ampliProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseActivity_MembersInjector.injectAppKeys(instance, appKeysProvider.get());
    BaseActivity_MembersInjector.injectFfClient(instance, ffClientProvider.get());
    // From here on the fields belong to ProfileActivity itself and are set through this class's
    // own static methods.
    injectRemoteRepo(instance, remoteRepoProvider.get());
    injectCareTeamRepo(instance, careTeamRepoProvider.get());
    injectGlobalInsets(instance, globalInsetsProvider.get());
  }

  /**
   * Assigns the field directly, so careTeamRepo must be visible to this package. It can be called
   * alone to set one field without any provider.
   */
  public static void injectCareTeamRepo(ProfileActivity instance, CareTeamRepo careTeamRepo) {
    instance.careTeamRepo = careTeamRepo;
  }

  /**
   * Same direct assignment as the other setters; a null argument is stored as is, with no check.
   */
  public static void injectGlobalInsets(ProfileActivity instance, GlobalInsets globalInsets) {
    instance.globalInsets = globalInsets;
  }

  /**
   * Static, so the field can be set on an existing activity without building this injector.
   */
  public static void injectRemoteRepo(ProfileActivity instance, RemoteRepo remoteRepo) {
    instance.remoteRepo = remoteRepo;
  }
}
