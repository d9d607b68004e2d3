/*
 * Fills twelve fields of a BaseActivity from twelve d values held since construction.
 * injectMembers goes through them in the same order as the constructor's parameters. For each one
 * it calls get() on the d, casts the result to the field's type and passes it to a static setter
 * that only assigns it. The roomDb field instead gets whatever vz.a_2.a builds from its d. The
 * public static setters can also be called alone to set a single field.
 */
package com.ralbevio.grandrounds.presentation.base;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.SessionManager;

import analytics.Ampli;

import session.SessionDataRepository;

import jz.a_2;
import jz.b_2;

import config.AppConfig;
import core.AppKeys;
import core.CoreFoundationSessionManager;
import core.DeviceInfo;

import featureflags.FeatureFlagClient;

import dispatchers.DispatcherProvider;

import vz.d;

public final class BaseActivity_MembersInjector implements b_2 {
  /**
   * The fields are listed alphabetically but are filled by position in the constructor; see the
   * mapping there.
   */
  private final d ampliProvider;
  private final d appConfigProvider;
  private final d appKeysProvider;
  private final d appLevelDataProvider;
  private final d coreFoundationSessionManagerProvider;
  private final d deviceInfoProvider;
  private final d dispatcherProvider;
  private final d ffClientProvider;
  private final d roomDbProvider;
  private final d sessionDataRepositoryProvider;
  private final d sessionManagerProvider;
  private final d spHelperBaseProvider;

  /**
   * Parameters are positional and all typed d, so nothing at compile time catches a swap.
   * provider2 goes to spHelperBase, provider22 to appLevelData, and so on in the order below, up
   * to provider212 for ffClient. Passing them in another order puts wrong-typed values in the
   * wrong slots, and these fail when injectMembers casts them unless the swapped values share a
   * type.
   */
  private BaseActivity_MembersInjector(
      d provider2,
      d provider22,
      d provider23,
      d provider24,
      d provider25,
      d provider26,
      d provider27,
      d provider28,
      d provider29,
      d provider210,
      d provider211,
      d provider212) {
    this.spHelperBaseProvider = provider2;
    this.appLevelDataProvider = provider22;
    this.sessionDataRepositoryProvider = provider23;
    this.sessionManagerProvider = provider24;
    this.coreFoundationSessionManagerProvider = provider25;
    this.appConfigProvider = provider26;
    this.dispatcherProvider = provider27;
    this.roomDbProvider = provider28;
    this.ampliProvider = provider29;
    this.deviceInfoProvider = provider210;
    this.appKeysProvider = provider211;
    this.ffClientProvider = provider212;
  }

  /**
   * All twelve arguments pass straight through in the same order, so the constructor's position
   * rules hold here too.
   */
  public static b_2 create(
      d provider2,
      d provider22,
      d provider23,
      d provider24,
      d provider25,
      d provider26,
      d provider27,
      d provider28,
      d provider29,
      d provider210,
      d provider211,
      d provider212) {
    return new BaseActivity_MembersInjector(
        provider2,
        provider22,
        provider23,
        provider24,
        provider25,
        provider26,
        provider27,
        provider28,
        provider29,
        provider210,
        provider211,
        provider212);
  }

  /**
   * Each get() runs at injection time, in this fixed order. If one throws, the fields before it
   * stay set and the fields after it keep their previous values.
   */
  public void injectMembers(BaseActivity baseActivity) {
    injectSpHelperBase(baseActivity, (SPHelper) this.spHelperBaseProvider.get());
    injectAppLevelData(baseActivity, (AppLevelData) this.appLevelDataProvider.get());
    injectSessionDataRepository(baseActivity, (SessionDataRepository) this.sessionDataRepositoryProvider.get());
    injectSessionManager(baseActivity, (SessionManager) this.sessionManagerProvider.get());
    injectCoreFoundationSessionManager(
        baseActivity, (CoreFoundationSessionManager) this.coreFoundationSessionManagerProvider.get());
    injectAppConfig(baseActivity, (AppConfig) this.appConfigProvider.get());
    injectDispatcherProvider(baseActivity, (DispatcherProvider) this.dispatcherProvider.get());
    // Unlike the others, roomDb does not come from get(). The d itself goes to vz.a_2.a, and the
    // result is stored as a jz.a_2.
    injectRoomDb(baseActivity, vz.a_2.a(this.roomDbProvider));
    injectAmpli(baseActivity, (Ampli) this.ampliProvider.get());
    injectDeviceInfo(baseActivity, (DeviceInfo) this.deviceInfoProvider.get());
    injectAppKeys(baseActivity, (AppKeys) this.appKeysProvider.get());
    injectFfClient(baseActivity, (FeatureFlagClient) this.ffClientProvider.get());
  }

  /**
   * Bridge for callers holding only an Object; any argument that is not a BaseActivity fails the
   * cast.
   */
  public void injectMembers(Object obj) {
    injectMembers((BaseActivity) obj);
  }

  public static void injectSpHelperBase(BaseActivity baseActivity, SPHelper sPHelper) {
    baseActivity.spHelperBase = sPHelper;
  }

  public static void injectAppLevelData(BaseActivity baseActivity, AppLevelData appLevelData) {
    baseActivity.appLevelData = appLevelData;
  }

  public static void injectSessionDataRepository(
      BaseActivity baseActivity, SessionDataRepository sessionDataRepository) {
    baseActivity.sessionDataRepository = sessionDataRepository;
  }

  public static void injectSessionManager(BaseActivity baseActivity, SessionManager sessionManager) {
    baseActivity.sessionManager = sessionManager;
  }

  public static void injectCoreFoundationSessionManager(
      BaseActivity baseActivity, CoreFoundationSessionManager coreFoundationSessionManager) {
    baseActivity.coreFoundationSessionManager = coreFoundationSessionManager;
  }

  public static void injectAppConfig(BaseActivity baseActivity, AppConfig appConfig) {
    baseActivity.appConfig = appConfig;
  }

  public static void injectDispatcherProvider(BaseActivity baseActivity, DispatcherProvider dispatcherProvider) {
    baseActivity.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The parameter is jz.a_2, so whatever vz.a_2.a returns in injectMembers must be assignable to
   * it.
   */
  public static void injectRoomDb(BaseActivity baseActivity, a_2 roomDb) {
    baseActivity.roomDb = roomDb;
  }

  public static void injectAmpli(BaseActivity baseActivity, Ampli ampli) {
    baseActivity.ampli = ampli;
  }

  public static void injectDeviceInfo(BaseActivity baseActivity, DeviceInfo deviceInfo) {
    baseActivity.deviceInfo = deviceInfo;
  }

  public static void injectAppKeys(BaseActivity baseActivity, AppKeys appKeys) {
    baseActivity.appKeys = appKeys;
  }

  public static void injectFfClient(BaseActivity baseActivity, FeatureFlagClient featureFlagClient) {
    baseActivity.ffClient = featureFlagClient;
  }
}
