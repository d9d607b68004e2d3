/*
 * Wraps the boolean from MeViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Provider<Boolean>, boxing it on each get(). create returns one shared instance from
 * InstanceHolder, which the JVM initializes on first use.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs;

import dagger.internal.Provider;

public final class MeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
