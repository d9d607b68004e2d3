/*
 * Fills thirteen fields of a NotificationSettingsActivity from thirteen stored sources. Twelve
 * values go through BaseActivity_MembersInjector's static setters, and only featureNavGraphBuilder
 * is set by this class. create captures the sources, and injectMembers reads them in a fixed order
 * on each run. injectFeatureNavGraphBuilder can be called alone with a value the caller already
 * holds.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings;

import session.SessionDataRepository;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.SessionManager;
import com.ralbevio.grandrounds.presentation.base.BaseActivity_MembersInjector;

import config.AppConfig;
import core.AppKeys;
import core.DeviceInfo;
import core.CoreFoundationSessionManager;

import vz.a_2;
import vz.d;

import analytics.Ampli;

import dispatchers.DispatcherProvider;

import navigation.AppNavGraphBuilder;

import featureflags.FeatureFlagClient;

import jz.b_2;

public final class NotificationSettingsActivity_MembersInjector implements b_2<NotificationSettingsActivity> {
  private final d<SPHelper> spHelperBaseProvider;

  private final d<AppLevelData> appLevelDataProvider;

  private final d<SessionDataRepository> sessionDataRepositoryProvider;

  private final d<SessionManager> sessionManagerProvider;

  private final d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider;

  private final d<AppConfig> appConfigProvider;

  private final d<DispatcherProvider> dispatcherProvider;

  /**
   * Declared without a type argument. Unlike every other source, it is never read with get(); it
   * is handed whole to a_2.a in injectMembers.
   */
  private final d roomDbProvider;

  private final d<Ampli> ampliProvider;

  private final d<DeviceInfo> deviceInfoProvider;

  private final d<AppKeys> appKeysProvider;

  private final d<FeatureFlagClient> ffClientProvider;

  private final d<AppNavGraphBuilder> featureNavGraphBuilderProvider;

  /**
   * Private, so instances come only from create. All types here differ, but the raw roomDbProvider
   * parameter accepts any d, so a source passed in the wrong position there would still compile.
   */
  private NotificationSettingsActivity_MembersInjector(d<SPHelper> spHelperBaseProvider,
      d<AppLevelData> appLevelDataProvider,
      d<SessionDataRepository> sessionDataRepositoryProvider,
      d<SessionManager> sessionManagerProvider,
      d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      d<AppConfig> appConfigProvider, d<DispatcherProvider> dispatcherProvider,
      d roomDbProvider, d<Ampli> ampliProvider,
      d<DeviceInfo> deviceInfoProvider, d<AppKeys> appKeysProvider,
      d<FeatureFlagClient> ffClientProvider,
      d<AppNavGraphBuilder> featureNavGraphBuilderProvider) {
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
  }

  /**
   * Takes the sources in the same order as the constructor and returns the injector typed as
   * jz.b_2.
   */
  public static b_2<NotificationSettingsActivity> create(
      d<SPHelper> spHelperBaseProvider, d<AppLevelData> appLevelDataProvider,
      d<SessionDataRepository> sessionDataRepositoryProvider,
      d<SessionManager> sessionManagerProvider,
      d<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
      d<AppConfig> appConfigProvider, d<DispatcherProvider> dispatcherProvider,
      d roomDbProvider, d<Ampli> ampliProvider,
      d<DeviceInfo> deviceInfoProvider, d<AppKeys> appKeysProvider,
      d<FeatureFlagClient> ffClientProvider,
      d<AppNavGraphBuilder> featureNavGraphBuilderProvider) {
    return new NotificationSettingsActivity_MembersInjector(spHelperBaseProvider, appLevelDataProvider, sessionDataRepositoryProvider, sessionManagerProvider, coreFoundationSessionManagerProvider, appConfigProvider, dispatcherProvider, roomDbProvider, ampliProvider, deviceInfoProvider, appKeysProvider, ffClientProvider, featureNavGraphBuilderProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsActivity instance) {
    // Values are read and set one at a time in this order. If a get() fails, the fields set before
    // it keep their values and the later ones stay untouched.
    BaseActivity_MembersInjector.injectSpHelperBase(instance, spHelperBaseProvider.get());
    BaseActivity_MembersInjector.injectAppLevelData(instance, appLevelDataProvider.get());
    BaseActivity_MembersInjector.injectSessionDataRepository(instance, sessionDataRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance, coreFoundationSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // The untyped roomDbProvider is given to a_2.a, and whatever that returns is passed to
    // injectRoomDb in place of a get() result.
    BaseActivity_MembersInjector.injectRoomDb(instance, a_2.a(roomDbProvider));
    BaseActivity_MembersInjector.injectAmpli(instance, ampliProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseActivity_MembersInjector.injectAppKeys(instance, appKeysProvider.get());
    BaseActivity_MembersInjector.injectFfClient(instance, ffClientProvider.get());
    // This is the one field this class writes itself, after all twelve base setters have run.
    injectFeatureNavGraphBuilder(instance, featureNavGraphBuilderProvider.get());
  }

  /**
   * Writes the field directly, so NotificationSettingsActivity must expose featureNavGraphBuilder
   * to this package. The value is stored as given, with no null check.
   */
  public static void injectFeatureNavGraphBuilder(NotificationSettingsActivity instance,
      AppNavGraphBuilder featureNavGraphBuilder) {
    instance.featureNavGraphBuilder = featureNavGraphBuilder;
  }
}
