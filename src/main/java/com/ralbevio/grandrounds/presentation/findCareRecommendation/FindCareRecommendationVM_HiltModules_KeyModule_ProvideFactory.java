/*
 * Supplies the constant true returned by KeyModule.provide() through one shared factory instance.
 * As KeyModule's own comment says, the value only serves as a map key.
 */
package com.ralbevio.grandrounds.presentation.findCareRecommendation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FindCareRecommendationVM_HiltModules_KeyModule_ProvideFactory implements vz.d<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FindCareRecommendationVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FindCareRecommendationVM_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when the JVM first initializes this holder, on the first create() call,
  // and every later create() returns that same object.
  public static final class InstanceHolder {
    static final FindCareRecommendationVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindCareRecommendationVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
