/*
 * Builds FeedbackSurveyParamsHelper objects around an AppLevelData value: get() calls get() on the
 * stored d at that moment and passes the result to newInstance, so each call returns a new helper.
 */
package com.ralbevio.grandrounds.helpers;

import com.ralbevio.grandrounds.data.AppLevelData;

import vz.d;

public final class FeedbackSurveyParamsHelper_Factory implements d<FeedbackSurveyParamsHelper> {
  private final d<AppLevelData> appLevelDataProvider;

  /**
   * Private, so create is the entry point; the d is kept as is and not read until get() runs.
   */
  private FeedbackSurveyParamsHelper_Factory(d<AppLevelData> appLevelDataProvider) {
    this.appLevelDataProvider = appLevelDataProvider;
  }

  @Override
  public FeedbackSurveyParamsHelper get() {
    return newInstance(appLevelDataProvider.get());
  }

  public static FeedbackSurveyParamsHelper_Factory create(
      d<AppLevelData> appLevelDataProvider) {
    return new FeedbackSurveyParamsHelper_Factory(appLevelDataProvider);
  }

  public static FeedbackSurveyParamsHelper newInstance(AppLevelData appLevelData) {
    return new FeedbackSurveyParamsHelper(appLevelData);
  }
}
