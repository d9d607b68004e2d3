/*
 * Snowplow counterpart of the amplitude feedback event. It keeps the whole survey parameter object
 * and sends all of its query parameters plus the screen's source. The three factories set the
 * source per parameter type. The data-class constructor is public, though, so a caller can still
 * pair any source with any parameters.
 */
package com.ralbevio.grandrounds.analytics.snowplow.feedback

import com.ralbevio.grandrounds.presentation.feedback.CostEstimateDetailsSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.ProviderBaseballCardSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.ProviderMatchResultsListSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.SurveyParams
import snowplow.SnowplowEventData

/** "Leave feedback" was tapped on a find care screen ([source]), with all of the survey's parameters. */
data class ClickLeaveFeedbackSnowplowEvent(val source: String, val surveyParams: SurveyParams) : SnowplowEventData {
    override val schema: String get() = "iglu:example.medportal/click_leave_feedback/jsonschema/1-0-0"
    /**
     * Map.plus with a pair returns a new map with "source" added. If toQueryParameters already
     * holds a "source" key, this value replaces it.
     */
    override fun toProperties(): Map<String, Any?> = surveyParams.toQueryParameters() + ("source" to source)

    companion object {
        fun fromCostEstimateDetails(surveyParams: CostEstimateDetailsSurveyParams) =
            ClickLeaveFeedbackSnowplowEvent("cost_estimate_details", surveyParams)

        fun fromProviderBaseballCard(surveyParams: ProviderBaseballCardSurveyParams) =
            ClickLeaveFeedbackSnowplowEvent("provider_baseball_card", surveyParams)

        // The parameters are passed whole, so whatever toQueryParameters yields for a results list
        // is sent, unlike the amplitude event, which nulls the provider ids.
        fun fromProviderMatchResultsList(surveyParams: ProviderMatchResultsListSurveyParams) =
            ClickLeaveFeedbackSnowplowEvent("provider_match_results_list", surveyParams)
    }
}
