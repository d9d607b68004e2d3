/*
 * Supplies the result of ProfileVM_HiltModules.KeyModule.provide, which is always true, through
 * the single shared factory that create() returns.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile;

import inject.Provider;

public final class ProfileVM_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ProfileVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
