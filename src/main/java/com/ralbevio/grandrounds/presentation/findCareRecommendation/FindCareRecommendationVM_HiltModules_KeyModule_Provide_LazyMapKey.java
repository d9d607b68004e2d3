package com.ralbevio.grandrounds.presentation.findCareRecommendation;

/**
 * lazyClassKeyName must equal FindCareRecommendationVM's fully qualified name, so moving or
 * renaming that class requires updating this string.
 */
public final class FindCareRecommendationVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the corresponding ViewModel type.
   */
  @SuppressWarnings("unused")
  static FindCareRecommendationVM keepFieldType;

  /**
   * Class name of the corresponding ViewModel, used as the map key.
   */
  public static String lazyClassKeyName = "com.ralbevio.grandrounds.presentation.findCareRecommendation.FindCareRecommendationVM";
}
