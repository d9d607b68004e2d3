/*
 * Wraps SplashVM_HiltModules.KeyModule.provide, which returns true, as a d of Boolean, so get
 * always yields Boolean.TRUE. create returns one shared INSTANCE that InstanceHolder builds on
 * first access.
 */
package com.ralbevio.grandrounds.presentation.splash;

import vz.d;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashVM_HiltModules_KeyModule_ProvideFactory implements d<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SplashVM_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder, and so INSTANCE, the first time create reads it.
  public static final class InstanceHolder {
    static final SplashVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
