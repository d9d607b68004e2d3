/*
 * Builds NativeHomeVM instances from nineteen providers captured at construction. create wraps the
 * providers in a factory, and each call to get asks every provider for a value and passes the
 * results to newInstance. newInstance calls the NativeHomeVM constructor, so every get returns a
 * new view model. That view model may still share collaborators if the providers hand out shared
 * objects. newInstance is public and static, so code that already holds the nineteen dependencies
 * can build a view model without any providers.
 */
package com.ralbevio.grandrounds.presentation.nativeHome;

import android.content.Context;

import com.ralbevio.grandrounds.care.domain.useCase.GetActiveCasesUseCase;
import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.repositories.RemoteRepo;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.ActiveVisitManager;
import com.ralbevio.grandrounds.helpers.SessionManager;
import com.ralbevio.grandrounds.helpers.UnifiedAppHelper;
import com.ralbevio.grandrounds.presentation.nativeHome.virtualcare.VirtualCareManager;

import authentication.AuthenticationPreferencesRepository;
import badges.GetBadgeCountUseCase;
import careteam.GetCareTeamSupportUseCase;
import conversations.ConversationManager;
import core.DeviceInfo;
import dispatchers.DispatcherProvider;
import featureflags.FeatureFlagClient;
import session.SessionDataRepository;
import snowplow.SnowplowHelper;
import visits.GetUpcomingVisitsUseCase;

/**
 * Implements the same provider type it consumes, so this factory can itself be passed wherever a
 * NativeHomeVM provider is expected.
 */
public final class NativeHomeVM_Factory implements vz.d<NativeHomeVM> {
  private final vz.d<Context> appContextProvider;

  private final vz.d<SPHelper> spHelperProvider;

  private final vz.d<UnifiedAppHelper> appHelperProvider;

  private final vz.d<AppLevelData> appLevelDataProvider;

  private final vz.d<RemoteRepo> remoteRepoProvider;

  private final vz.d<SessionManager> sessionManagerProvider;

  private final vz.d<ActiveVisitManager> activeVisitManagerProvider;

  private final vz.d<ConversationManager> conversationManagerProvider;

  private final vz.d<DispatcherProvider> dispatcherProvider;

  private final vz.d<SessionDataRepository> sessionDataRepositoryProvider;

  private final vz.d<GetCareTeamSupportUseCase> getCareTeamSupportUseCaseProvider;

  private final vz.d<GetUpcomingVisitsUseCase> getUpcomingVisitsUseCaseProvider;

  private final vz.d<GetActiveCasesUseCase> getActiveCasesUseCaseProvider;

  /**
   * This field feeds the VirtualCareManager parameter that newInstance calls virtualCareManager.
   * In the same way, dispatcherProvider feeds the parameter named dispatcher.
   */
  private final vz.d<VirtualCareManager> virtualCareProvider;

  private final vz.d<SnowplowHelper> snowplowHelperProvider;

  private final vz.d<GetBadgeCountUseCase> getBadgeCountUseCaseProvider;

  private final vz.d<DeviceInfo> deviceInfoProvider;

  private final vz.d<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider;

  private final vz.d<FeatureFlagClient> featureFlagClientProvider;

  /**
   * Stores the providers without checking them. No provider is called until get runs, so building
   * the factory has no side effects on the dependencies.
   */
  private NativeHomeVM_Factory(vz.d<Context> appContextProvider,
      vz.d<SPHelper> spHelperProvider, vz.d<UnifiedAppHelper> appHelperProvider,
      vz.d<AppLevelData> appLevelDataProvider, vz.d<RemoteRepo> remoteRepoProvider,
      vz.d<SessionManager> sessionManagerProvider,
      vz.d<ActiveVisitManager> activeVisitManagerProvider,
      vz.d<ConversationManager> conversationManagerProvider,
      vz.d<DispatcherProvider> dispatcherProvider,
      vz.d<SessionDataRepository> sessionDataRepositoryProvider,
      vz.d<GetCareTeamSupportUseCase> getCareTeamSupportUseCaseProvider,
      vz.d<GetUpcomingVisitsUseCase> getUpcomingVisitsUseCaseProvider,
      vz.d<GetActiveCasesUseCase> getActiveCasesUseCaseProvider,
      vz.d<VirtualCareManager> virtualCareProvider,
      vz.d<SnowplowHelper> snowplowHelperProvider,
      vz.d<GetBadgeCountUseCase> getBadgeCountUseCaseProvider,
      vz.d<DeviceInfo> deviceInfoProvider,
      vz.d<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider,
      vz.d<FeatureFlagClient> featureFlagClientProvider) {
    this.appContextProvider = appContextProvider;
    this.spHelperProvider = spHelperProvider;
    this.appHelperProvider = appHelperProvider;
    this.appLevelDataProvider = appLevelDataProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.activeVisitManagerProvider = activeVisitManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sessionDataRepositoryProvider = sessionDataRepositoryProvider;
    this.getCareTeamSupportUseCaseProvider = getCareTeamSupportUseCaseProvider;
    this.getUpcomingVisitsUseCaseProvider = getUpcomingVisitsUseCaseProvider;
    this.getActiveCasesUseCaseProvider = getActiveCasesUseCaseProvider;
    this.virtualCareProvider = virtualCareProvider;
    this.snowplowHelperProvider = snowplowHelperProvider;
    this.getBadgeCountUseCaseProvider = getBadgeCountUseCaseProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.authenticationPreferencesRepositoryProvider = authenticationPreferencesRepositoryProvider;
    this.featureFlagClientProvider = featureFlagClientProvider;
  }

  /**
   * The providers are called left to right in newInstance's parameter order. If one throws, the
   * providers before it have already been called, and no view model is built.
   */
  @Override
  public NativeHomeVM get() {
    // All nineteen parameter types differ from one another, so a misordered argument here or in
    // newInstance fails to compile rather than passing a value to the wrong parameter.
    return newInstance(appContextProvider.get(), spHelperProvider.get(), appHelperProvider.get(), appLevelDataProvider.get(), remoteRepoProvider.get(), sessionManagerProvider.get(), activeVisitManagerProvider.get(), conversationManagerProvider.get(), dispatcherProvider.get(), sessionDataRepositoryProvider.get(), getCareTeamSupportUseCaseProvider.get(), getUpcomingVisitsUseCaseProvider.get(), getActiveCasesUseCaseProvider.get(), virtualCareProvider.get(), snowplowHelperProvider.get(), getBadgeCountUseCaseProvider.get(), deviceInfoProvider.get(), authenticationPreferencesRepositoryProvider.get(), featureFlagClientProvider.get());
  }

  /**
   * Argument order must match the private constructor, which keeps the providers in fields read
   * only by get.
   */
  public static NativeHomeVM_Factory create(vz.d<Context> appContextProvider,
      vz.d<SPHelper> spHelperProvider, vz.d<UnifiedAppHelper> appHelperProvider,
      vz.d<AppLevelData> appLevelDataProvider, vz.d<RemoteRepo> remoteRepoProvider,
      vz.d<SessionManager> sessionManagerProvider,
      vz.d<ActiveVisitManager> activeVisitManagerProvider,
      vz.d<ConversationManager> conversationManagerProvider,
      vz.d<DispatcherProvider> dispatcherProvider,
      vz.d<SessionDataRepository> sessionDataRepositoryProvider,
      vz.d<GetCareTeamSupportUseCase> getCareTeamSupportUseCaseProvider,
      vz.d<GetUpcomingVisitsUseCase> getUpcomingVisitsUseCaseProvider,
      vz.d<GetActiveCasesUseCase> getActiveCasesUseCaseProvider,
      vz.d<VirtualCareManager> virtualCareProvider,
      vz.d<SnowplowHelper> snowplowHelperProvider,
      vz.d<GetBadgeCountUseCase> getBadgeCountUseCaseProvider,
      vz.d<DeviceInfo> deviceInfoProvider,
      vz.d<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider,
      vz.d<FeatureFlagClient> featureFlagClientProvider) {
    return new NativeHomeVM_Factory(appContextProvider, spHelperProvider, appHelperProvider, appLevelDataProvider, remoteRepoProvider, sessionManagerProvider, activeVisitManagerProvider, conversationManagerProvider, dispatcherProvider, sessionDataRepositoryProvider, getCareTeamSupportUseCaseProvider, getUpcomingVisitsUseCaseProvider, getActiveCasesUseCaseProvider, virtualCareProvider, snowplowHelperProvider, getBadgeCountUseCaseProvider, deviceInfoProvider, authenticationPreferencesRepositoryProvider, featureFlagClientProvider);
  }

  /**
   * Passes its arguments straight to the NativeHomeVM constructor in the same order, with no
   * checks or defaults. Any null handling is left to NativeHomeVM.
   */
  public static NativeHomeVM newInstance(Context appContext, SPHelper spHelper,
      UnifiedAppHelper appHelper, AppLevelData appLevelData, RemoteRepo remoteRepo,
      SessionManager sessionManager, ActiveVisitManager activeVisitManager,
      ConversationManager conversationManager, DispatcherProvider dispatcher,
      SessionDataRepository sessionDataRepository,
      GetCareTeamSupportUseCase getCareTeamSupportUseCase,
      GetUpcomingVisitsUseCase getUpcomingVisitsUseCase,
      GetActiveCasesUseCase getActiveCasesUseCase, VirtualCareManager virtualCareManager,
      SnowplowHelper snowplowHelper, GetBadgeCountUseCase getBadgeCountUseCase,
      DeviceInfo deviceInfo, AuthenticationPreferencesRepository authenticationPreferencesRepository,
      FeatureFlagClient featureFlagClient) {
    // A new object is created on every call, so nothing is reused between view models here.
    return new NativeHomeVM(appContext, spHelper, appHelper, appLevelData, remoteRepo, sessionManager, activeVisitManager, conversationManager, dispatcher, sessionDataRepository, getCareTeamSupportUseCase, getUpcomingVisitsUseCase, getActiveCasesUseCase, virtualCareManager, snowplowHelper, getBadgeCountUseCase, deviceInfo, authenticationPreferencesRepository, featureFlagClient);
  }
}
