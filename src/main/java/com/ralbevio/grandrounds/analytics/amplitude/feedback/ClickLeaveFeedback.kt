/*
 * Builds the "Click Leave Feedback" event from one of three survey parameter types, and each
 * factory sets the source string for its screen. The constructor is private, so these factories
 * are the only way to create the event. The source therefore always matches the kind of parameters
 * passed in. Unlike the other events here, the fields carry no @SerializedName and keep snake-case
 * names.
 */
package com.ralbevio.grandrounds.analytics.amplitude.feedback

import analytics.AnalyticsEvent2
import com.ralbevio.grandrounds.presentation.feedback.CostEstimateDetailsSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.ProviderBaseballCardSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.ProviderMatchResultsListSurveyParams

/** "Leave feedback" was tapped on a find care screen ([source]); the survey's trigger and search go with it. */
class ClickLeaveFeedback private constructor(
    val source: String,
    val trigger_id: String,
    val search_id: String,
    val provider_npi: String?,
    val provider_uid: String?,
) : AnalyticsEvent2("Click Leave Feedback") {
    companion object {
        /**
         * with(surveyParams) makes trigger_id, search_id, provider_npi and provider_uid read the
         * parameters' own properties, so the argument order must follow the constructor's.
         */
        fun fromCostEstimateDetails(surveyParams: CostEstimateDetailsSurveyParams) = with(surveyParams) {
            ClickLeaveFeedback("cost_estimate_details", trigger_id, search_id, provider_npi, provider_uid)
        }

        fun fromProviderBaseballCard(surveyParams: ProviderBaseballCardSurveyParams) = with(surveyParams) {
            ClickLeaveFeedback("provider_baseball_card", trigger_id, search_id, provider_npi, provider_uid)
        }

        /**
         * Only the trigger and search ids come from these parameters; provider_npi and
         * provider_uid are always sent as null for a results list.
         */
        fun fromProviderMatchResultsList(surveyParams: ProviderMatchResultsListSurveyParams) = with(surveyParams) {
            ClickLeaveFeedback("provider_match_results_list", trigger_id, search_id, null, null)
        }
    }
}
