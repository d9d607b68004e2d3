/*
 * Exposes the boolean returned by DeepLinkViewModel_HiltModules.KeyModule.provide as a
 * Provider<Boolean>, boxing the value in get. create always returns one shared instance.
 */
package com.ralbevio.grandrounds.presentation.deepLinkHandler;

import dagger.internal.Provider;

public final class DeepLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeepLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeepLinkViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on first access to INSTANCE. That makes creation of the
   * single instance lazy and free of races without explicit locking.
   */
  public static final class SingletonHolder {
    static final DeepLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeepLinkViewModel_HiltModules_KeyModule_ProvideFactory();

    private SingletonHolder() {}
  }
}
