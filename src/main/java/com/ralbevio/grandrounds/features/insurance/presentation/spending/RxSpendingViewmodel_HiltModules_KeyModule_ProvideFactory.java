/*
 * Exposes the boolean from RxSpendingViewmodel_HiltModules.KeyModule.provide() as a d of Boolean,
 * boxing it on each get(). create returns one shared instance, built the first time the
 * InstanceHolder class is initialized.
 */
package com.ralbevio.grandrounds.features.insurance.presentation.spending;

import vz.d;

public final class RxSpendingViewmodel_HiltModules_KeyModule_ProvideFactory implements d<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RxSpendingViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RxSpendingViewmodel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RxSpendingViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RxSpendingViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
