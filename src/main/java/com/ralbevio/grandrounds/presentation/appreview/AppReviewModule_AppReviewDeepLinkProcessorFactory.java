/*
 * Supplies the app review DeepLinkProcessor. get() pulls an AnalyticsTracker from the held d and
 * passes it to the static appReviewDeepLinkProcessor, which asks AppReviewModule.INSTANCE for the
 * processor and runs it through t.c before returning it.
 */
package com.ralbevio.grandrounds.presentation.appreview;

import com.ralbevio.core.feature.deeplink.DeepLinkProcessor;

import rn.t;

import vz.d;

import analytics.AnalyticsTracker;

public final class AppReviewModule_AppReviewDeepLinkProcessorFactory implements d {
  private final d amplitudeHelperProvider;

  private AppReviewModule_AppReviewDeepLinkProcessorFactory(
      d provider) {
    amplitudeHelperProvider = provider;
  }

  @Override
  public DeepLinkProcessor get() {
    return appReviewDeepLinkProcessor((AnalyticsTracker) amplitudeHelperProvider.get());
  }

  public static AppReviewModule_AppReviewDeepLinkProcessorFactory create(
      d amplitudeHelperProvider) {
    return new AppReviewModule_AppReviewDeepLinkProcessorFactory(amplitudeHelperProvider);
  }

  /**
   * Nothing here caches the result, so each get() asks the module again.
   */
  public static DeepLinkProcessor appReviewDeepLinkProcessor(AnalyticsTracker amplitudeHelper) {
    DeepLinkProcessor deepLinkProcessor = AppReviewModule.INSTANCE.appReviewDeepLinkProcessor(amplitudeHelper);
    t.c(deepLinkProcessor);
    return deepLinkProcessor;
  }
}
