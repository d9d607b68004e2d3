/*
 * Builds MaintenanceViewModel objects whose UiState is supplied by the caller at creation time.
 * The other two constructor arguments come from providers. Because one argument is only known at
 * the call site, this class does not implement Provider. Instead get(uiState) reads both providers
 * and passes everything to the static newInstance, which calls the constructor.
 */
package com.ralbevio.grandrounds.presentation.maintanance;

import careteam.CareTeamPhoneNumberResult;

import dagger.internal.Provider;

import dispatchers.DispatcherProvider;

public final class MaintenanceViewModel_Factory {
  private final Provider<CareTeamPhoneNumberResult> getCareTeamPhoneNumberUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private MaintenanceViewModel_Factory(
      Provider<CareTeamPhoneNumberResult> getCareTeamPhoneNumberUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.getCareTeamPhoneNumberUseCaseProvider = getCareTeamPhoneNumberUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call reads both providers again, so every ViewModel gets whatever the providers return at
   * that moment, together with the given uiState.
   */
  public MaintenanceViewModel get(MaintenanceViewModel.UiState uiState) {
    return newInstance(uiState, getCareTeamPhoneNumberUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static MaintenanceViewModel_Factory create(
      Provider<CareTeamPhoneNumberResult> getCareTeamPhoneNumberUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MaintenanceViewModel_Factory(getCareTeamPhoneNumberUseCaseProvider, dispatcherProvider);
  }

  /**
   * The argument order matches the MaintenanceViewModel constructor: uiState first, then the two
   * provided values.
   */
  public static MaintenanceViewModel newInstance(MaintenanceViewModel.UiState uiState,
      CareTeamPhoneNumberResult getCareTeamPhoneNumberUseCase, DispatcherProvider dispatcherProvider) {
    return new MaintenanceViewModel(uiState, getCareTeamPhoneNumberUseCase, dispatcherProvider);
  }
}
