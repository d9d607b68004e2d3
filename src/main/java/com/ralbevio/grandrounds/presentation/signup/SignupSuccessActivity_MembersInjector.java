/*
 * Fills the fields of an existing SignupSuccessActivity from thirteen held d sources. create
 * stores the sources, and injectMembers reads each one and writes the result into the activity.
 * The twelve base-activity dependencies go first, through the static setters of
 * BaseActivity_MembersInjector, then the activity's own unifiedAppHelper field. The room database
 * source is the one exception: its get is not called; the source itself is passed to vz.a_2.a, and
 * whatever that returns is injected. No value is checked for null before it is written.
 */
package com.ralbevio.grandrounds.presentation.signup;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.SessionManager;
import com.ralbevio.grandrounds.helpers.UnifiedAppHelper;
import com.ralbevio.grandrounds.presentation.base.BaseActivity_MembersInjector;

import analytics.Ampli;

import config.AppConfig;
import core.AppKeys;
import core.CoreFoundationSessionManager;
import core.DeviceInfo;

import dispatchers.DispatcherProvider;

import featureflags.FeatureFlagClient;

import jz.b_2;

import session.SessionDataRepository;

import vz.d;

public final class SignupSuccessActivity_MembersInjector implements b_2<SignupSuccessActivity> {
  private final d<SPHelper> spHelperBaseProvider;

  private final d<AppLevelData> appLevelDataProvider;

  private final d<SessionDataRepository> sessionDataRepositoryProvider;

  private final d<SessionManager> sessionManagerProvider;

  private final d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider;

  private final d<AppConfig> appConfigProvider;

  private final d<DispatcherProvider> dispatcherProvider;

  /**
   * Raw d with no type argument. Its get is never called here; injectMembers hands it whole to
   * vz.a_2.a.
   */
  private final d roomDbProvider;

  private final d<Ampli> ampliProvider;

  private final d<DeviceInfo> deviceInfoProvider;

  private final d<AppKeys> appKeysProvider;

  private final d<FeatureFlagClient> ffClientProvider;

  private final d<UnifiedAppHelper> unifiedAppHelperProvider;

  /**
   * Private; create is the only way in and passes the sources through in the same order. The
   * constructor reads none of them.
   */
  private SignupSuccessActivity_MembersInjector(d<SPHelper> spHelperBaseProvider,
      d<AppLevelData> appLevelDataProvider,
      d<SessionDataRepository> sessionDataRepositoryProvider,
      d<SessionManager> sessionManagerProvider,
      d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      d<AppConfig> appConfigProvider, d<DispatcherProvider> dispatcherProvider,
      d roomDbProvider, d<Ampli> ampliProvider,
      d<DeviceInfo> deviceInfoProvider, d<AppKeys> appKeysProvider,
      d<FeatureFlagClient> ffClientProvider, d<UnifiedAppHelper> unifiedAppHelperProvider) {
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
    this.unifiedAppHelperProvider = unifiedAppHelperProvider;
  }

  /**
   * Returns the injector typed as jz.b_2 of SignupSuccessActivity, the interface this class
   * implements, so callers hold it through that interface rather than the concrete class.
   */
  public static b_2<SignupSuccessActivity> create(
      d<SPHelper> spHelperBaseProvider, d<AppLevelData> appLevelDataProvider,
      d<SessionDataRepository> sessionDataRepositoryProvider,
      d<SessionManager> sessionManagerProvider,
      d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      d<AppConfig> appConfigProvider, d<DispatcherProvider> dispatcherProvider,
      d roomDbProvider, d<Ampli> ampliProvider,
      d<DeviceInfo> deviceInfoProvider, d<AppKeys> appKeysProvider,
      d<FeatureFlagClient> ffClientProvider, d<UnifiedAppHelper> unifiedAppHelperProvider) {
    return new SignupSuccessActivity_MembersInjector(spHelperBaseProvider, appLevelDataProvider, sessionDataRepositoryProvider, sessionManagerProvider, coreFoundationSessionManagerProvider, appConfigProvider, dispatcherProvider, roomDbProvider, ampliProvider, deviceInfoProvider, appKeysProvider, ffClientProvider, unifiedAppHelperProvider);
  }

  /**
   * Each call reads every typed source afresh, so whether two injected activities share objects
   * depends on what each d returns. Base-class setters run before the subclass field is set. A new
   * dependency must keep the order of create, the constructor and the fields in step, because all
   * three take the sources by position.
   */
  @Override
  public void injectMembers(SignupSuccessActivity instance) {
    BaseActivity_MembersInjector.injectSpHelperBase(instance, spHelperBaseProvider.get());
    BaseActivity_MembersInjector.injectAppLevelData(instance, appLevelDataProvider.get());
    BaseActivity_MembersInjector.injectSessionDataRepository(instance, sessionDataRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance, coreFoundationSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // Unlike the other lines, the source itself goes to vz.a_2.a instead of its get result.
    BaseActivity_MembersInjector.injectRoomDb(instance, vz.a_2.a(roomDbProvider));
    BaseActivity_MembersInjector.injectAmpli(instance, ampliProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseActivity_MembersInjector.injectAppKeys(instance, appKeysProvider.get());
    BaseActivity_MembersInjector.injectFfClient(instance, ffClientProvider.get());
    injectUnifiedAppHelper(instance, unifiedAppHelperProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance. It writes the field
   * directly, so unifiedAppHelper must be visible from this package.
   */
  public static void injectUnifiedAppHelper(SignupSuccessActivity instance,
      UnifiedAppHelper unifiedAppHelper) {
    instance.unifiedAppHelper = unifiedAppHelper;
  }
}
