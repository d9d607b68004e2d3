/*
 * Records a click on leave feedback from three screens and sends each click twice: once as an
 * Amplitude event emitted directly, and once as a Snowplow event passed to SnowplowHelper.track.
 * The three methods differ only in which screen's survey parameters they take and which factory
 * builds the events.
 */
package com.ralbevio.grandrounds.helpers

import com.ralbevio.grandrounds.analytics.amplitude.feedback.ClickLeaveFeedback
import com.ralbevio.grandrounds.analytics.snowplow.feedback.ClickLeaveFeedbackSnowplowEvent
import com.ralbevio.grandrounds.presentation.feedback.CostEstimateDetailsSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.ProviderBaseballCardSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.ProviderMatchResultsListSurveyParams

import snowplow.SnowplowHelper

/**
 * SnowplowHelper is the only dependency; the Amplitude events send themselves through emitEvent.
 */
class FeedbackSurveyAnalyticsHelper(
    private val snowplowHelper: SnowplowHelper
) {

    fun logClickLeaveFeedbackFromCostEstimateDetails(surveyParams: CostEstimateDetailsSurveyParams) {
        ClickLeaveFeedback.fromCostEstimateDetails(
            surveyParams = surveyParams
        ).emitEvent()

        // The same surveyParams feed both events, so the two analytics records describe one click;
        // every method passes false as the second argument.
        snowplowHelper.track(
            ClickLeaveFeedbackSnowplowEvent.fromCostEstimateDetails(
                surveyParams = surveyParams
            ),
            false
        )
    }

    fun logClickLeaveFeedbackFromProviderBaseballCard(surveyParams: ProviderBaseballCardSurveyParams) {
        ClickLeaveFeedback.fromProviderBaseballCard(
            surveyParams = surveyParams
        ).emitEvent()

        snowplowHelper.track(
            ClickLeaveFeedbackSnowplowEvent.fromProviderBaseballCard(
                surveyParams = surveyParams
            ),
            false
        )
    }

    fun logClickLeaveFeedbackFromProviderMatchResultsList(surveyParams: ProviderMatchResultsListSurveyParams) {
        ClickLeaveFeedback.fromProviderMatchResultsList(
            surveyParams = surveyParams
        ).emitEvent()

        snowplowHelper.track(
            ClickLeaveFeedbackSnowplowEvent.fromProviderMatchResultsList(
                surveyParams = surveyParams
            ),
            false
        )
    }
}
