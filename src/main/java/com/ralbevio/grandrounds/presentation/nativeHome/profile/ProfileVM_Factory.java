/*
 * Builds ProfileVM instances from five stored providers. get() reads each provider once and
 * forwards the values to newInstance, which calls the ProfileVM constructor. create() only wraps
 * the providers, so nothing is resolved until get() runs. Each get() call returns a new ProfileVM;
 * whether its dependencies are shared between those view models depends on the providers passed
 * in.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.repositories.CareTeamRepo;
import com.ralbevio.grandrounds.data.repositories.RemoteRepo;

import featureflags.FeatureFlagClient;

import dispatchers.DispatcherProvider;

import inject.Provider;

public final class ProfileVM_Factory implements Provider<ProfileVM> {
  private final Provider<RemoteRepo> remoteRepoProvider;

  private final Provider<CareTeamRepo> careTeamRepoProvider;

  private final Provider<AppLevelData> appLevelDataProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<FeatureFlagClient> ffClientProvider;

  private ProfileVM_Factory(Provider<RemoteRepo> remoteRepoProvider,
      Provider<CareTeamRepo> careTeamRepoProvider, Provider<AppLevelData> appLevelDataProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<FeatureFlagClient> ffClientProvider) {
    this.remoteRepoProvider = remoteRepoProvider;
    this.careTeamRepoProvider = careTeamRepoProvider;
    this.appLevelDataProvider = appLevelDataProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.ffClientProvider = ffClientProvider;
  }

  @Override
  public ProfileVM get() {
    // Providers are read left to right: remote repo, care team repo, app-level data, dispatcher,
    // then feature flag client. A provider that throws stops construction before any ProfileVM
    // exists.
    return newInstance(remoteRepoProvider.get(), careTeamRepoProvider.get(), appLevelDataProvider.get(), dispatcherProvider.get(), ffClientProvider.get());
  }

  public static ProfileVM_Factory create(Provider<RemoteRepo> remoteRepoProvider,
      Provider<CareTeamRepo> careTeamRepoProvider, Provider<AppLevelData> appLevelDataProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FeatureFlagClient> ffClientProvider) {
    return new ProfileVM_Factory(remoteRepoProvider, careTeamRepoProvider, appLevelDataProvider, dispatcherProvider, ffClientProvider);
  }

  /**
   * Lets a caller that already holds the five values build a ProfileVM without any provider.
   */
  public static ProfileVM newInstance(RemoteRepo remoteRepo, CareTeamRepo careTeamRepo,
      AppLevelData appLevelData, DispatcherProvider dispatcherProvider,
      FeatureFlagClient ffClient) {
    return new ProfileVM(remoteRepo, careTeamRepo, appLevelData, dispatcherProvider, ffClient);
  }
}
