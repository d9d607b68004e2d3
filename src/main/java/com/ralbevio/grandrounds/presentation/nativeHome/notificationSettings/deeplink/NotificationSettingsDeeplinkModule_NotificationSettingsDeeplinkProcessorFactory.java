/*
 * Exposes the deep-link processor returned by NotificationSettingsDeeplinkModule.INSTANCE as a
 * Provider. Both get() and the static notificationSettingsDeeplinkProcessor() ask the module for
 * the processor and pass it to NullChecks.checkNotNull before returning it. create() takes no
 * arguments and always returns the one shared factory held by InstanceHolder.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.deeplink;

import com.ralbevio.core.feature.deeplink.DeepLinkProcessor;

import checks.NullChecks;

import inject.Provider;

public final class NotificationSettingsDeeplinkModule_NotificationSettingsDeeplinkProcessorFactory implements Provider<DeepLinkProcessor> {
  @Override
  public DeepLinkProcessor get() {
    return notificationSettingsDeeplinkProcessor();
  }

  public static NotificationSettingsDeeplinkModule_NotificationSettingsDeeplinkProcessorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nothing is cached here, so each call asks the module again.
   */
  public static DeepLinkProcessor notificationSettingsDeeplinkProcessor() {
    DeepLinkProcessor processor = NotificationSettingsDeeplinkModule.INSTANCE.notificationSettingsDeeplinkProcessor();
    NullChecks.checkNotNull(processor);
    return processor;
  }

  /**
   * INSTANCE is built once, when this holder class is first initialized, and create() hands out
   * that same object on every call.
   */
  public static final class InstanceHolder {
    static final NotificationSettingsDeeplinkModule_NotificationSettingsDeeplinkProcessorFactory INSTANCE = new NotificationSettingsDeeplinkModule_NotificationSettingsDeeplinkProcessorFactory();

    private InstanceHolder() {
    }
  }
}
