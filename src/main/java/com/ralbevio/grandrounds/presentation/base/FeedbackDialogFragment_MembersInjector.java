/*
 * Sets five fields of a FeedbackDialogFragment from five d values: spHelper, coreSPHelper,
 * appReview, appConfig and featureFlags. injectMembers calls get() on each d, casts the result and
 * hands it to a static setter that just assigns the field. The setters are public and static, so
 * one field can be set without the others.
 */
package com.ralbevio.grandrounds.presentation.base;

import com.ralbevio.grandrounds.data.sp.SPHelper;

import jz.b_2;

import review.AppReview;

import config.AppConfig;

import featureflags.FeatureFlagClient;

import vz.d;

import preferences.CoreSPHelper;

public final class FeedbackDialogFragment_MembersInjector implements b_2 {
  private final d appConfigProvider;
  private final d appReviewProvider;
  private final d coreSPHelperProvider;
  private final d featureFlagsProvider;
  private final d spHelperProvider;

  /**
   * Order matters: provider2 goes to spHelper, provider22 to coreSPHelper, provider23 to
   * appReview, provider24 to appConfig and provider25 to featureFlags. Since every parameter is
   * typed d, a swap shows up only as a failed cast in injectMembers.
   */
  private FeedbackDialogFragment_MembersInjector(
      d provider2,
      d provider22,
      d provider23,
      d provider24,
      d provider25) {
    this.spHelperProvider = provider2;
    this.coreSPHelperProvider = provider22;
    this.appReviewProvider = provider23;
    this.appConfigProvider = provider24;
    this.featureFlagsProvider = provider25;
  }

  public static b_2 create(
      d provider2,
      d provider22,
      d provider23,
      d provider24,
      d provider25) {
    return new FeedbackDialogFragment_MembersInjector(
        provider2, provider22, provider23, provider24, provider25);
  }

  /**
   * Fields are set in constructor order. If a get() throws, the fields before it stay set and
   * those after it are left as they were.
   */
  public void injectMembers(FeedbackDialogFragment feedbackDialogFragment) {
    injectSpHelper(feedbackDialogFragment, (SPHelper) this.spHelperProvider.get());
    injectCoreSPHelper(feedbackDialogFragment, (CoreSPHelper) this.coreSPHelperProvider.get());
    injectAppReview(feedbackDialogFragment, (AppReview) this.appReviewProvider.get());
    injectAppConfig(feedbackDialogFragment, (AppConfig) this.appConfigProvider.get());
    injectFeatureFlags(feedbackDialogFragment, (FeatureFlagClient) this.featureFlagsProvider.get());
  }

  /**
   * Object overload: anything that is not a FeedbackDialogFragment fails the cast.
   */
  public void injectMembers(Object obj) {
    injectMembers((FeedbackDialogFragment) obj);
  }

  public static void injectSpHelper(FeedbackDialogFragment feedbackDialogFragment, SPHelper sPHelper) {
    feedbackDialogFragment.spHelper = sPHelper;
  }

  public static void injectCoreSPHelper(
      FeedbackDialogFragment feedbackDialogFragment, CoreSPHelper coreSPHelper) {
    feedbackDialogFragment.coreSPHelper = coreSPHelper;
  }

  public static void injectAppReview(FeedbackDialogFragment feedbackDialogFragment, AppReview appReview) {
    feedbackDialogFragment.appReview = appReview;
  }

  public static void injectAppConfig(FeedbackDialogFragment feedbackDialogFragment, AppConfig appConfig) {
    feedbackDialogFragment.appConfig = appConfig;
  }

  public static void injectFeatureFlags(
      FeedbackDialogFragment feedbackDialogFragment, FeatureFlagClient featureFlagClient) {
    feedbackDialogFragment.featureFlags = featureFlagClient;
  }
}
