/*
 * Fills a WorkflowActivity's dependency fields from thirteen providers held since construction.
 * create builds the injector. injectMembers reads each provider at injection time, sets the twelve
 * base-activity fields through BaseActivity_MembersInjector, and then sets the activity's own
 * globalInsets field through the static setter below. Values are read per call, so one injector
 * can serve any number of activity instances.
 */
package com.ralbevio.grandrounds.presentation.workflow;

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

/**
 * Providers are held as vz.d and cast only when read, so a provider bound to the wrong type fails
 * with ClassCastException during injectMembers rather than at create.
 */
public final class WorkflowActivity_MembersInjector implements jz.b_2 {
  private final vz.d spHelperBaseProvider;

  private final vz.d appLevelDataProvider;

  private final vz.d sessionDataRepositoryProvider;

  private final vz.d sessionManagerProvider;

  private final vz.d coreFoundationSessionManagerProvider;

  private final vz.d appConfigProvider;

  private final vz.d dispatcherProvider;

  private final vz.d roomDbProvider;

  private final vz.d ampliProvider;

  private final vz.d deviceInfoProvider;

  private final vz.d appKeysProvider;

  private final vz.d ffClientProvider;

  private final vz.d globalInsetsProvider;

  /**
   * Private; create is the only way in, and it passes its arguments through in field order.
   */
  private WorkflowActivity_MembersInjector(vz.d spHelperBaseProvider,
      vz.d appLevelDataProvider,
      vz.d sessionDataRepositoryProvider,
      vz.d sessionManagerProvider,
      vz.d coreFoundationSessionManagerProvider,
      vz.d appConfigProvider, vz.d dispatcherProvider,
      vz.d roomDbProvider, vz.d ampliProvider,
      vz.d deviceInfoProvider, vz.d appKeysProvider,
      vz.d ffClientProvider,
      vz.d globalInsetsProvider) {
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

  public static jz.b_2 create(
      vz.d spHelperBaseProvider,
      vz.d appLevelDataProvider,
      vz.d sessionDataRepositoryProvider,
      vz.d sessionManagerProvider,
      vz.d coreFoundationSessionManagerProvider,
      vz.d appConfigProvider,
      vz.d dispatcherProvider,
      vz.d roomDbProvider, vz.d ampliProvider,
      vz.d deviceInfoProvider,
      vz.d appKeysProvider,
      vz.d ffClientProvider,
      vz.d globalInsetsProvider) {
    return new WorkflowActivity_MembersInjector(spHelperBaseProvider, appLevelDataProvider, sessionDataRepositoryProvider, sessionManagerProvider, coreFoundationSessionManagerProvider, appConfigProvider, dispatcherProvider, roomDbProvider, ampliProvider, deviceInfoProvider, appKeysProvider, ffClientProvider, globalInsetsProvider);
  }

  /**
   * The cast means any object that is not a WorkflowActivity throws ClassCastException before any
   * field is assigned.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((WorkflowActivity) instance);
  }

  /**
   * Base fields are set before globalInsets, in declaration order. Each get() call happens once
   * per field per call, so a provider that returns fresh objects gives each activity its own.
   */
  public void injectMembers(WorkflowActivity instance) {
    BaseActivity_MembersInjector.injectSpHelperBase(instance, (SPHelper) spHelperBaseProvider.get());
    BaseActivity_MembersInjector.injectAppLevelData(instance, (AppLevelData) appLevelDataProvider.get());
    BaseActivity_MembersInjector.injectSessionDataRepository(instance, (SessionDataRepository) sessionDataRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectCoreFoundationSessionManager(instance, (CoreFoundationSessionManager) coreFoundationSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, (AppConfig) appConfigProvider.get());
    BaseActivity_MembersInjector.injectDispatcherProvider(instance, (DispatcherProvider) dispatcherProvider.get());
    // roomDb is the one field not read with get(): the provider itself goes to vz.a_2.a, and that
    // call's result is injected.
    BaseActivity_MembersInjector.injectRoomDb(instance, vz.a_2.a(roomDbProvider));
    BaseActivity_MembersInjector.injectAmpli(instance, (Ampli) ampliProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, (DeviceInfo) deviceInfoProvider.get());
    BaseActivity_MembersInjector.injectAppKeys(instance, (AppKeys) appKeysProvider.get());
    BaseActivity_MembersInjector.injectFfClient(instance, (FeatureFlagClient) ffClientProvider.get());
    // globalInsets is the only field this activity adds to the base set; it comes from its own
    // provider after all base fields are filled.
    injectGlobalInsets(instance, (GlobalInsets) globalInsetsProvider.get());
  }

  /**
   * Static, so the field can be assigned a ready value without building an injector.
   */
  public static void injectGlobalInsets(WorkflowActivity instance, GlobalInsets globalInsets) {
    instance.globalInsets = globalInsets;
  }
}
