/*
 * Provides the referral DeepLinkProcessor, built by HomeDeepLinksModule.INSTANCE from an SPHelper.
 * The SPHelper comes from the d passed to create and is read anew on every get. The static method
 * passes the result to t.c before returning it.
 */
package com.ralbevio.grandrounds.di.deeplink;

import com.ralbevio.grandrounds.data.sp.SPHelper;

import com.ralbevio.core.feature.deeplink.DeepLinkProcessor;

import rn.t;

import vz.d;

public final class HomeDeepLinksModule_ReferralDeepLinkFactory implements d {
  private final d spHelperProvider;

  private HomeDeepLinksModule_ReferralDeepLinkFactory(d spHelperProvider) {
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public DeepLinkProcessor get() {
    // The cast to SPHelper throws ClassCastException if the supplier yields another type.
    return referralDeepLink((SPHelper) spHelperProvider.get());
  }

  public static HomeDeepLinksModule_ReferralDeepLinkFactory create(
      d spHelperProvider) {
    return new HomeDeepLinksModule_ReferralDeepLinkFactory(spHelperProvider);
  }

  public static DeepLinkProcessor referralDeepLink(SPHelper spHelper) {
    DeepLinkProcessor processor = HomeDeepLinksModule.INSTANCE.referralDeepLink(spHelper);
    t.c(processor);
    return processor;
  }
}
