/*
 * Holds what each find care screen reports to the feedback survey. Only the SurveyParams
 * subclasses are sent. Their snake_case property names become query parameter names through Gson,
 * and being Serializable lets them travel in the dialog's arguments. The remaining classes hold
 * screen values in camelCase, and none of them is a SurveyParams.
 */
package com.ralbevio.grandrounds.presentation.feedback

import com.google.gson.Gson
import com.google.gson.JsonPrimitive
import java.io.Serializable
import com.ralbevio.grandrounds.data.model.providerSearch.LocationInsurancePlan

/** What a feedback survey is told about the screen it was opened from; the fields go out by their names. */
sealed class SurveyParams : Serializable {
    /**
     * Every kind of survey carries a trigger id and a search id.
     */
    abstract val trigger_id: String
    abstract val search_id: String

    /** The fields as the survey's query parameters (nulls left out). */
    fun toQueryParameters(): Map<String, String> =
        Gson().toJsonTree(this).asJsonObject.entrySet()
            .filter { it.value is JsonPrimitive }
            .associate { it.key to it.value.asString }
}

/** The search a survey is about, as the find care screens know it. */
data class BaseSurveyParams(
    val planId: String,
    val planSlug: String,
    val searchId: String,
    val searchConcept: String,
    val searchLat: Double,
    val searchLon: Double,
    val medicalTermUid: String?,
    val providerType: String,
) : Serializable

/**
 * This class is not a SurveyParams, so toQueryParameters is not available on it.
 */
data class ProviderMatchResultsListAdditionalSurveyParams(val pageNumber: Int, val searchType: String)

data class ProviderBaseballCardAdditionalSurveyParams(
    val npi: String,
    val insurancePlan: LocationInsurancePlan?,
    val providerUid: String,
    val searchRank: Int,
    val searchType: String,
)

data class CostEstimateAdditionalSurveyParams(
    val npi: String,
    val procedureId: Int,
    val minCost: Double?,
    val maxCost: Double?,
    val yourLowCost: Double,
    val yourHighCost: Double,
    val providerUid: String,
    val overallScore: Float,
    val overallScoreRank: Int,
    val dataSource: String,
    val errorType: String,
)

/**
 * The coordinates are already strings here, unlike the Double values in BaseSurveyParams.
 */
data class ProviderMatchResultsListSurveyParams(
    override val trigger_id: String,
    val customer_id: String,
    val account_id: String,
    val plan_id: String,
    val plan_slug: String,
    override val search_id: String,
    val lat: String,
    val lon: String,
    val search_concept: String,
    val medical_term_uid: String?,
    val page: Int,
    val provider_type: String,
    val is_dynamo_search: String,
) : SurveyParams()

data class ProviderBaseballCardSurveyParams(
    override val trigger_id: String,
    val customer_id: String,
    val account_id: String,
    val plan_id: String,
    val plan_slug: String,
    override val search_id: String,
    val lat: String,
    val lon: String,
    val search_concept: String,
    val medical_term_uid: String?,
    val provider_npi: String,
    val provider_network_status: String,
    val provider_uid: String,
    val provider_type: String,
    val provider_search_rank: Int,
    val is_dynamo_search: String,
) : SurveyParams()

/**
 * The cost values are strings, while percent_rank and rank are numbers that toQueryParameters
 * turns into strings.
 */
data class CostEstimateDetailsSurveyParams(
    override val trigger_id: String,
    val customer_id: String,
    val account_id: String,
    val plan_id: String,
    val plan_slug: String,
    override val search_id: String,
    val lat: String,
    val lon: String,
    val search_concept: String,
    val medical_term_uid: String?,
    val provider_npi: String,
    val cch_service_id: String,
    val cost_min: String,
    val cost_max: String,
    val your_cost_min: String,
    val your_cost_max: String,
    val provider_uid: String,
    val percent_rank: Float,
    val rank: Int,
    val data_source: String,
    val provider_type: String,
    val error_reason: String,
) : SurveyParams()
