/*
 * Supplies the boolean returned by EditFamilyMemberViewModel_HiltModules.KeyModule.provide(),
 * either through the instance method get() or the static provide().
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.editmember;

import vz.d;

public final class EditFamilyMemberViewModel_HiltModules_KeyModule_ProvideFactory implements d<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provide() is boxed here to fit the Boolean return type.
    return provide();
  }

  public static EditFamilyMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditFamilyMemberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created only when create() first reads it, so every later create() returns that
   * same object, which holds no fields.
   */
  public static final class InstanceHolder {
    static final EditFamilyMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditFamilyMemberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
