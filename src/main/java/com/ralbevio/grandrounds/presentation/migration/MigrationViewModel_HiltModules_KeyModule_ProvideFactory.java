/*
 * Returns a Boolean by passing the call to MigrationViewModel_HiltModules.KeyModule.provide(). One
 * shared instance is held through the holder idiom: it is built when InstanceHolder first loads
 * and returned by every create().
 */
package com.ralbevio.grandrounds.presentation.migration;

import dagger.internal.Provider;

public final class MigrationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // provide() yields a primitive, which is boxed here for Provider<Boolean>.
    return provide();
  }

  public static MigrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MigrationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this holder class once under its own lock, so the instance is created a
     * single time.
     */
    static final MigrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MigrationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
