/*
 * Sets an AppReviewActivity's appReview field. injectMembers asks the held d for a value through
 * get(), casts it to AppReview and hands it to the static injectAppReview, which only assigns it.
 */
package com.ralbevio.grandrounds.presentation.appreview;

import jz.b_2;

import review.AppReview;

import vz.d;

public final class AppReviewActivity_MembersInjector implements b_2 {
  private final d appReviewProvider;

  private AppReviewActivity_MembersInjector(d provider2) {
    this.appReviewProvider = provider2;
  }

  public static b_2 create(d provider2) {
    return new AppReviewActivity_MembersInjector(provider2);
  }

  public void injectMembers(AppReviewActivity appReviewActivity) {
    injectAppReview(appReviewActivity, (AppReview) this.appReviewProvider.get());
  }

  /**
   * Object overload: an argument that is not an AppReviewActivity fails the cast.
   */
  public void injectMembers(Object obj) {
    injectMembers((AppReviewActivity) obj);
  }

  public static void injectAppReview(AppReviewActivity appReviewActivity, AppReview appReview) {
    appReviewActivity.appReview = appReview;
  }
}
