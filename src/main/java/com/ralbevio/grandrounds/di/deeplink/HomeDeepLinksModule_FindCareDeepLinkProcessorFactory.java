/*
 * Provides the find-care DeepLinkProcessor taken from HomeDeepLinksModule.INSTANCE. The create
 * method returns a single stateless factory held in InstanceHolder, and get delegates to the
 * static method, which runs t.c on the result.
 */
package com.ralbevio.grandrounds.di.deeplink;

import com.ralbevio.core.feature.deeplink.DeepLinkProcessor;

import rn.t;

import vz.d;

public final class HomeDeepLinksModule_FindCareDeepLinkProcessorFactory implements d {
  @Override
  public DeepLinkProcessor get() {
    return findCareDeepLinkProcessor();
  }

  public static HomeDeepLinksModule_FindCareDeepLinkProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkProcessor findCareDeepLinkProcessor() {
    // No result is stored, so each call queries the module afresh.
    DeepLinkProcessor processor = HomeDeepLinksModule.INSTANCE.findCareDeepLinkProcessor();
    t.c(processor);
    return processor;
  }

  public static final class InstanceHolder {
    static final HomeDeepLinksModule_FindCareDeepLinkProcessorFactory INSTANCE = new HomeDeepLinksModule_FindCareDeepLinkProcessorFactory();

    private InstanceHolder() {}
  }
}
