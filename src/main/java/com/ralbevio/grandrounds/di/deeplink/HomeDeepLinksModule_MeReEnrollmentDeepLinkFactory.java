/*
 * Provides the re-enrollment DeepLinkProcessor, built by HomeDeepLinksModule.INSTANCE from a
 * FeatureFlagClient. The client comes from the d given to create, and get reads it once per call.
 * The static method then passes the processor to t.c before returning it.
 */
package com.ralbevio.grandrounds.di.deeplink;

import com.ralbevio.core.feature.deeplink.DeepLinkProcessor;

import featureflags.FeatureFlagClient;

import rn.t;

import vz.d;

public final class HomeDeepLinksModule_MeReEnrollmentDeepLinkFactory implements d {
  private final d ffClientProvider;

  private HomeDeepLinksModule_MeReEnrollmentDeepLinkFactory(
      d ffClientProvider) {
    this.ffClientProvider = ffClientProvider;
  }

  @Override
  public DeepLinkProcessor get() {
    // The supplier's result is cast to FeatureFlagClient, and any other type throws
    // ClassCastException before the module runs.
    return meReEnrollmentDeepLink((FeatureFlagClient) ffClientProvider.get());
  }

  public static HomeDeepLinksModule_MeReEnrollmentDeepLinkFactory create(
      d ffClientProvider) {
    return new HomeDeepLinksModule_MeReEnrollmentDeepLinkFactory(ffClientProvider);
  }

  public static DeepLinkProcessor meReEnrollmentDeepLink(FeatureFlagClient ffClient) {
    DeepLinkProcessor processor = HomeDeepLinksModule.INSTANCE.meReEnrollmentDeepLink(ffClient);
    t.c(processor);
    return processor;
  }
}
