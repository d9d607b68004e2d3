/*
 * Provides the "me" DeepLinkProcessor from HomeDeepLinksModule.INSTANCE. The create method returns
 * one shared stateless factory, and get forwards to meDeepLink, which runs t.c on the processor
 * before returning it.
 */
package com.ralbevio.grandrounds.di.deeplink;

import com.ralbevio.core.feature.deeplink.DeepLinkProcessor;

import rn.t;

import vz.d;

public final class HomeDeepLinksModule_MeDeepLinkFactory implements d {
  @Override
  public DeepLinkProcessor get() {
    return meDeepLink();
  }

  public static HomeDeepLinksModule_MeDeepLinkFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkProcessor meDeepLink() {
    DeepLinkProcessor processor = HomeDeepLinksModule.INSTANCE.meDeepLink();
    t.c(processor);
    return processor;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, so every create call returns this same object.
     */
    static final HomeDeepLinksModule_MeDeepLinkFactory INSTANCE = new HomeDeepLinksModule_MeDeepLinkFactory();

    private InstanceHolder() {}
  }
}
