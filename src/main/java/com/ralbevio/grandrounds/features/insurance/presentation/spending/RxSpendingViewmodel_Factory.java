/*
 * Builds RxSpendingViewmodel instances whose UiState is supplied by the caller, while the other
 * eight dependencies come from providers held in fields. get(state) resolves every provider and
 * forwards the results in order, together with the state, to newInstance, which calls the
 * constructor. The class does not implement d because it cannot produce a value without the state.
 * RxSpendingViewmodel_Factory_Impl wraps it to expose it as RxSpendingViewmodel.Factory.
 */
package com.ralbevio.grandrounds.features.insurance.presentation.spending;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.insurance.domain.usecase.FetchInsurancePlanUseCase;

import analytics.Ampli;

import featureflags.FeatureFlagClient;

import vz.d;

import careteam.CareTeamAvailabilityResult;
import careteam.CareTeamPhoneNumberResult;
import careteam.CareTeamUseCase;

public final class RxSpendingViewmodel_Factory {
  /**
   * Each field holds a provider rather than a value, so a dependency is fetched only when a view
   * model is built.
   */
  private final d<AppLevelData> appLevelDataProvider;

  private final d<SPHelper> spHelperProvider;

  private final d<CareTeamUseCase> getCareTeamUseCaseProvider;

  private final d<CareTeamPhoneNumberResult> getCareTeamPhoneNumberUseCaseProvider;

  private final d<CareTeamAvailabilityResult> getCareTeamAvailabilityUseCaseProvider;

  private final d<Ampli> ampliProvider;

  private final d<FeatureFlagClient> ffClientProvider;

  private final d<FetchInsurancePlanUseCase> fetchInsurancePlanUseCaseProvider;

  private RxSpendingViewmodel_Factory(d<AppLevelData> appLevelDataProvider,
      d<SPHelper> spHelperProvider,
      d<CareTeamUseCase> getCareTeamUseCaseProvider,
      d<CareTeamPhoneNumberResult> getCareTeamPhoneNumberUseCaseProvider,
      d<CareTeamAvailabilityResult> getCareTeamAvailabilityUseCaseProvider,
      d<Ampli> ampliProvider, d<FeatureFlagClient> ffClientProvider,
      d<FetchInsurancePlanUseCase> fetchInsurancePlanUseCaseProvider) {
    this.appLevelDataProvider = appLevelDataProvider;
    this.spHelperProvider = spHelperProvider;
    this.getCareTeamUseCaseProvider = getCareTeamUseCaseProvider;
    this.getCareTeamPhoneNumberUseCaseProvider = getCareTeamPhoneNumberUseCaseProvider;
    this.getCareTeamAvailabilityUseCaseProvider = getCareTeamAvailabilityUseCaseProvider;
    this.ampliProvider = ampliProvider;
    this.ffClientProvider = ffClientProvider;
    this.fetchInsurancePlanUseCaseProvider = fetchInsurancePlanUseCaseProvider;
  }

  /**
   * The provider arguments go to the private constructor in the same order as the fields, and this
   * is the only way to obtain the factory.
   */
  public static RxSpendingViewmodel_Factory create(d<AppLevelData> appLevelDataProvider,
      d<SPHelper> spHelperProvider, d<CareTeamUseCase> getCareTeamUseCaseProvider,
      d<CareTeamPhoneNumberResult> getCareTeamPhoneNumberUseCaseProvider,
      d<CareTeamAvailabilityResult> getCareTeamAvailabilityUseCaseProvider,
      d<Ampli> ampliProvider, d<FeatureFlagClient> ffClientProvider,
      d<FetchInsurancePlanUseCase> fetchInsurancePlanUseCaseProvider) {
    return new RxSpendingViewmodel_Factory(appLevelDataProvider, spHelperProvider, getCareTeamUseCaseProvider, getCareTeamPhoneNumberUseCaseProvider, getCareTeamAvailabilityUseCaseProvider, ampliProvider, ffClientProvider, fetchInsurancePlanUseCaseProvider);
  }

  /**
   * This takes already-resolved values, so callers can build a view model without providers. The
   * arguments pass straight through in the constructor's order.
   */
  public static RxSpendingViewmodel newInstance(RxSpendingViewmodel.UiState state, AppLevelData appLevelData,
      SPHelper spHelper, CareTeamUseCase getCareTeamUseCase,
      CareTeamPhoneNumberResult getCareTeamPhoneNumberUseCase,
      CareTeamAvailabilityResult getCareTeamAvailabilityUseCase, Ampli ampli,
      FeatureFlagClient ffClient, FetchInsurancePlanUseCase fetchInsurancePlanUseCase) {
    return new RxSpendingViewmodel(state, appLevelData, spHelper, getCareTeamUseCase, getCareTeamPhoneNumberUseCase, getCareTeamAvailabilityUseCase, ampli, ffClient, fetchInsurancePlanUseCase);
  }

  /**
   * Each call returns a new view model and calls get() on all eight providers again. Two calls
   * with the same state share dependencies only if the providers themselves return the same
   * objects.
   */
  public RxSpendingViewmodel get(RxSpendingViewmodel.UiState state) {
    return newInstance(state, appLevelDataProvider.get(), spHelperProvider.get(), getCareTeamUseCaseProvider.get(), getCareTeamPhoneNumberUseCaseProvider.get(), getCareTeamAvailabilityUseCaseProvider.get(), ampliProvider.get(), ffClientProvider.get(), fetchInsurancePlanUseCaseProvider.get());
  }
}
