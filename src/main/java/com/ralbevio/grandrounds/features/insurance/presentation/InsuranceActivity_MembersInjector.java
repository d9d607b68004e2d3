/*
 * Fills the injected fields of an InsuranceActivity from fourteen providers held as final fields.
 * injectMembers resolves the providers on each call and hands each value to a setter. Twelve
 * values go through BaseActivity_MembersInjector's static setters, and the last two use this
 * class's own static setters for featureNavGraphBuilder and globalInsets. The room database
 * provider is the exception: it is passed whole to vz.a_2.a instead of having get() called on it.
 * The constructor is private, so instances come only from create.
 */
package com.ralbevio.grandrounds.features.insurance.presentation;

import session.SessionDataRepository;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.SessionManager;
import com.ralbevio.grandrounds.presentation.base.BaseActivity_MembersInjector;

import insets.GlobalInsets;

import analytics.Ampli;

import config.AppConfig;
import core.AppKeys;
import core.CoreFoundationSessionManager;
import core.DeviceInfo;

import featureflags.FeatureFlagClient;

import dispatchers.DispatcherProvider;

import navigation.AppNavGraphBuilder;

import vz.d;

public final class InsuranceActivity_MembersInjector implements jz.b_2<InsuranceActivity> {
  private final d<SPHelper> spHelperBaseProvider;

  private final d<AppLevelData> appLevelDataProvider;

  private final d<SessionDataRepository> sessionDataRepositoryProvider;

  private final d<SessionManager> sessionManagerProvider;

  private final d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider;

  private final d<AppConfig> appConfigProvider;

  private final d<DispatcherProvider> dispatcherProvider;

  /**
   * This field is a raw d, unlike its neighbours, so nothing here fixes the type it yields.
   * injectMembers never calls get() on it directly.
   */
  private final d roomDbProvider;

  private final d<Ampli> ampliProvider;

  private final d<DeviceInfo> deviceInfoProvider;

  private final d<AppKeys> appKeysProvider;

  private final d<FeatureFlagClient> ffClientProvider;

  private final d<AppNavGraphBuilder> featureNavGraphBuilderProvider;

  private final d<GlobalInsets> globalInsetsProvider;

  private InsuranceActivity_MembersInjector(d<SPHelper> spHelperBaseProvider,
      d<AppLevelData> appLevelDataProvider,
      d<SessionDataRepository> sessionDataRepositoryProvider,
      d<SessionManager> sessionManagerProvider,
      d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      d<AppConfig> appConfigProvider, d<DispatcherProvider> dispatcherProvider,
      d roomDbProvider, d<Ampli> ampliProvider,
      d<DeviceInfo> deviceInfoProvider, d<AppKeys> appKeysProvider,
      d<FeatureFlagClient> ffClientProvider,
      d<AppNavGraphBuilder> featureNavGraphBuilderProvider,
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
    this.featureNavGraphBuilderProvider = featureNavGraphBuilderProvider;
    this.globalInsetsProvider = globalInsetsProvider;
  }

  /**
   * Every argument is forwarded by position to the private constructor. A new dependency must
   * therefore be added to both parameter lists and to the call in the same place. Because
   * roomDbProvider is raw, it accepts any d, so an argument misplaced there would still compile.
   */
  public static jz.b_2<InsuranceActivity> create(
      d<SPHelper> spHelperBaseProvider, d<AppLevelData> appLevelDataProvider,
      d<SessionDataRepository> sessionDataRepositoryProvider,
      d<SessionManager> sessionManagerProvider,
      d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      d<AppConfig> appConfigProvider, d<DispatcherProvider> dispatcherProvider,
      d roomDbProvider, d<Ampli> ampliProvider,
      d<DeviceInfo> deviceInfoProvider, d<AppKeys> appKeysProvider,
      d<FeatureFlagClient> ffClientProvider,
      d<AppNavGraphBuilder> featureNavGraphBuilderProvider,
      d<GlobalInsets> globalInsetsProvider) {
    return new InsuranceActivity_MembersInjector(spHelperBaseProvider, appLevelDataProvider, sessionDataRepositoryProvider, sessionManagerProvider, coreFoundationSessionManagerProvider, appConfigProvider, dispatcherProvider, roomDbProvider, ampliProvider, deviceInfoProvider, appKeysProvider, ffClientProvider, featureNavGraphBuilderProvider, globalInsetsProvider);
  }

  @Override
  public void injectMembers(InsuranceActivity instance) {
    // Each get() here runs on every injectMembers call. Injecting the same activity twice resolves
    // each provider again and overwrites the fields with whatever the providers return at that
    // time.
    BaseActivity_MembersInjector.injectSpHelperBase(instance, spHelperBaseProvider.get());
    BaseActivity_MembersInjector.injectAppLevelData(instance, appLevelDataProvider.get());
    BaseActivity_MembersInjector.injectSessionDataRepository(instance, sessionDataRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance, coreFoundationSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // The raw provider itself, not a resolved value, goes to vz.a_2.a, and injectRoomDb receives
    // that call's result.
    BaseActivity_MembersInjector.injectRoomDb(instance, vz.a_2.a(roomDbProvider));
    BaseActivity_MembersInjector.injectAmpli(instance, ampliProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseActivity_MembersInjector.injectAppKeys(instance, appKeysProvider.get());
    BaseActivity_MembersInjector.injectFfClient(instance, ffClientProvider.get());
    // These two fields are written by the static setters below rather than by the base-class
    // injector, and they are set after all twelve shared ones.
    injectFeatureNavGraphBuilder(instance, featureNavGraphBuilderProvider.get());
    injectGlobalInsets(instance, globalInsetsProvider.get());
  }

  /**
   * This setter is public and static, so a caller can set the field without an injector instance.
   * It writes the field directly, which compiles only because InsuranceActivity keeps
   * featureNavGraphBuilder visible to this package.
   */
  public static void injectFeatureNavGraphBuilder(InsuranceActivity instance,
      AppNavGraphBuilder featureNavGraphBuilder) {
    instance.featureNavGraphBuilder = featureNavGraphBuilder;
  }

  public static void injectGlobalInsets(InsuranceActivity instance, GlobalInsets globalInsets) {
    instance.globalInsets = globalInsets;
  }
}
