/*
 * Lets NotificationSettingsViewModel_Factory serve as NotificationSettingsViewModel.Factory.
 * create(initialState) passes the state to the delegate's get, which reads the use cases and
 * constructs the view model.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings;

import g60.a_2;

import vz.b_2;
import vz.d;

public final class NotificationSettingsViewModel_Factory_Impl implements NotificationSettingsViewModel.Factory {
  private final NotificationSettingsViewModel_Factory delegateFactory;

  public NotificationSettingsViewModel_Factory_Impl(
      NotificationSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationSettingsViewModel create(NotificationSettingsViewModel.UiState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Each static builder makes a new adapter around the delegate and wraps it in vz.b_2. The two
   * differ only in the declared return type: d here, g60.a_2 below.
   */
  public static d<NotificationSettingsViewModel.Factory> createFactoryProvider(
      NotificationSettingsViewModel_Factory delegateFactory) {
    return new b_2<>(new NotificationSettingsViewModel_Factory_Impl(delegateFactory));
  }

  public static a_2<NotificationSettingsViewModel.Factory> create(
      NotificationSettingsViewModel_Factory delegateFactory) {
    return new b_2<>(new NotificationSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
