/*
 * Turns a chosen search result, or a saved default suggestion, into the first answers of the care
 * interview and opens FindCareInterviewActivity with them. It also decides whether find care is
 * offered from the member's benefits. Finally, it maps an interview product to its web path and
 * copies the parameters for the page.
 */
package com.ralbevio.grandrounds.helpers

import android.content.Context
import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.presentation.findCareInterview.FindCareInterviewActivity
import com.ralbevio.grandrounds.presentation.findCareInterview.InterviewQuestion
import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemResult
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemResultType
import featureflags.FeatureFlagClient
import location.FindCareLocation
import org.json.JSONObject

/** Starts the care interview for a chosen need, and maps the interview's products to web addresses. */
object FindCareRecommendationHelper {
    /** The benefit endpoints of find care's products ("|"-separated, as the home's service tiles match them). */
    const val serviceEndPointsForFindCare = "doctor_match|facility_search|non_physician_search|provider_lookup|provider_name_search"

    /** Find care is offered when the member's benefits include one of its products. */
    fun isFindCareEnabled(appLevelData: AppLevelData, featureFlagClient: FeatureFlagClient): Boolean {
        // Substring match: a benefit id such as "...:doctor_match" counts, and a member with no
        // benefits gets false.
        val endPoints = serviceEndPointsForFindCare.split("|")
        return appLevelData.availableBenefits.orEmpty().any { benefit -> endPoints.any { benefit.id.contains(it) } }
    }

    fun startInterview(
        searchItem: SearchItemResult,
        latLng: LatLng,
        planName: String?,
        planId: Int,
        address: String?,
        patientName: String?,
        patientId: String?,
        isFromCommonSearch: Boolean,
        context: Context,
        planSlug: String? = null,
        zip: String? = null,
        selectTermEventId: String? = null,
        openEnrollment: Boolean = false,
    ) {
        // A PERSON result without a provider type is sent as "physician"; UNKNOWN results pass
        // their own term type through.
        val valueKey = when (searchItem.internalType) {
            SearchItemResultType.MEDICAL_TERM -> "medical_term"
            SearchItemResultType.PERSON -> searchItem.providerType ?: "physician"
            SearchItemResultType.FACILITY -> "facility"
            SearchItemResultType.UNKNOWN -> searchItem.termType
        }
        // The need also carries the search coordinates, so the interview can search near them.
        val need = InterviewQuestion.InterviewQuestionNeed(searchItem.title, searchItem.uid, valueKey, latLng.latitude, latLng.longitude)
        // The location answer is labelled by the address (empty when null), and its value is
        // "lat,lng", e.g. "40.7,-74.0".
        val location = InterviewQuestion.InterviewQuestionSimple(
            "location", address.orEmpty(), listOf(address.orEmpty() to "${latLng.latitude},${latLng.longitude}"), 0,
        )
        // The patient question is sent only when a patient id is given; otherwise the interview
        // gets null.
        val patient = patientId?.let { InterviewQuestion.InterviewQuestionSimple("patient", patientName.orEmpty(), listOf(patientName.orEmpty() to it), 0) }
        // The plan question exists only when a plan name is known.
        val insurancePlan = planName?.let { InterviewQuestion.InterviewQuestionInsurancePlan(it, planId) }
        context.startActivity(
            FindCareInterviewActivity.getIntent(
                context, need, location, patient, insurancePlan, isFromCommonSearch, planSlug, zip, selectTermEventId, openEnrollment,
            )
        )
    }

    /**
     * Starts the interview for the saved default suggestion [medicalTermUid] at the saved location and plan; false
     * when no saved suggestion has that id.
     */
    fun startQuickSearch(
        medicalTermUid: String,
        location: FindCareLocation,
        insurancePlan: InsurancePlan,
        spHelper: SPHelper,
        context: Context,
    ): Boolean {
        // Returns false both when no suggestions are saved and when none has this uid.
        val searchItem = spHelper.defaultSearchSuggestions?.firstOrNull { it.uid == medicalTermUid } ?: return false
        // A plan id that is not a number becomes -1. No patient is sent, and the search counts as
        // a common search.
        startInterview(
            searchItem, LatLng(location.latitude, location.longitude), insurancePlan.planName, insurancePlan.id.toIntOrNull() ?: -1,
            location.address, null, null, true, context, insurancePlan.slug, location.zip,
        )
        return true
    }

    /** The web path of a product ([productEntryType]) and its parameters as the page takes them. */
    fun getUrlPathAndProcessedParams(productEntryType: String, params: JSONObject, isFromCommonSearch: Boolean): Pair<String, JSONObject> {
        // For provider_lookup, a missing provider_uid leaves the path ending in "/physicians/".
        // Any other type becomes its own path, e.g. "care_plan" gives "/care_plan".
        val path = when (productEntryType) {
            "doctor_match" -> "/provider_match/physicians"
            "non_physician_search" -> "/provider_match/non_physicians"
            "facility_search" -> "/provider_match/facilities"
            "provider_lookup" -> "/provider_match/physicians/${params.optString("provider_uid")}"
            "provider_name_search" -> "/provider_name_search"
            else -> "/$productEntryType"
        }
        // Copies through the JSON string so that adding the flag leaves the caller's object
        // unchanged.
        val processed = JSONObject(params.toString())
        if (isFromCommonSearch) processed.put("from_common_search", true)
        return path to processed
    }

    /** [baseUri] with each of [params] as a query parameter. */
    fun createUri(baseUri: String, params: JSONObject): Uri =
        params.keys().asSequence().fold(Uri.parse(baseUri).buildUpon()) { builder, key ->
            builder.appendQueryParameter(key, params.get(key).toString())
        }.build()
}
