/*
 * Exposes the boolean from NotificationSettingsViewModel_HiltModules.KeyModule.provide(),
 * reachable through the instance get() or the static provide().
 */
package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings;

import vz.d;

public final class NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements d<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() to match the Boolean return type.
    return provide();
  }

  public static NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created the first time create() touches this holder, and every create() returns
   * that one field-less object.
   */
  public static final class InstanceHolder {
    static final NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
