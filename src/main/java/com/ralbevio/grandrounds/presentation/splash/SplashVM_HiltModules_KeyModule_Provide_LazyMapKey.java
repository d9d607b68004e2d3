/*
 * Stores the same SplashVM class-name string as the binds-side key class, next to a static field
 * typed SplashVM.
 */
package com.ralbevio.grandrounds.presentation.splash;

public final class SplashVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static SplashVM keepFieldType;

  public static String lazyClassKeyName = "com.ralbevio.grandrounds.presentation.splash.SplashVM";
}
