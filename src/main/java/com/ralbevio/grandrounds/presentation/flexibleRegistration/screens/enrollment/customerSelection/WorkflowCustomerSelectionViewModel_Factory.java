/*
 * Builds WorkflowCustomerSelectionViewModel instances. create stores the vz.d for the feature flag
 * client, and each get() reads it and passes the value to newInstance, which calls the
 * constructor.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection;

import featureflags.FeatureFlagClient;

public final class WorkflowCustomerSelectionViewModel_Factory implements vz.d<WorkflowCustomerSelectionViewModel> {
  private final vz.d<FeatureFlagClient> featureFlagsProvider;

  private WorkflowCustomerSelectionViewModel_Factory(
      vz.d<FeatureFlagClient> featureFlagsProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public WorkflowCustomerSelectionViewModel get() {
    // A new view model is built on every call; nothing is cached here.
    return newInstance(featureFlagsProvider.get());
  }

  public static WorkflowCustomerSelectionViewModel_Factory create(
      vz.d<FeatureFlagClient> featureFlagsProvider) {
    return new WorkflowCustomerSelectionViewModel_Factory(featureFlagsProvider);
  }

  /**
   * Static, so a caller that already has a client can build the view model without a factory
   * instance.
   */
  public static WorkflowCustomerSelectionViewModel newInstance(
      FeatureFlagClient featureFlagsParam) {
    return new WorkflowCustomerSelectionViewModel(featureFlagsParam);
  }
}
