/*
 * Sets an InAppReviewActivity's appReview field. injectMembers calls get() on the held d, casts
 * the value to AppReview and passes it to the static injectAppReview, which just assigns it.
 */
package com.ralbevio.grandrounds.presentation.appreview;

import jz.b_2;

import review.AppReview;

import vz.d;

public final class InAppReviewActivity_MembersInjector implements b_2 {
  private final d appReviewProvider;

  private InAppReviewActivity_MembersInjector(d provider2) {
    this.appReviewProvider = provider2;
  }

  public static b_2 create(d provider2) {
    return new InAppReviewActivity_MembersInjector(provider2);
  }

  public void injectMembers(InAppReviewActivity inAppReviewActivity) {
    injectAppReview(inAppReviewActivity, (AppReview) this.appReviewProvider.get());
  }

  /**
   * Object overload: anything that is not an InAppReviewActivity fails the cast.
   */
  public void injectMembers(Object obj) {
    injectMembers((InAppReviewActivity) obj);
  }

  public static void injectAppReview(InAppReviewActivity inAppReviewActivity, AppReview appReview) {
    inAppReviewActivity.appReview = appReview;
  }
}
