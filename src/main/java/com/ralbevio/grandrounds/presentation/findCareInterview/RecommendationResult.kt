/*
 * Models what one step of the care interview produces: another question, an error, a web
 * conclusion, a native recommendation screen, or a provider search. Callers branch on the sealed
 * RecommendationResult. The top-level GoToResults and LoadNativeRecommendationScreen repeat the
 * fields of the matching subclasses, the latter without searchTerm, but are not part of the sealed
 * hierarchy.
 */
package com.ralbevio.grandrounds.presentation.findCareInterview

import com.ralbevio.core.network.type.Question
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.providerSearch.ClientFeaturesInputModel
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchInput
import com.ralbevio.grandrounds.presentation.findCareRecommendation.FindCareRecommendationActivity.RecommendationAction
import org.json.JSONObject

/** What an answer to the care interview leads to. */
sealed class RecommendationResult {
    class NextQuestion(val interviewQuestion: InterviewQuestion) : RecommendationResult()

    class Error(val error: CustomError) : RecommendationResult()

    /**
     * Holds the page URL and its base, the loading messages (null when none), the questions
     * answered so far and the product selection as raw JSON.
     */
    class ConclusionURL(
        val url: String,
        val baseUrl: String,
        val webLoadingMessageList: Array<String>?,
        val questions: MutableList<Question>,
        val productEntryType: String,
        val wizardProductSelection: JSONObject,
    ) : RecommendationResult()

    /**
     * Latitude and longitude are null when unknown; the action list has the same type that
     * FindCareRecommendationActivity.RecommendationAction.map returns.
     */
    class NativeRecommendation(
        val latitude: Double?,
        val longitude: Double?,
        val params: JSONObject,
        val recommendationActionList: ArrayList<RecommendationAction>,
        val productCardSlug: String,
        val productCardId: String,
        val questions: MutableList<Question>,
        val searchTerm: String,
    ) : RecommendationResult()

    class GoToResults(
        val input: ProviderSearchInput,
        val clientFeaturesInput: ClientFeaturesInputModel,
        val promotionWebViewData: PromotionWebViewData?,
        val analyticsData: AnalyticsData,
    ) : RecommendationResult()
}

/** Opens the search results for the interview's conclusion. */
class GoToResults(
    val input: ProviderSearchInput,
    val clientFeaturesInput: ClientFeaturesInputModel,
    val promotionWebViewData: PromotionWebViewData?,
    val analyticsData: AnalyticsData,
)

/** Opens the recommendation screen with the conclusion's product card actions. */
class LoadNativeRecommendationScreen(
    val latitude: Double?,
    val longitude: Double?,
    val params: JSONObject,
    val recommendationActionList: ArrayList<RecommendationAction>,
    val productCardSlug: String,
    val productCardId: String,
    val questions: MutableList<Question>,
)
