/*
 * Creates WorkflowViewModel objects from nine stored providers. create wraps the providers in a
 * factory. Each get reads every provider, casts the values to the constructor's parameter types,
 * and hands them in order to newInstance, which runs the constructor, so every get yields a new
 * view model.
 */
package com.ralbevio.grandrounds.presentation.workflow;

import c3.f;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.repositories.RemoteRepo;

import session.SessionDataRepository;

import config.AppConfig;

import workflows.StartWorkflow;
import workflows.SubmitWorkflow;

import featureflags.FeatureFlagClient;

import dispatchers.DispatcherProvider;

/**
 * Field order matches the WorkflowViewModel constructor's parameters, and get depends on that
 * pairing.
 */
public final class WorkflowViewModel_Factory implements vz.d {
  private final vz.d appLevelDataProvider;

  private final vz.d credentialsManagerProvider;

  private final vz.d dispatcherProvider;

  private final vz.d remoteRepoProvider;

  private final vz.d startWorkflowProvider;

  private final vz.d submitWorkflowProvider;

  private final vz.d sessionDataRepositoryProvider;

  private final vz.d appConfigProvider;

  private final vz.d ffClientProvider;

  /**
   * Private; instances come only from create.
   */
  private WorkflowViewModel_Factory(vz.d appLevelDataProvider,
      vz.d credentialsManagerProvider,
      vz.d dispatcherProvider, vz.d remoteRepoProvider,
      vz.d startWorkflowProvider,
      vz.d submitWorkflowProvider,
      vz.d sessionDataRepositoryProvider,
      vz.d appConfigProvider, vz.d ffClientProvider) {
    this.appLevelDataProvider = appLevelDataProvider;
    this.credentialsManagerProvider = credentialsManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.startWorkflowProvider = startWorkflowProvider;
    this.submitWorkflowProvider = submitWorkflowProvider;
    this.sessionDataRepositoryProvider = sessionDataRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.ffClientProvider = ffClientProvider;
  }

  /**
   * Each call reads all nine providers afresh. A value whose runtime type doesn't match its cast
   * throws ClassCastException, and no view model is built. credentialsManagerProvider's value is
   * cast to f and passed as the second argument.
   */
  @Override
  public WorkflowViewModel get() {
    return newInstance((AppLevelData) appLevelDataProvider.get(), (f) credentialsManagerProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (RemoteRepo) remoteRepoProvider.get(), (StartWorkflow) startWorkflowProvider.get(), (SubmitWorkflow) submitWorkflowProvider.get(), (SessionDataRepository) sessionDataRepositoryProvider.get(), (AppConfig) appConfigProvider.get(), (FeatureFlagClient) ffClientProvider.get());
  }

  /**
   * Builds a new factory on each call and keeps no shared instance.
   */
  public static WorkflowViewModel_Factory create(
      vz.d appLevelDataProvider,
      vz.d credentialsManagerProvider,
      vz.d dispatcherProvider, vz.d remoteRepoProvider,
      vz.d startWorkflowProvider,
      vz.d submitWorkflowProvider,
      vz.d sessionDataRepositoryProvider,
      vz.d appConfigProvider, vz.d ffClientProvider) {
    return new WorkflowViewModel_Factory(appLevelDataProvider, credentialsManagerProvider, dispatcherProvider, remoteRepoProvider, startWorkflowProvider, submitWorkflowProvider, sessionDataRepositoryProvider, appConfigProvider, ffClientProvider);
  }

  /**
   * Static, so a caller with ready values can build the view model without providers. Nothing is
   * checked here, so nulls pass straight to the constructor.
   */
  public static WorkflowViewModel newInstance(AppLevelData appLevelData,
      f credentialsManager, DispatcherProvider dispatcher, RemoteRepo remoteRepo,
      StartWorkflow startWorkflow, SubmitWorkflow submitWorkflow,
      SessionDataRepository sessionDataRepository, AppConfig appConfig, FeatureFlagClient ffClient) {
    return new WorkflowViewModel(appLevelData, credentialsManager, dispatcher, remoteRepo, startWorkflow, submitWorkflow, sessionDataRepository, appConfig, ffClient);
  }
}
