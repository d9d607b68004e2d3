/*
 * Builds PostAuthenticationStepsViewModel instances from one caller-supplied UiState plus four
 * dependencies taken from held d sources. create wraps the four sources in a new factory. Each get
 * call then fetches a fresh value from every source and hands them, with the UiState, to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * when the dependencies are already in hand.
 */
package com.ralbevio.grandrounds.presentation.signup;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.repositories.RemoteRepo;

import dispatchers.DispatcherProvider;

import featureflags.FeatureFlagClient;

import vz.d;

public final class PostAuthenticationStepsViewModel_Factory {
  private final d<AppLevelData> appLevelDataProvider;

  private final d<DispatcherProvider> dispatcherProvider;

  private final d<RemoteRepo> remoteRepoProvider;

  private final d<FeatureFlagClient> ffClientProvider;

  /**
   * Private, so instances come only through create. It stores the sources without calling get on
   * them, so no dependency is fetched until get runs.
   */
  private PostAuthenticationStepsViewModel_Factory(
      d<AppLevelData> appLevelDataProvider,
      d<DispatcherProvider> dispatcherProvider,
      d<RemoteRepo> remoteRepoProvider,
      d<FeatureFlagClient> ffClientProvider) {
    this.appLevelDataProvider = appLevelDataProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.ffClientProvider = ffClientProvider;
  }

  /**
   * The UiState is not held by the factory, so each call can build a view model for a different
   * state. The four sources are read afresh on every call, in constructor-argument order.
   */
  public PostAuthenticationStepsViewModel get(
      PostAuthenticationStepsViewModel.UiState uiState) {
    return newInstance(uiState, appLevelDataProvider.get(), dispatcherProvider.get(), remoteRepoProvider.get(), ffClientProvider.get());
  }

  public static PostAuthenticationStepsViewModel_Factory create(
      d<AppLevelData> appLevelDataProvider,
      d<DispatcherProvider> dispatcherProvider,
      d<RemoteRepo> remoteRepoProvider,
      d<FeatureFlagClient> ffClientProvider) {
    return new PostAuthenticationStepsViewModel_Factory(appLevelDataProvider, dispatcherProvider, remoteRepoProvider, ffClientProvider);
  }

  public static PostAuthenticationStepsViewModel newInstance(PostAuthenticationStepsViewModel.UiState uiState,
      AppLevelData appLevelData, DispatcherProvider dispatcherProvider,
      RemoteRepo remoteRepo, FeatureFlagClient ffClient) {
    return new PostAuthenticationStepsViewModel(uiState, appLevelData, dispatcherProvider, remoteRepo, ffClient);
  }
}
