/*
 * Fills a UniversalWebAuthActivity's dependency fields from fourteen providers held since
 * construction. create is the only way to build the injector. injectMembers then reads the
 * providers at injection time and writes the results into the activity: first the twelve
 * base-activity fields through BaseActivity_MembersInjector, then the two fields the activity
 * declares itself through the static setters at the end of the class. Values are read on each
 * injectMembers call rather than at construction, so one injector can serve many activity
 * instances.
 */
package com.ralbevio.grandrounds.presentation.universalLogin;

import session.SessionDataRepository;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.SessionManager;
import com.ralbevio.grandrounds.presentation.base.BaseActivity_MembersInjector;

import core.AppKeys;
import core.CoreFoundationSessionManager;
import core.DeviceInfo;
import config.AppConfig;

import featureflags.FeatureFlagClient;

import dispatchers.DispatcherProvider;

import analytics.Ampli;

import preferences.CoreSPHelper;

import vz.d;

/**
 * Every provider is kept as d and cast to its target type only when read. A provider bound to the
 * wrong type therefore fails with ClassCastException during injectMembers, not when create is
 * called.
 */
public final class UniversalWebAuthActivity_MembersInjector implements jz.b_2 {
  private final d spHelperBaseProvider;

  private final d appLevelDataProvider;

  private final d sessionDataRepositoryProvider;

  private final d sessionManagerProvider;

  private final d coreFoundationSessionManagerProvider;

  private final d appConfigProvider;

  private final d dispatcherProvider;

  private final d roomDbProvider;

  private final d ampliProvider;

  private final d deviceInfoProvider;

  private final d appKeysProvider;

  private final d ffClientProvider;

  private final d spHelperProvider;

  private final d coreSPHelperProvider;

  /**
   * Private, so instances come only from create; the arguments are stored unchanged, in the same
   * order as the fields.
   */
  private UniversalWebAuthActivity_MembersInjector(
      d spHelperBaseProvider, d appLevelDataProvider,
      d sessionDataRepositoryProvider,
      d sessionManagerProvider,
      d coreFoundationSessionManagerProvider,
      d appConfigProvider, d dispatcherProvider,
      d roomDbProvider, d ampliProvider,
      d deviceInfoProvider, d appKeysProvider,
      d ffClientProvider, d spHelperProvider,
      d coreSPHelperProvider) {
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
    this.coreSPHelperProvider = coreSPHelperProvider;
  }

  public static jz.b_2 create(
      d spHelperBaseProvider,
      d appLevelDataProvider,
      d sessionDataRepositoryProvider,
      d sessionManagerProvider,
      d coreFoundationSessionManagerProvider,
      d appConfigProvider,
      d dispatcherProvider,
      d roomDbProvider, d ampliProvider,
      d deviceInfoProvider,
      d appKeysProvider,
      d ffClientProvider,
      d spHelperProvider,
      d coreSPHelperProvider) {
    return new UniversalWebAuthActivity_MembersInjector(spHelperBaseProvider, appLevelDataProvider, sessionDataRepositoryProvider, sessionManagerProvider, coreFoundationSessionManagerProvider, appConfigProvider, dispatcherProvider, roomDbProvider, ampliProvider, deviceInfoProvider, appKeysProvider, ffClientProvider, spHelperProvider, coreSPHelperProvider);
  }

  /**
   * Overrides the jz.b_2 method. The cast means that passing anything other than a
   * UniversalWebAuthActivity throws ClassCastException before any field is set.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((UniversalWebAuthActivity) instance);
  }

  /**
   * Sets the base-class fields before this activity's own ones. Each get() call happens here, once
   * per field per call, so a provider that returns new objects gives each injected activity its
   * own instance.
   */
  public void injectMembers(UniversalWebAuthActivity instance) {
    BaseActivity_MembersInjector.injectSpHelperBase(instance, (SPHelper) spHelperBaseProvider.get());
    BaseActivity_MembersInjector.injectAppLevelData(instance, (AppLevelData) appLevelDataProvider.get());
    BaseActivity_MembersInjector.injectSessionDataRepository(instance, (SessionDataRepository) sessionDataRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance, (CoreFoundationSessionManager) coreFoundationSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, (AppConfig) appConfigProvider.get());
    BaseActivity_MembersInjector.injectDispatcherProvider(instance, (DispatcherProvider) dispatcherProvider.get());
    // Unlike the other fields, roomDb is not read with get(): the provider itself is handed to
    // vz.a_2.a, and that call's result is injected.
    BaseActivity_MembersInjector.injectRoomDb(instance, vz.a_2.a(roomDbProvider));
    BaseActivity_MembersInjector.injectAmpli(instance, (Ampli) ampliProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, (DeviceInfo) deviceInfoProvider.get());
    BaseActivity_MembersInjector.injectAppKeys(instance, (AppKeys) appKeysProvider.get());
    BaseActivity_MembersInjector.injectFfClient(instance, (FeatureFlagClient) ffClientProvider.get());
    // spHelperProvider is a separate provider from spHelperBaseProvider, even though both are cast
    // to SPHelper. The base field and this activity's spHelper field are filled by two separate
    // get() calls.
    injectSpHelper(instance, (SPHelper) spHelperProvider.get());
    injectCoreSPHelper(instance, (CoreSPHelper) coreSPHelperProvider.get());
  }

  /**
   * Static, so the field can also be assigned a ready value without building an injector.
   */
  public static void injectCoreSPHelper(UniversalWebAuthActivity instance, CoreSPHelper coreSPHelper) {
    instance.coreSPHelper = coreSPHelper;
  }

  public static void injectSpHelper(UniversalWebAuthActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
