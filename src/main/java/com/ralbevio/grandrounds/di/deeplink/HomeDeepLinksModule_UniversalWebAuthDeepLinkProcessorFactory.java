/*
 * Provides the universal web-auth DeepLinkProcessor from HomeDeepLinksModule.INSTANCE. The create
 * method returns a single shared factory from InstanceHolder, and get forwards to the static
 * method. That method runs t.c on the processor before returning it.
 */
package com.ralbevio.grandrounds.di.deeplink;

import com.ralbevio.core.feature.deeplink.DeepLinkProcessor;

import rn.t;

import vz.d;

public final class HomeDeepLinksModule_UniversalWebAuthDeepLinkProcessorFactory implements d {
  @Override
  public DeepLinkProcessor get() {
    return universalWebAuthDeepLinkProcessor();
  }

  public static HomeDeepLinksModule_UniversalWebAuthDeepLinkProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkProcessor universalWebAuthDeepLinkProcessor() {
    DeepLinkProcessor processor = HomeDeepLinksModule.INSTANCE.universalWebAuthDeepLinkProcessor();
    t.c(processor);
    return processor;
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this when InstanceHolder is first accessed, so all create calls share it.
     */
    static final HomeDeepLinksModule_UniversalWebAuthDeepLinkProcessorFactory INSTANCE = new HomeDeepLinksModule_UniversalWebAuthDeepLinkProcessorFactory();

    private InstanceHolder() {}
  }
}
