/*
 * Provides the messages-tab DeepLinkProcessor from HomeDeepLinksModule.INSTANCE. Having no fields,
 * the factory is shared through InstanceHolder, which create returns. The get method delegates to
 * the static method, which runs t.c on the processor.
 */
package com.ralbevio.grandrounds.di.deeplink;

import com.ralbevio.core.feature.deeplink.DeepLinkProcessor;

import rn.t;

import vz.d;

public final class HomeDeepLinksModule_MessagesTabDeepLinkProcessorFactory implements d {
  @Override
  public DeepLinkProcessor get() {
    return messagesTabDeepLinkProcessor();
  }

  public static HomeDeepLinksModule_MessagesTabDeepLinkProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkProcessor messagesTabDeepLinkProcessor() {
    DeepLinkProcessor processor = HomeDeepLinksModule.INSTANCE.messagesTabDeepLinkProcessor();
    t.c(processor);
    return processor;
  }

  public static final class InstanceHolder {
    /**
     * Initialized on the first access to InstanceHolder, so every create call returns this object.
     */
    static final HomeDeepLinksModule_MessagesTabDeepLinkProcessorFactory INSTANCE = new HomeDeepLinksModule_MessagesTabDeepLinkProcessorFactory();

    private InstanceHolder() {}
  }
}
