/*
 * Exposes the boolean from CoverageDetailsViewModel_HiltModules.KeyModule.provide() as a
 * vz.d<Boolean>. create always returns the one instance held in InstanceHolder, which the JVM
 * builds when that holder class is first used.
 */
package com.ralbevio.grandrounds.presentation.coverage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoverageDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements vz.d<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into a Boolean to satisfy the vz.d<Boolean> return
    // type.
    return provide();
  }

  public static CoverageDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoverageDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CoverageDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoverageDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
