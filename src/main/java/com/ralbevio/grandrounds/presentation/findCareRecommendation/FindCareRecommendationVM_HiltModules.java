package com.ralbevio.grandrounds.presentation.findCareRecommendation;

import androidx.lifecycle.ViewModel;

/**
 * Holds the two declarations that register FindCareRecommendationVM as a ViewModel map entry. Its
 * private constructor keeps it from being instantiated.
 */
public final class FindCareRecommendationVM_HiltModules {
  private FindCareRecommendationVM_HiltModules() {
  }

  /**
   * Binds {@link FindCareRecommendationVM} as a {@link ViewModel}.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FindCareRecommendationVM viewmodel);
  }

  /**
   * Marks {@link FindCareRecommendationVM} as a key of the ViewModel map.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Return type can be anything, it is only used as a key in the map.
      return true;
    }
  }
}
