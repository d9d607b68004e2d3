/*
 * Builds FindCareResultsViewModel instances from eleven stored sources. Each get() call reads one
 * value from every source in constructor order and casts it. It then passes the values to
 * newInstance, which calls the constructor. Every get() makes a new view model, so keeping a
 * single instance per screen is left to whatever calls get(). newInstance can also be used on its
 * own when the dependencies are already in hand.
 */
package com.ralbevio.grandrounds.presentation.findcare.results;

import androidx.lifecycle.SavedStateHandle;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.FeedbackSurveyAnalyticsHelper;
import com.ralbevio.grandrounds.helpers.FeedbackSurveyParamsHelper;
import com.ralbevio.grandrounds.insurance.domain.usecase.FetchInsurancePlanUseCase;

import dispatchers.DispatcherProvider;
import featureflags.FeatureFlagClient;
import findcare.FetchMatchedPcpUseCase;
import findcare.SearchProvidersUseCase;
import snowplow.SnowplowHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindCareResultsViewModel_Factory implements vz.d {
  private final vz.d searchProvidersUseCaseProvider;

  private final vz.d spHelperProvider;

  private final vz.d appLevelDataProvider;

  private final vz.d feedbackSurveyParamsHelperProvider;

  private final vz.d snowplowHelperProvider;

  private final vz.d dispatcherProvider;

  // The saved-state handle comes from a source like every other dependency. It is read on each
  // get(), so each view model is built with whatever handle that source gives at that moment.
  private final vz.d savedStateHandleProvider;

  private final vz.d feedbackSurveyAnalyticsHelperProvider;

  private final vz.d fetchInsurancePlanUseCaseProvider;

  private final vz.d fetchMatchedPCPUseCaseProvider;

  private final vz.d ffClientProvider;

  // The constructor only stores references. No source is read until get() runs.
  private FindCareResultsViewModel_Factory(vz.d searchProvidersUseCaseProvider,
      vz.d spHelperProvider, vz.d appLevelDataProvider,
      vz.d feedbackSurveyParamsHelperProvider,
      vz.d snowplowHelperProvider,
      vz.d dispatcherProvider,
      vz.d savedStateHandleProvider,
      vz.d feedbackSurveyAnalyticsHelperProvider,
      vz.d fetchInsurancePlanUseCaseProvider,
      vz.d fetchMatchedPCPUseCaseProvider,
      vz.d ffClientProvider) {
    this.searchProvidersUseCaseProvider = searchProvidersUseCaseProvider;
    this.spHelperProvider = spHelperProvider;
    this.appLevelDataProvider = appLevelDataProvider;
    this.feedbackSurveyParamsHelperProvider = feedbackSurveyParamsHelperProvider;
    this.snowplowHelperProvider = snowplowHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.feedbackSurveyAnalyticsHelperProvider = feedbackSurveyAnalyticsHelperProvider;
    this.fetchInsurancePlanUseCaseProvider = fetchInsurancePlanUseCaseProvider;
    this.fetchMatchedPCPUseCaseProvider = fetchMatchedPCPUseCaseProvider;
    this.ffClientProvider = ffClientProvider;
  }

  // The eleven get() calls run left to right, as Java evaluates arguments in order. If any cast
  // fails, ClassCastException is thrown before newInstance runs and no view model is created.
  @Override
  public FindCareResultsViewModel get() {
    return newInstance((SearchProvidersUseCase) searchProvidersUseCaseProvider.get(), (SPHelper) spHelperProvider.get(), (AppLevelData) appLevelDataProvider.get(), (FeedbackSurveyParamsHelper) feedbackSurveyParamsHelperProvider.get(), (SnowplowHelper) snowplowHelperProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (FeedbackSurveyAnalyticsHelper) feedbackSurveyAnalyticsHelperProvider.get(), (FetchInsurancePlanUseCase) fetchInsurancePlanUseCaseProvider.get(), (FetchMatchedPcpUseCase) fetchMatchedPCPUseCaseProvider.get(), (FeatureFlagClient) ffClientProvider.get());
  }

  // The argument order must match the constructor, which in turn matches the order get() passes
  // values to newInstance. All parameters share one type, so a swap compiles and only fails at a
  // cast in get().
  public static FindCareResultsViewModel_Factory create(
      vz.d searchProvidersUseCaseProvider,
      vz.d spHelperProvider, vz.d appLevelDataProvider,
      vz.d feedbackSurveyParamsHelperProvider,
      vz.d snowplowHelperProvider,
      vz.d dispatcherProvider,
      vz.d savedStateHandleProvider,
      vz.d feedbackSurveyAnalyticsHelperProvider,
      vz.d fetchInsurancePlanUseCaseProvider,
      vz.d fetchMatchedPCPUseCaseProvider,
      vz.d ffClientProvider) {
    return new FindCareResultsViewModel_Factory(searchProvidersUseCaseProvider, spHelperProvider, appLevelDataProvider, feedbackSurveyParamsHelperProvider, snowplowHelperProvider, dispatcherProvider, savedStateHandleProvider, feedbackSurveyAnalyticsHelperProvider, fetchInsurancePlanUseCaseProvider, fetchMatchedPCPUseCaseProvider, ffClientProvider);
  }

  // Builds the view model straight from already resolved values, with no source involved. The
  // constructor receives them in exactly this order.
  public static FindCareResultsViewModel newInstance(SearchProvidersUseCase searchProvidersUseCase,
      SPHelper spHelper, AppLevelData appLevelData,
      FeedbackSurveyParamsHelper feedbackSurveyParamsHelper, SnowplowHelper snowplowHelper,
      DispatcherProvider dispatcherProvider, SavedStateHandle savedStateHandle,
      FeedbackSurveyAnalyticsHelper feedbackSurveyAnalyticsHelper,
      FetchInsurancePlanUseCase fetchInsurancePlanUseCase,
      FetchMatchedPcpUseCase fetchMatchedPCPUseCase, FeatureFlagClient ffClient) {
    return new FindCareResultsViewModel(searchProvidersUseCase, spHelper, appLevelData, feedbackSurveyParamsHelper, snowplowHelper, dispatcherProvider, savedStateHandle, feedbackSurveyAnalyticsHelper, fetchInsurancePlanUseCase, fetchMatchedPCPUseCase, ffClient);
  }
}
