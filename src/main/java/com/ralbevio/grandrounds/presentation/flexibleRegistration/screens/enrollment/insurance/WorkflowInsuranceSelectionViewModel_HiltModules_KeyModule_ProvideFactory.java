/*
 * Wraps the boolean from WorkflowInsuranceSelectionViewModel_HiltModules.KeyModule.provide() as a
 * vz.d<Boolean> that is shared through one instance.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance;

public final class WorkflowInsuranceSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements vz.d<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provide() is autoboxed on each call.
    return provide();
  }

  public static WorkflowInsuranceSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkflowInsuranceSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built the first time create() touches this holder, and class initialization runs
   * that only once.
   */
  public static final class InstanceHolder {
    static final WorkflowInsuranceSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkflowInsuranceSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
