/*
 * Provides the screen-flow DeepLinkProcessor from HomeDeepLinksModule.INSTANCE. The create method
 * returns one stateless factory held in InstanceHolder. Its get calls the static method, which
 * passes the processor to t.c before returning it.
 */
package com.ralbevio.grandrounds.di.deeplink;

import com.ralbevio.core.feature.deeplink.DeepLinkProcessor;

import rn.t;

import vz.d;

public final class HomeDeepLinksModule_ScreenFlowDeepLinkProcessorFactory implements d {
  @Override
  public DeepLinkProcessor get() {
    return screenFlowDeepLinkProcessor();
  }

  public static HomeDeepLinksModule_ScreenFlowDeepLinkProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkProcessor screenFlowDeepLinkProcessor() {
    // No caching happens here, so each call goes back to the module.
    DeepLinkProcessor processor = HomeDeepLinksModule.INSTANCE.screenFlowDeepLinkProcessor();
    t.c(processor);
    return processor;
  }

  public static final class InstanceHolder {
    static final HomeDeepLinksModule_ScreenFlowDeepLinkProcessorFactory INSTANCE = new HomeDeepLinksModule_ScreenFlowDeepLinkProcessorFactory();

    private InstanceHolder() {}
  }
}
