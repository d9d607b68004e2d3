/*
 * Builds WorkflowInsuranceSelectionViewModel instances. create keeps the vz.d for the feature flag
 * client, and each get() reads it and hands the value to newInstance, which calls the constructor.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance;

import featureflags.FeatureFlagClient;

public final class WorkflowInsuranceSelectionViewModel_Factory implements vz.d<WorkflowInsuranceSelectionViewModel> {
  private final vz.d<FeatureFlagClient> ffClientProvider;

  private WorkflowInsuranceSelectionViewModel_Factory(
      vz.d<FeatureFlagClient> ffClientProvider) {
    this.ffClientProvider = ffClientProvider;
  }

  @Override
  public WorkflowInsuranceSelectionViewModel get() {
    // Every call constructs a separate view model; no instance is kept.
    return newInstance(ffClientProvider.get());
  }

  public static WorkflowInsuranceSelectionViewModel_Factory create(
      vz.d<FeatureFlagClient> ffClientProvider) {
    return new WorkflowInsuranceSelectionViewModel_Factory(ffClientProvider);
  }

  /**
   * Static, so a caller with a client in hand can skip the factory instance.
   */
  public static WorkflowInsuranceSelectionViewModel newInstance(FeatureFlagClient ffClient) {
    return new WorkflowInsuranceSelectionViewModel(ffClient);
  }
}
