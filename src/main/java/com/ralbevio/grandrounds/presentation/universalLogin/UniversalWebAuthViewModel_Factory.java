/*
 * Creates UniversalWebAuthViewModel objects from seventeen stored providers. create wraps the
 * providers in a factory. Each get call reads them, casts each value to the matching constructor
 * parameter, and passes all seventeen, in constructor order, to newInstance, which runs the
 * constructor. Nothing is cached: every get returns a new view model built from whatever the
 * providers return at that moment.
 */
package com.ralbevio.grandrounds.presentation.universalLogin;

import c3.f;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.repositories.LocalRepo;
import com.ralbevio.grandrounds.data.repositories.RemoteRepo;
import com.ralbevio.grandrounds.data.sp.SPHelper;

import e3.k;
import e3.l;

import l70.e0_2;

import config.AppConfig;
import core.DeviceInfo;

import badges.GetBadgeCountUseCase;

import snowplow.SnowplowHelper;

import session.SessionDataRepository;

import dispatchers.DispatcherProvider;

import preferences.CoreSPHelper;

import vz.d;

/**
 * Field order matches the view model constructor's parameter order, and get relies on that
 * pairing; the only check on each value is its cast in get.
 */
public final class UniversalWebAuthViewModel_Factory implements d {
  private final d appCoroutineScopeProvider;

  private final d spHelperProvider;

  private final d coreSPHelperProvider;

  private final d webAuthProviderBuilderProvider;

  private final d webAuthProviderLogoutBuilderProvider;

  private final d secureCredentialsManagerProvider;

  private final d appLevelDataProvider;

  private final d appConfigProvider;

  private final d remoteRepoProvider;

  private final d sessionDataRepositoryProvider;

  private final d roomDbProvider;

  private final d dispatcherProvider;

  private final d getBadgeCountUseCaseProvider;

  private final d snowplowHelperProvider;

  private final d deviceInfoProvider;

  private final d localRepoProvider;

  /**
   * coreSpHelperProvider differs from coreSPHelperProvider only in letter case. Both are cast to
   * CoreSPHelper; coreSPHelperProvider feeds the third constructor argument and
   * coreSpHelperProvider the last, so swapping them changes which value each parameter receives.
   */
  private final d coreSpHelperProvider;

  /**
   * Private; instances come only from create, which passes its arguments through in the same
   * order.
   */
  private UniversalWebAuthViewModel_Factory(d appCoroutineScopeProvider,
      d spHelperProvider, d coreSPHelperProvider,
      d webAuthProviderBuilderProvider,
      d webAuthProviderLogoutBuilderProvider,
      d secureCredentialsManagerProvider,
      d appLevelDataProvider, d appConfigProvider,
      d remoteRepoProvider,
      d sessionDataRepositoryProvider, d roomDbProvider,
      d dispatcherProvider,
      d getBadgeCountUseCaseProvider,
      d snowplowHelperProvider, d deviceInfoProvider,
      d localRepoProvider, d coreSpHelperProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.spHelperProvider = spHelperProvider;
    this.coreSPHelperProvider = coreSPHelperProvider;
    this.webAuthProviderBuilderProvider = webAuthProviderBuilderProvider;
    this.webAuthProviderLogoutBuilderProvider = webAuthProviderLogoutBuilderProvider;
    this.secureCredentialsManagerProvider = secureCredentialsManagerProvider;
    this.appLevelDataProvider = appLevelDataProvider;
    this.appConfigProvider = appConfigProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.sessionDataRepositoryProvider = sessionDataRepositoryProvider;
    this.roomDbProvider = roomDbProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getBadgeCountUseCaseProvider = getBadgeCountUseCaseProvider;
    this.snowplowHelperProvider = snowplowHelperProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.localRepoProvider = localRepoProvider;
    this.coreSpHelperProvider = coreSpHelperProvider;
  }

  /**
   * Reads sixteen providers with get and passes roomDbProvider itself to vz.a_2.a, so roomDb is
   * the only argument not obtained by a direct get here. Any value whose runtime type doesn't
   * match its cast throws ClassCastException before the view model is constructed.
   */
  @Override
  public UniversalWebAuthViewModel get() {
    return newInstance((e0_2) appCoroutineScopeProvider.get(), (SPHelper) spHelperProvider.get(), (CoreSPHelper) coreSPHelperProvider.get(), (k) webAuthProviderBuilderProvider.get(), (l) webAuthProviderLogoutBuilderProvider.get(), (f) secureCredentialsManagerProvider.get(), (AppLevelData) appLevelDataProvider.get(), (AppConfig) appConfigProvider.get(), (RemoteRepo) remoteRepoProvider.get(), (SessionDataRepository) sessionDataRepositoryProvider.get(), vz.a_2.a(roomDbProvider), (DispatcherProvider) dispatcherProvider.get(), (GetBadgeCountUseCase) getBadgeCountUseCaseProvider.get(), (SnowplowHelper) snowplowHelperProvider.get(), (DeviceInfo) deviceInfoProvider.get(), (LocalRepo) localRepoProvider.get(), (CoreSPHelper) coreSpHelperProvider.get());
  }

  /**
   * Public static counterpart of the private constructor; it keeps no state of its own and builds
   * a new factory on each call.
   */
  public static UniversalWebAuthViewModel_Factory create(
      d appCoroutineScopeProvider, d spHelperProvider,
      d coreSPHelperProvider,
      d webAuthProviderBuilderProvider,
      d webAuthProviderLogoutBuilderProvider,
      d secureCredentialsManagerProvider,
      d appLevelDataProvider, d appConfigProvider,
      d remoteRepoProvider,
      d sessionDataRepositoryProvider, d roomDbProvider,
      d dispatcherProvider,
      d getBadgeCountUseCaseProvider,
      d snowplowHelperProvider, d deviceInfoProvider,
      d localRepoProvider, d coreSpHelperProvider) {
    return new UniversalWebAuthViewModel_Factory(appCoroutineScopeProvider, spHelperProvider, coreSPHelperProvider, webAuthProviderBuilderProvider, webAuthProviderLogoutBuilderProvider, secureCredentialsManagerProvider, appLevelDataProvider, appConfigProvider, remoteRepoProvider, sessionDataRepositoryProvider, roomDbProvider, dispatcherProvider, getBadgeCountUseCaseProvider, snowplowHelperProvider, deviceInfoProvider, localRepoProvider, coreSpHelperProvider);
  }

  /**
   * Static, so a caller already holding the values can build the view model without providers. It
   * does no checks of its own, so nulls reach the constructor unchanged.
   */
  public static UniversalWebAuthViewModel newInstance(e0_2 appCoroutineScope,
      SPHelper spHelper, CoreSPHelper coreSPHelper,
      k webAuthProviderBuilder,
      l webAuthProviderLogoutBuilder,
      f secureCredentialsManager, AppLevelData appLevelData, AppConfig appConfig,
      RemoteRepo remoteRepo, SessionDataRepository sessionDataRepository, jz.a_2 roomDb,
      DispatcherProvider dispatcher, GetBadgeCountUseCase getBadgeCountUseCase,
      SnowplowHelper snowplowHelper, DeviceInfo deviceInfo, LocalRepo localRepo,
      CoreSPHelper coreSpHelper) {
    return new UniversalWebAuthViewModel(appCoroutineScope, spHelper, coreSPHelper, webAuthProviderBuilder, webAuthProviderLogoutBuilder, secureCredentialsManager, appLevelData, appConfig, remoteRepo, sessionDataRepository, roomDb, dispatcher, getBadgeCountUseCase, snowplowHelper, deviceInfo, localRepo, coreSpHelper);
  }
}
