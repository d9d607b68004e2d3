/*
 * Provides a single Boolean by passing the call to
 * MaintenanceViewModel_HiltModules.KeyModule.provide(). The holder idiom keeps one shared
 * instance, which is created when InstanceHolder is first loaded and then returned by every
 * create().
 */
package com.ralbevio.grandrounds.presentation.maintanance;

import dagger.internal.Provider;

public final class MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide() is boxed here to fit Provider<Boolean>.
    return provide();
  }

  public static MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MaintenanceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs class initialisation once and guards it, so this instance is built a single
     * time without explicit locking.
     */
    static final MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
