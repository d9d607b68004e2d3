/*
 * Supplies the boolean computed by NativeHomeVM_HiltModules.KeyModule.provide, boxed when read
 * through get. create always returns the one instance held in InstanceHolder, which the JVM builds
 * on first use of that holder class.
 */
package com.ralbevio.grandrounds.presentation.nativeHome;

public final class NativeHomeVM_HiltModules_KeyModule_ProvideFactory implements vz.d<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NativeHomeVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NativeHomeVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final NativeHomeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NativeHomeVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
