/*
 * Keeps SplashVM's fully qualified class name in lazyClassKeyName, next to a static field typed
 * SplashVM.
 */
package com.ralbevio.grandrounds.presentation.splash;

public final class SplashVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static SplashVM keepFieldType;

  public static String lazyClassKeyName = "com.ralbevio.grandrounds.presentation.splash.SplashVM";
}
