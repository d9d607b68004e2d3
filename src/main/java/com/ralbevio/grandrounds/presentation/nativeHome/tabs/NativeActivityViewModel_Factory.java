/*
 * Builds NativeActivityViewModel instances for Dagger. get() resolves the five stored providers
 * and hands the values to newInstance, which calls the constructor in the same order:
 * appLevelData, remoteRepo, vitalsOverviewRepository, ffClient, sessionManager. Each get() makes a
 * new view model. create only stores providers, so nothing is resolved at wiring time.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.repositories.RemoteRepo;

import core.CoreFoundationSessionManager;
import dagger.internal.Provider;
import vitals.VitalsOverviewRepository;
import featureflags.FeatureFlagClient;

public final class NativeActivityViewModel_Factory implements Provider<NativeActivityViewModel> {
  private final Provider<AppLevelData> appLevelDataProvider;

  private final Provider<RemoteRepo> remoteRepoProvider;

  private final Provider<VitalsOverviewRepository> vitalsOverviewRepositoryProvider;

  private final Provider<FeatureFlagClient> ffClientProvider;

  private final Provider<CoreFoundationSessionManager> sessionManagerProvider;

  /**
   * The constructor is private, so create is the only way in.
   */
  private NativeActivityViewModel_Factory(Provider<AppLevelData> appLevelDataProvider,
      Provider<RemoteRepo> remoteRepoProvider,
      Provider<VitalsOverviewRepository> vitalsOverviewRepositoryProvider,
      Provider<FeatureFlagClient> ffClientProvider,
      Provider<CoreFoundationSessionManager> sessionManagerProvider) {
    this.appLevelDataProvider = appLevelDataProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.vitalsOverviewRepositoryProvider = vitalsOverviewRepositoryProvider;
    this.ffClientProvider = ffClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public NativeActivityViewModel get() {
    // All five arguments are evaluated before newInstance runs, so a failing provider leaves no
    // partly built view model.
    return newInstance(appLevelDataProvider.get(), remoteRepoProvider.get(), vitalsOverviewRepositoryProvider.get(), ffClientProvider.get(), sessionManagerProvider.get());
  }

  public static NativeActivityViewModel_Factory create(
      Provider<AppLevelData> appLevelDataProvider, Provider<RemoteRepo> remoteRepoProvider,
      Provider<VitalsOverviewRepository> vitalsOverviewRepositoryProvider,
      Provider<FeatureFlagClient> ffClientProvider,
      Provider<CoreFoundationSessionManager> sessionManagerProvider) {
    return new NativeActivityViewModel_Factory(appLevelDataProvider, remoteRepoProvider, vitalsOverviewRepositoryProvider, ffClientProvider, sessionManagerProvider);
  }

  /**
   * Public and free of providers, so a NativeActivityViewModel can be built from plain values.
   * Keep its parameter order in step with the constructor.
   */
  public static NativeActivityViewModel newInstance(AppLevelData appLevelData, RemoteRepo remoteRepo,
      VitalsOverviewRepository vitalsOverviewRepository, FeatureFlagClient ffClient,
      CoreFoundationSessionManager sessionManager) {
    return new NativeActivityViewModel(appLevelData, remoteRepo, vitalsOverviewRepository, ffClient, sessionManager);
  }
}
