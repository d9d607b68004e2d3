/*
 * Supplies the claims-support DeepLinkProcessor from the HomeDeepLinksModule.INSTANCE singleton.
 * The factory holds no state, so create returns one shared instance from InstanceHolder. The get
 * method forwards to the static method, which passes the processor to t.c before returning it.
 */
package com.ralbevio.grandrounds.di.deeplink;

import com.ralbevio.core.feature.deeplink.DeepLinkProcessor;

import rn.t;

import vz.d;

public final class HomeDeepLinksModule_ClaimsSupportDeepLinkProcessorFactory implements d {
  @Override
  public DeepLinkProcessor get() {
    return claimsSupportDeepLinkProcessor();
  }

  public static HomeDeepLinksModule_ClaimsSupportDeepLinkProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkProcessor claimsSupportDeepLinkProcessor() {
    DeepLinkProcessor processor = HomeDeepLinksModule.INSTANCE.claimsSupportDeepLinkProcessor();
    t.c(processor);
    return processor;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this holder on its first access, so the shared factory is built only
     * when create is first called.
     */
    static final HomeDeepLinksModule_ClaimsSupportDeepLinkProcessorFactory INSTANCE = new HomeDeepLinksModule_ClaimsSupportDeepLinkProcessorFactory();

    private InstanceHolder() {}
  }
}
