/*
 * Builds MeViewModel instances for Dagger. get() pulls one value from each of six providers and
 * passes them to newInstance, which calls the MeViewModel constructor directly. create only stores
 * the providers, so nothing is resolved until get() runs. Each get() call makes a new view model,
 * so any reuse has to come from whoever holds this factory.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.repositories.RemoteRepo;

import dagger.internal.Provider;
import migration.GetMigrationStatusUseCase;
import careteam.CareTeamPhoneNumberResult;
import dispatchers.DispatcherProvider;
import preferences.CoreSPHelper;

public final class MeViewModel_Factory implements Provider<MeViewModel> {
  private final Provider<AppLevelData> appLevelDataProvider;

  private final Provider<RemoteRepo> remoteRepoProvider;

  private final Provider<GetMigrationStatusUseCase> getMigrationStatusUseCaseProvider;

  private final Provider<CareTeamPhoneNumberResult> getCareTeamPhoneNumberUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoreSPHelper> coreSpHelperProvider;

  /**
   * Private, so instances come only through create.
   */
  private MeViewModel_Factory(Provider<AppLevelData> appLevelDataProvider,
      Provider<RemoteRepo> remoteRepoProvider,
      Provider<GetMigrationStatusUseCase> getMigrationStatusUseCaseProvider,
      Provider<CareTeamPhoneNumberResult> getCareTeamPhoneNumberUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoreSPHelper> coreSpHelperProvider) {
    this.appLevelDataProvider = appLevelDataProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.getMigrationStatusUseCaseProvider = getMigrationStatusUseCaseProvider;
    this.getCareTeamPhoneNumberUseCaseProvider = getCareTeamPhoneNumberUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coreSpHelperProvider = coreSpHelperProvider;
  }

  @Override
  public MeViewModel get() {
    // Reads the six providers in the constructor's parameter order. All arguments are evaluated
    // first, so a provider that throws aborts the build before any MeViewModel exists.
    return newInstance(appLevelDataProvider.get(), remoteRepoProvider.get(), getMigrationStatusUseCaseProvider.get(), getCareTeamPhoneNumberUseCaseProvider.get(), dispatcherProvider.get(), coreSpHelperProvider.get());
  }

  public static MeViewModel_Factory create(Provider<AppLevelData> appLevelDataProvider,
      Provider<RemoteRepo> remoteRepoProvider,
      Provider<GetMigrationStatusUseCase> getMigrationStatusUseCaseProvider,
      Provider<CareTeamPhoneNumberResult> getCareTeamPhoneNumberUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoreSPHelper> coreSpHelperProvider) {
    return new MeViewModel_Factory(appLevelDataProvider, remoteRepoProvider, getMigrationStatusUseCaseProvider, getCareTeamPhoneNumberUseCaseProvider, dispatcherProvider, coreSpHelperProvider);
  }

  /**
   * Takes ready values instead of providers, so a MeViewModel can be built without a Dagger graph.
   * The argument order mirrors MeViewModel's constructor.
   */
  public static MeViewModel newInstance(AppLevelData appLevelData, RemoteRepo remoteRepo,
      GetMigrationStatusUseCase getMigrationStatusUseCase,
      CareTeamPhoneNumberResult getCareTeamPhoneNumberUseCase, DispatcherProvider dispatcherProvider,
      CoreSPHelper coreSpHelper) {
    return new MeViewModel(appLevelData, remoteRepo, getMigrationStatusUseCase, getCareTeamPhoneNumberUseCase, dispatcherProvider, coreSpHelper);
  }
}
