/*
 * Exposes the boolean from CoverageViewModel_HiltModules.KeyModule.provide() as a vz.d<Boolean>.
 * create always returns the single instance held in InstanceHolder, which the JVM builds when that
 * holder class is first used.
 */
package com.ralbevio.grandrounds.presentation.coverage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoverageViewModel_HiltModules_KeyModule_ProvideFactory implements vz.d<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into a Boolean for the vz.d<Boolean> return type.
    return provide();
  }

  public static CoverageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoverageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CoverageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoverageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
