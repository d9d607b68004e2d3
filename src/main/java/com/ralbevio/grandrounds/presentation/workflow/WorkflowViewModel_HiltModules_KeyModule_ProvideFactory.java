/*
 * Exposes the boolean from WorkflowViewModel_HiltModules.KeyModule.provide() through one shared
 * factory object. get() boxes that value, and create() always returns the single instance held in
 * InstanceHolder.
 */
package com.ralbevio.grandrounds.presentation.workflow;

import vz.d;

public final class WorkflowViewModel_HiltModules_KeyModule_ProvideFactory implements d {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkflowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkflowViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final WorkflowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkflowViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
