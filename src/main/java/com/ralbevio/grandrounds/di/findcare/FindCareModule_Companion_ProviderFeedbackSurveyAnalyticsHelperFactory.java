/*
 * Supplies a FeedbackSurveyAnalyticsHelper built from a SnowplowHelper. Each get() reads the
 * stored provider, casts its value and forwards it to the static method. That method delegates to
 * FindCareModule's companion, so no module instance is kept, and passes the helper to t.c before
 * returning it.
 */
package com.ralbevio.grandrounds.di.findcare;

import com.ralbevio.grandrounds.helpers.FeedbackSurveyAnalyticsHelper;

import snowplow.SnowplowHelper;

import rn.t;

import vz.d;

public final class FindCareModule_Companion_ProviderFeedbackSurveyAnalyticsHelperFactory implements d {
  private final d snowplowHelperProvider;

  @Override
  public FeedbackSurveyAnalyticsHelper get() {
    // The provider is read anew on each call. A value that is not a SnowplowHelper fails the cast
    // with ClassCastException.
    return providerFeedbackSurveyAnalyticsHelper((SnowplowHelper) snowplowHelperProvider.get());
  }

  private FindCareModule_Companion_ProviderFeedbackSurveyAnalyticsHelperFactory(
      d snowplowHelperProvider) {
    this.snowplowHelperProvider = snowplowHelperProvider;
  }

  public static FindCareModule_Companion_ProviderFeedbackSurveyAnalyticsHelperFactory create(
      d snowplowHelperProvider) {
    return new FindCareModule_Companion_ProviderFeedbackSurveyAnalyticsHelperFactory(snowplowHelperProvider);
  }

  public static FeedbackSurveyAnalyticsHelper providerFeedbackSurveyAnalyticsHelper(
      SnowplowHelper snowplowHelper) {
    FeedbackSurveyAnalyticsHelper helper = FindCareModule.Companion.providerFeedbackSurveyAnalyticsHelper(snowplowHelper);
    t.c(helper);
    return helper;
  }
}
