/*
 * Builds MigrationViewModel objects from a caller-supplied UiState plus six provided dependencies.
 * Because UiState is only known when the ViewModel is created, the class does not implement
 * Provider. get(uiState) reads all six providers and passes the results, after uiState, to the
 * static newInstance, which calls the constructor. The providers cover app-level data, a
 * RemoteResultHelper, the remote repository, the migration status use case, CoreSPHelper and an
 * app-wide CoroutineScope.
 */
package com.ralbevio.grandrounds.presentation.migration;

import credentials.RemoteResultHelper;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.repositories.RemoteRepo;

import migrationstatus.GetMigrationStatusUseCase;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Provider;

import preferences.CoreSPHelper;

public final class MigrationViewModel_Factory {
  private final Provider<AppLevelData> appLevelDataProvider;

  /**
   * The field is named after credentials but holds a RemoteResultHelper provider; it becomes the
   * constructor's credentialsManager argument.
   */
  private final Provider<RemoteResultHelper> credentialsManagerProvider;

  private final Provider<RemoteRepo> remoteRepoProvider;

  private final Provider<GetMigrationStatusUseCase> getMigrationStatusUseCaseProvider;

  private final Provider<CoreSPHelper> coreSpHelperProvider;

  /**
   * Supplies the CoroutineScope passed as the last constructor argument, separate from any scope
   * the ViewModel owns.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private MigrationViewModel_Factory(Provider<AppLevelData> appLevelDataProvider,
      Provider<RemoteResultHelper> credentialsManagerProvider,
      Provider<RemoteRepo> remoteRepoProvider,
      Provider<GetMigrationStatusUseCase> getMigrationStatusUseCaseProvider,
      Provider<CoreSPHelper> coreSpHelperProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    this.appLevelDataProvider = appLevelDataProvider;
    this.credentialsManagerProvider = credentialsManagerProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.getMigrationStatusUseCaseProvider = getMigrationStatusUseCaseProvider;
    this.coreSpHelperProvider = coreSpHelperProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  public MigrationViewModel get(MigrationViewModel.UiState uiState) {
    // All six providers are queried again on each call, so each ViewModel receives whatever they
    // return at that moment, together with the given uiState.
    return newInstance(uiState, appLevelDataProvider.get(), credentialsManagerProvider.get(), remoteRepoProvider.get(), getMigrationStatusUseCaseProvider.get(), coreSpHelperProvider.get(), appCoroutineScopeProvider.get());
  }

  /**
   * The parameter order here decides which provider fills which field, because the constructor
   * assigns them by position.
   */
  public static MigrationViewModel_Factory create(
      Provider<AppLevelData> appLevelDataProvider,
      Provider<RemoteResultHelper> credentialsManagerProvider,
      Provider<RemoteRepo> remoteRepoProvider,
      Provider<GetMigrationStatusUseCase> getMigrationStatusUseCaseProvider,
      Provider<CoreSPHelper> coreSpHelperProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new MigrationViewModel_Factory(appLevelDataProvider, credentialsManagerProvider, remoteRepoProvider, getMigrationStatusUseCaseProvider, coreSpHelperProvider, appCoroutineScopeProvider);
  }

  /**
   * The order must match the MigrationViewModel constructor exactly; several of these types
   * differ, so a mismatch fails to compile instead of silently swapping values.
   */
  public static MigrationViewModel newInstance(MigrationViewModel.UiState uiState, AppLevelData appLevelData,
      RemoteResultHelper credentialsManager, RemoteRepo remoteRepo, GetMigrationStatusUseCase getMigrationStatusUseCase, CoreSPHelper coreSPHelper, CoroutineScope coroutineScope) {
    return new MigrationViewModel(uiState, appLevelData, credentialsManager, remoteRepo, getMigrationStatusUseCase, coreSPHelper, coroutineScope);
  }
}
