/*
 * Keeps ProfileVM's fully qualified class name as a string, beside a ProfileVM-typed field that is
 * never assigned.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile;

public final class ProfileVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralbevio.grandrounds.presentation.nativeHome.profile.ProfileVM";

  static ProfileVM keepFieldType;
}
