/*
 * Supplies a single boolean by forwarding to
 * FindCareResultsViewModel_HiltModules.KeyModule.provide(). create always returns the one shared
 * instance in InstanceHolder, which the JVM builds the first time InstanceHolder is used.
 */
package com.ralbevio.grandrounds.presentation.findcare.results;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindCareResultsViewModel_HiltModules_KeyModule_ProvideFactory implements vz.d {
  // Boxes the primitive from provide() into a Boolean on each call.
  @Override
  public Boolean get() {
    return provide();
  }

  public static FindCareResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FindCareResultsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FindCareResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindCareResultsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
