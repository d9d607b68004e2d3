/*
 * Supplies the notification-settings navigation-graph builder. get() and the static method both
 * reach NotificationSettingsNavigationModule.INSTANCE, and the returned Function1 passes through
 * t.c. With no fields, the factory is shared through a lazily initialised nested holder.
 */
package com.ralbevio.grandrounds.di.notificationSettings;

import androidx.navigation.NavGraphBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rn.t;

import vz.d;

public final class NotificationSettingsNavigationModule_ProvideNotificationSettingsNavGraphBuilderFactory implements d {
  @Override
  public Function1<NavGraphBuilder, Unit> get() {
    return provideNotificationSettingsNavGraphBuilder();
  }

  /**
   * Takes no providers, since the module is reached through its static INSTANCE; every call yields
   * the one holder instance.
   */
  public static NotificationSettingsNavigationModule_ProvideNotificationSettingsNavGraphBuilderFactory create(
      ) {
    return NotificationSettingsNavGraphBuilderFactoryHolder.INSTANCE;
  }

  /**
   * The module is asked again on every call, so whether callers get the same Function1 depends on
   * the module.
   */
  public static Function1<NavGraphBuilder, Unit> provideNotificationSettingsNavGraphBuilder() {
    Function1<NavGraphBuilder, Unit> function = NotificationSettingsNavigationModule.INSTANCE.provideNotificationSettingsNavGraphBuilder();
    t.c(function);
    return function;
  }

  /**
   * Its JVM class initialisation creates the single factory the first time create() reads
   * INSTANCE.
   */
  public static final class NotificationSettingsNavGraphBuilderFactoryHolder {
    static final NotificationSettingsNavigationModule_ProvideNotificationSettingsNavGraphBuilderFactory INSTANCE = new NotificationSettingsNavigationModule_ProvideNotificationSettingsNavGraphBuilderFactory();

    private NotificationSettingsNavGraphBuilderFactoryHolder() {}
  }
}
