/*
 * Exposes the boolean from PostAuthenticationStepsViewModel_HiltModules.KeyModule.provide through
 * a d of Boolean, using one shared instance. create returns the same INSTANCE every time, and get
 * boxes the value from provide on each call.
 */
package com.ralbevio.grandrounds.presentation.signup;

import vz.d;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostAuthenticationStepsViewModel_HiltModules_KeyModule_ProvideFactory implements d<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PostAuthenticationStepsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PostAuthenticationStepsViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM initializes this class, and so INSTANCE, the first time create reads it,
  // with no explicit locking.
  public static final class InstanceHolder {
    static final PostAuthenticationStepsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostAuthenticationStepsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
