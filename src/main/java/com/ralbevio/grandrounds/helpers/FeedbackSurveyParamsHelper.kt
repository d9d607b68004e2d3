/*
 * Builds the parameter objects sent with feedback surveys for three screens: the provider match
 * results list, the provider baseball card and the cost estimate details. The compiler picks a
 * getSurveyParams overload from the type of its second argument. Each overload merges the shared
 * search fields from BaseSurveyParams with fields specific to that screen, and adds the customer
 * and account ids read from the injected AppLevelData at call time. Every result gets a fresh
 * random trigger id. The baseball card variant also turns the matching insurance plan into a
 * network status label.
 */
package com.ralbevio.grandrounds.helpers

import com.ralbevio.core.network.type.NetworkStatusEnum
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.presentation.feedback.BaseSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.CostEstimateAdditionalSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.CostEstimateDetailsSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.ProviderBaseballCardAdditionalSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.ProviderBaseballCardSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.ProviderMatchResultsListAdditionalSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.ProviderMatchResultsListSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.SurveyParams

import com.ralbevio.grandrounds.data.model.providerSearch.LocationInsurancePlan

import java.util.UUID
import javax.inject.Inject

/**
 * Keeps no state of its own beyond appLevelData, so the ids are read each time a params object is
 * built rather than cached.
 */
class FeedbackSurveyParamsHelper @Inject constructor(
    private val appLevelData: AppLevelData
) {

    /**
     * Declared to return the SurveyParams supertype, unlike the other two overloads, so callers
     * see only that type; the page number and search type come from the additional params, and all
     * other fields come from the base params.
     */
    fun getSurveyParams(
        baseParams: BaseSurveyParams,
        additionalSurveyParams: ProviderMatchResultsListAdditionalSurveyParams
    ): SurveyParams {
        return ProviderMatchResultsListSurveyParams(
            trigger_id = generateTriggerId(),
            customer_id = appLevelData.customerId.toString(),
            account_id = appLevelData.accountId,
            plan_id = baseParams.planId,
            plan_slug = baseParams.planSlug,
            search_id = baseParams.searchId,
            lat = baseParams.searchLat.toString(),
            lon = baseParams.searchLon.toString(),
            search_concept = baseParams.searchConcept,
            medical_term_uid = baseParams.medicalTermUid,
            page = additionalSurveyParams.pageNumber,
            provider_type = baseParams.providerType,
            is_dynamo_search = additionalSurveyParams.searchType
        )
    }

    /**
     * Adds the provider's identity, search rank and network status to the shared fields; the
     * network status is derived rather than copied, through determineProviderNetworkStatus.
     */
    fun getSurveyParams(
        baseParams: BaseSurveyParams,
        additionalParams: ProviderBaseballCardAdditionalSurveyParams
    ): ProviderBaseballCardSurveyParams {
        return ProviderBaseballCardSurveyParams(
            trigger_id = generateTriggerId(),
            customer_id = appLevelData.customerId.toString(),
            account_id = appLevelData.accountId,
            plan_id = baseParams.planId,
            plan_slug = baseParams.planSlug,
            search_id = baseParams.searchId,
            lat = baseParams.searchLat.toString(),
            lon = baseParams.searchLon.toString(),
            search_concept = baseParams.searchConcept,
            medical_term_uid = baseParams.medicalTermUid,
            provider_npi = additionalParams.npi,
            provider_network_status = determineProviderNetworkStatus(additionalParams.insurancePlan),
            provider_uid = additionalParams.providerUid,
            provider_type = baseParams.providerType,
            provider_search_rank = additionalParams.searchRank,
            is_dynamo_search = additionalParams.searchType
        )
    }

    fun getSurveyParams(
        baseParams: BaseSurveyParams,
        additionalParams: CostEstimateAdditionalSurveyParams
    ): CostEstimateDetailsSurveyParams {
        // The procedure id, cost figures and coordinates are converted with toString, so the
        // survey receives their text form; percent_rank and rank take the overall score and its
        // rank, and error_reason carries errorType unchanged.
        return CostEstimateDetailsSurveyParams(
            trigger_id = generateTriggerId(),
            customer_id = appLevelData.customerId.toString(),
            account_id = appLevelData.accountId,
            plan_id = baseParams.planId,
            plan_slug = baseParams.planSlug,
            search_id = baseParams.searchId,
            lat = baseParams.searchLat.toString(),
            lon = baseParams.searchLon.toString(),
            search_concept = baseParams.searchConcept,
            medical_term_uid = baseParams.medicalTermUid,
            provider_npi = additionalParams.npi,
            cch_service_id = additionalParams.procedureId.toString(),
            cost_min = additionalParams.minCost.toString(),
            cost_max = additionalParams.maxCost.toString(),
            your_cost_min = additionalParams.yourLowCost.toString(),
            your_cost_max = additionalParams.yourHighCost.toString(),
            provider_uid = additionalParams.providerUid,
            percent_rank = additionalParams.overallScore,
            rank = additionalParams.overallScoreRank,
            data_source = additionalParams.dataSource,
            provider_type = baseParams.providerType,
            error_reason = additionalParams.errorType
        )
    }

    /**
     * Maps the plan's network status to one of four labels; a missing plan or a missing status
     * falls through to OUT_OF_NETWORK, so the method never returns null.
     */
    private fun determineProviderNetworkStatus(matchingPlan: LocationInsurancePlan?): String {
        // The safe calls short-circuit to null before valueOf when either the plan or its status
        // is null; for example, a status of inNetwork resolves to NetworkStatusEnum.inNetwork and
        // yields IN_NETWORK.
        return when (matchingPlan?.networkStatus?.let { NetworkStatusEnum.valueOf(it) }) {
            NetworkStatusEnum.inNetwork -> "IN_NETWORK"
            NetworkStatusEnum.mayBeOutOfNetwork -> "MAY_BE_OUT_OF_NETWORK"
            NetworkStatusEnum.inNetworkSomeLocations -> "IN_NETWORK_SOME_LOCATIONS"
            else -> "OUT_OF_NETWORK"
        }
    }

    /**
     * Makes a new random UUID on each call, so two surveys built for the same search still get
     * distinct trigger ids; the string is the standard hyphenated 36-character form.
     */
    private fun generateTriggerId(): String {
        return UUID.randomUUID().toString()
    }
}
