/*
 * Supplies the Boolean from UniversalWebAuthViewModel_HiltModules.KeyModule.provide, which get
 * returns boxed.
 */
package com.ralbevio.grandrounds.presentation.universalLogin;

import vz.d;

public final class UniversalWebAuthViewModel_HiltModules_KeyModule_ProvideFactory implements d {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UniversalWebAuthViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UniversalWebAuthViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single factory that create returns; the JVM builds it on first use of this holder
   * class.
   */
  public static final class InstanceHolder {
    static final UniversalWebAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UniversalWebAuthViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
