/*
 * Fills the dependency fields of a CoverageDetailActivity from fourteen vz.d values held in final
 * fields. injectMembers calls get() on thirteen of them and passes the raw roomDbProvider through
 * vz.a_2.a. Twelve results go to the static setters on BaseActivity_MembersInjector, and the
 * GetCurrentLassoPhaseUseCase and SnowplowHelper are written through this class's own setters.
 * Instances come only from create, since the constructor is private. The held values are read
 * again on every injectMembers call.
 */
package com.ralbevio.grandrounds.presentation.coverage;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.SessionManager;
import com.ralbevio.grandrounds.presentation.base.BaseActivity_MembersInjector;
import session.SessionDataRepository;
import analytics.Ampli;
import snowplow.SnowplowHelper;
import config.AppConfig;
import core.AppKeys;
import core.CoreFoundationSessionManager;
import core.DeviceInfo;
import featureflags.FeatureFlagClient;
import dispatchers.DispatcherProvider;
import lasso.GetCurrentLassoPhaseUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoverageDetailActivity_MembersInjector implements jz.b_2<CoverageDetailActivity> {
  private final vz.d<SPHelper> spHelperBaseProvider;

  private final vz.d<AppLevelData> appLevelDataProvider;

  private final vz.d<SessionDataRepository> sessionDataRepositoryProvider;

  private final vz.d<SessionManager> sessionManagerProvider;

  private final vz.d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider;

  private final vz.d<AppConfig> appConfigProvider;

  private final vz.d<DispatcherProvider> dispatcherProvider;

  // Declared with a raw type, unlike its neighbours, so its element type goes unchecked. This is
  // the reason for the rawtypes and unchecked suppressions on the class.
  private final vz.d roomDbProvider;

  private final vz.d<Ampli> ampliProvider;

  private final vz.d<DeviceInfo> deviceInfoProvider;

  private final vz.d<AppKeys> appKeysProvider;

  private final vz.d<FeatureFlagClient> ffClientProvider;

  private final vz.d<GetCurrentLassoPhaseUseCase> getCurrentLassoPhaseUseCaseProvider;

  private final vz.d<SnowplowHelper> snowplowHelperProvider;

  // Stores the fourteen references as given, with no null checks. A null shows up as a
  // NullPointerException only when injectMembers calls get() on it.
  private CoverageDetailActivity_MembersInjector(vz.d<SPHelper> spHelperBaseProvider,
      vz.d<AppLevelData> appLevelDataProvider,
      vz.d<SessionDataRepository> sessionDataRepositoryProvider,
      vz.d<SessionManager> sessionManagerProvider,
      vz.d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      vz.d<AppConfig> appConfigProvider, vz.d<DispatcherProvider> dispatcherProvider,
      vz.d roomDbProvider, vz.d<Ampli> ampliProvider,
      vz.d<DeviceInfo> deviceInfoProvider, vz.d<AppKeys> appKeysProvider,
      vz.d<FeatureFlagClient> ffClientProvider,
      vz.d<GetCurrentLassoPhaseUseCase> getCurrentLassoPhaseUseCaseProvider,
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
    this.getCurrentLassoPhaseUseCaseProvider = getCurrentLassoPhaseUseCaseProvider;
    this.snowplowHelperProvider = snowplowHelperProvider;
  }

  // Passes its arguments to the constructor in the same order. Because roomDbProvider is raw, any
  // vz.d fits that slot, so a misplaced argument there would compile.
  public static jz.b_2<CoverageDetailActivity> create(
      vz.d<SPHelper> spHelperBaseProvider, vz.d<AppLevelData> appLevelDataProvider,
      vz.d<SessionDataRepository> sessionDataRepositoryProvider,
      vz.d<SessionManager> sessionManagerProvider,
      vz.d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      vz.d<AppConfig> appConfigProvider, vz.d<DispatcherProvider> dispatcherProvider,
      vz.d roomDbProvider, vz.d<Ampli> ampliProvider,
      vz.d<DeviceInfo> deviceInfoProvider, vz.d<AppKeys> appKeysProvider,
      vz.d<FeatureFlagClient> ffClientProvider,
      vz.d<GetCurrentLassoPhaseUseCase> getCurrentLassoPhaseUseCaseProvider,
      vz.d<SnowplowHelper> snowplowHelperProvider) {
    return new CoverageDetailActivity_MembersInjector(spHelperBaseProvider, appLevelDataProvider, sessionDataRepositoryProvider, sessionManagerProvider, coreFoundationSessionManagerProvider, appConfigProvider, dispatcherProvider, roomDbProvider, ampliProvider, deviceInfoProvider, appKeysProvider, ffClientProvider, getCurrentLassoPhaseUseCaseProvider, snowplowHelperProvider);
  }

  @Override
  public void injectMembers(CoverageDetailActivity instance) {
    // The base activity's twelve fields are set before the two fields CoverageDetailActivity
    // declares itself.
    BaseActivity_MembersInjector.injectSpHelperBase(instance, spHelperBaseProvider.get());
    BaseActivity_MembersInjector.injectAppLevelData(instance, appLevelDataProvider.get());
    BaseActivity_MembersInjector.injectSessionDataRepository(instance, sessionDataRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance, coreFoundationSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // Only roomDbProvider skips get(). It is passed through vz.a_2.a, and injectRoomDb receives
    // that call's result.
    BaseActivity_MembersInjector.injectRoomDb(instance, vz.a_2.a(roomDbProvider));
    BaseActivity_MembersInjector.injectAmpli(instance, ampliProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseActivity_MembersInjector.injectAppKeys(instance, appKeysProvider.get());
    BaseActivity_MembersInjector.injectFfClient(instance, ffClientProvider.get());
    // The activity's own fields come last, with the lasso-phase use case before the
    // SnowplowHelper.
    injectGetCurrentLassoPhaseUseCase(instance, getCurrentLassoPhaseUseCaseProvider.get());
    injectSnowplowHelper(instance, snowplowHelperProvider.get());
  }

  // Assigns the field directly, so the activity's field must stay visible to this package. As a
  // static method, it can set this one field alone.
  public static void injectGetCurrentLassoPhaseUseCase(CoverageDetailActivity instance,
      GetCurrentLassoPhaseUseCase getCurrentLassoPhaseUseCase) {
    instance.getCurrentLassoPhaseUseCase = getCurrentLassoPhaseUseCase;
  }

  // Like the setter above, this writes the field straight onto the instance and reads nothing else
  // from it.
  public static void injectSnowplowHelper(CoverageDetailActivity instance,
      SnowplowHelper snowplowHelper) {
    instance.snowplowHelper = snowplowHelper;
  }
}
