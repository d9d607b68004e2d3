/*
 * Fills every injected field of a MigrationActivity from fourteen providers. Twelve of them feed
 * fields declared on the base activity, written through BaseActivity_MembersInjector. The last two
 * feed fields declared on MigrationActivity itself, written through this class's static methods.
 * All providers are captured at construction, and injectMembers reads them each time it is called.
 */
package com.ralbevio.grandrounds.presentation.migration;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.SessionManager;
import com.ralbevio.grandrounds.presentation.base.BaseActivity_MembersInjector;
import com.ralbevio.grandrounds.presentation.signup.SignupFlowHandler;

import config.AppConfig;
import core.AppKeys;
import core.CoreFoundationSessionManager;
import core.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import analytics.Ampli;
import featureflags.FeatureFlagClient;
import dispatchers.DispatcherProvider;
import preferences.CoreSPHelper;
import session.SessionDataRepository;

public final class MigrationActivity_MembersInjector implements MembersInjector<MigrationActivity> {
  private final Provider<SPHelper> spHelperBaseProvider;

  private final Provider<AppLevelData> appLevelDataProvider;

  private final Provider<SessionDataRepository> sessionDataRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CoreFoundationSessionManager> coreFoundationSessionManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Declared as a raw Provider, unlike every other field here.
   */
  private final Provider roomDbProvider;

  private final Provider<Ampli> ampliProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AppKeys> appKeysProvider;

  private final Provider<FeatureFlagClient> ffClientProvider;

  private final Provider<SignupFlowHandler> signupFlowHandlerProvider;

  private final Provider<CoreSPHelper> coreSPHelperProvider;

  /**
   * The parameter order must stay the same as in create, which passes its arguments straight
   * through by position.
   */
  private MigrationActivity_MembersInjector(Provider<SPHelper> spHelperBaseProvider,
      Provider<AppLevelData> appLevelDataProvider,
      Provider<SessionDataRepository> sessionDataRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider roomDbProvider, Provider<Ampli> ampliProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppKeys> appKeysProvider,
      Provider<FeatureFlagClient> ffClientProvider,
      Provider<SignupFlowHandler> signupFlowHandlerProvider,
      Provider<CoreSPHelper> coreSPHelperProvider) {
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
    this.signupFlowHandlerProvider = signupFlowHandlerProvider;
    this.coreSPHelperProvider = coreSPHelperProvider;
  }

  /**
   * Only public way to build the injector; adding a dependency means changing this signature, the
   * constructor and injectMembers together.
   */
  public static MembersInjector<MigrationActivity> create(
      Provider<SPHelper> spHelperBaseProvider, Provider<AppLevelData> appLevelDataProvider,
      Provider<SessionDataRepository> sessionDataRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider roomDbProvider, Provider<Ampli> ampliProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppKeys> appKeysProvider,
      Provider<FeatureFlagClient> ffClientProvider,
      Provider<SignupFlowHandler> signupFlowHandlerProvider,
      Provider<CoreSPHelper> coreSPHelperProvider) {
    return new MigrationActivity_MembersInjector(spHelperBaseProvider, appLevelDataProvider, sessionDataRepositoryProvider, sessionManagerProvider, coreFoundationSessionManagerProvider, appConfigProvider, dispatcherProvider, roomDbProvider, ampliProvider, deviceInfoProvider, appKeysProvider, ffClientProvider, signupFlowHandlerProvider, coreSPHelperProvider);
  }

  @Override
  public void injectMembers(MigrationActivity instance) {
    // Every provider except roomDbProvider is read with get() at injection time, so each field
    // holds whatever that provider returned during this call.
    BaseActivity_MembersInjector.injectSpHelperBase(instance, spHelperBaseProvider.get());
    BaseActivity_MembersInjector.injectAppLevelData(instance, appLevelDataProvider.get());
    BaseActivity_MembersInjector.injectSessionDataRepository(instance, sessionDataRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance, coreFoundationSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // Unlike the other lines, get() is not called here; the raw provider goes through
    // DoubleCheck.a and that result is injected.
    BaseActivity_MembersInjector.injectRoomDb(instance, DoubleCheck.a(roomDbProvider));
    BaseActivity_MembersInjector.injectAmpli(instance, ampliProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseActivity_MembersInjector.injectAppKeys(instance, appKeysProvider.get());
    BaseActivity_MembersInjector.injectFfClient(instance, ffClientProvider.get());
    // These two fields are declared on MigrationActivity, so they use this class's own static
    // methods rather than the base injector's.
    injectSignupFlowHandler(instance, signupFlowHandlerProvider.get());
    injectCoreSPHelper(instance, coreSPHelperProvider.get());
  }

  /**
   * Static so that other injectors, or code that already has the value, can set the field without
   * a provider.
   */
  public static void injectSignupFlowHandler(MigrationActivity instance,
      SignupFlowHandler signupFlowHandler) {
    instance.signupFlowHandler = signupFlowHandler;
  }

  public static void injectCoreSPHelper(MigrationActivity instance, CoreSPHelper coreSPHelper) {
    instance.coreSPHelper = coreSPHelper;
  }
}
