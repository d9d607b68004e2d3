/*
 * Sets a NotificationSettingsFragment's spHelper and ampli fields. injectMembers reads each stored
 * source on every call and passes the values to the two static setters. Callers holding ready
 * values can use those setters alone.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings;

import com.ralbevio.grandrounds.data.sp.SPHelper;

import vz.d;

import jz.b_2;

import analytics.Ampli;

public final class NotificationSettingsFragment_MembersInjector implements b_2<NotificationSettingsFragment> {
  private final d<SPHelper> spHelperProvider;

  private final d<Ampli> ampliProvider;

  private NotificationSettingsFragment_MembersInjector(d<SPHelper> spHelperProvider,
      d<Ampli> ampliProvider) {
    this.spHelperProvider = spHelperProvider;
    this.ampliProvider = ampliProvider;
  }

  public static b_2<NotificationSettingsFragment> create(
      d<SPHelper> spHelperProvider, d<Ampli> ampliProvider) {
    return new NotificationSettingsFragment_MembersInjector(spHelperProvider, ampliProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    // spHelper is set before ampli, and each injection reads both sources again instead of reusing
    // earlier values.
    injectSpHelper(instance, spHelperProvider.get());
    injectAmpli(instance, ampliProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the fragment's spHelper must be reachable
   * from this package.
   */
  public static void injectSpHelper(NotificationSettingsFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectAmpli(NotificationSettingsFragment instance, Ampli ampli) {
    instance.ampli = ampli;
  }
}
