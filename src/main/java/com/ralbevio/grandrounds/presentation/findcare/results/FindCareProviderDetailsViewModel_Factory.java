/*
 * Builds FindCareProviderDetailsViewModel objects from eight suppliers passed to create. get()
 * pulls one value from each supplier in constructor order and hands them to newInstance, which
 * calls the view model's constructor. Every get() therefore yields a new view model and calls all
 * eight suppliers again. newInstance can also be called directly with values already in hand,
 * skipping the suppliers.
 */
package com.ralbevio.grandrounds.presentation.findcare.results;

import androidx.lifecycle.SavedStateHandle;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.insurance.domain.usecase.FetchInsurancePlanUseCase;
import com.ralbevio.grandrounds.providermatch.domain.repository.ProviderMatchFinancialRepository;

import dispatchers.DispatcherProvider;
import featureflags.FeatureFlagClient;
import providerlocations.GetProviderLocationsUseCase;

/**
 * Implements vz.d of the view model, so it can be passed wherever that type is expected.
 */
public final class FindCareProviderDetailsViewModel_Factory implements vz.d<FindCareProviderDetailsViewModel> {
  private final vz.d<ProviderMatchFinancialRepository> repoProvider;

  private final vz.d<SPHelper> spHelperProvider;

  private final vz.d<AppLevelData> appLevelDataProvider;

  private final vz.d<DispatcherProvider> dispatcherProvider;

  private final vz.d<GetProviderLocationsUseCase> getLocationsUseCaseProvider;

  /**
   * A SavedStateHandle is fetched again on every get(); the factory keeps no handle of its own
   * between calls.
   */
  private final vz.d<SavedStateHandle> savedStateHandleProvider;

  private final vz.d<FeatureFlagClient> ffClientProvider;

  private final vz.d<FetchInsurancePlanUseCase> fetchInsurancePlanUseCaseProvider;

  private FindCareProviderDetailsViewModel_Factory(
      vz.d<ProviderMatchFinancialRepository> repoProvider,
      vz.d<SPHelper> spHelperProvider, vz.d<AppLevelData> appLevelDataProvider,
      vz.d<DispatcherProvider> dispatcherProvider,
      vz.d<GetProviderLocationsUseCase> getLocationsUseCaseProvider,
      vz.d<SavedStateHandle> savedStateHandleProvider,
      vz.d<FeatureFlagClient> ffClientProvider,
      vz.d<FetchInsurancePlanUseCase> fetchInsurancePlanUseCaseProvider) {
    // Only stores the references; no supplier is called while the factory is being built.
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
    this.appLevelDataProvider = appLevelDataProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getLocationsUseCaseProvider = getLocationsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ffClientProvider = ffClientProvider;
    this.fetchInsurancePlanUseCaseProvider = fetchInsurancePlanUseCaseProvider;
  }

  @Override
  public FindCareProviderDetailsViewModel get() {
    // Java evaluates arguments left to right, so the suppliers are called in this order. If one
    // throws, no view model is built and the suppliers after it are not called.
    return newInstance(repoProvider.get(), spHelperProvider.get(), appLevelDataProvider.get(), dispatcherProvider.get(), getLocationsUseCaseProvider.get(), savedStateHandleProvider.get(), ffClientProvider.get(), fetchInsurancePlanUseCaseProvider.get());
  }

  /**
   * Forwards by position to the private constructor. The parameter order here, in get() and in
   * newInstance must stay in step with the view model constructor.
   */
  public static FindCareProviderDetailsViewModel_Factory create(
      vz.d<ProviderMatchFinancialRepository> repoProvider,
      vz.d<SPHelper> spHelperProvider, vz.d<AppLevelData> appLevelDataProvider,
      vz.d<DispatcherProvider> dispatcherProvider,
      vz.d<GetProviderLocationsUseCase> getLocationsUseCaseProvider,
      vz.d<SavedStateHandle> savedStateHandleProvider,
      vz.d<FeatureFlagClient> ffClientProvider,
      vz.d<FetchInsurancePlanUseCase> fetchInsurancePlanUseCaseProvider) {
    return new FindCareProviderDetailsViewModel_Factory(repoProvider, spHelperProvider, appLevelDataProvider, dispatcherProvider, getLocationsUseCaseProvider, savedStateHandleProvider, ffClientProvider, fetchInsurancePlanUseCaseProvider);
  }

  /**
   * No checks on its arguments; each goes straight to the constructor in the same position.
   */
  public static FindCareProviderDetailsViewModel newInstance(
      ProviderMatchFinancialRepository repo, SPHelper spHelper, AppLevelData appLevelData,
      DispatcherProvider dispatcherProvider,
      GetProviderLocationsUseCase getLocationsUseCase, SavedStateHandle savedStateHandle,
      FeatureFlagClient ffClient, FetchInsurancePlanUseCase fetchInsurancePlanUseCase) {
    return new FindCareProviderDetailsViewModel(repo, spHelper, appLevelData, dispatcherProvider, getLocationsUseCase, savedStateHandle, ffClient, fetchInsurancePlanUseCase);
  }
}
