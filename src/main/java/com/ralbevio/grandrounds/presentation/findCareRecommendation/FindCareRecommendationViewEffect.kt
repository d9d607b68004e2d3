/*
 * Lists the navigations and messages the recommendation screen's view model asks
 * FindCareRecommendationActivity to carry out. The objects carry no data. The classes carry what
 * their target needs, such as a URL, a phone number, a patient id, a badge and session id, or the
 * provider search inputs.
 */
package com.ralbevio.grandrounds.presentation.findCareRecommendation

import com.ralbevio.grandrounds.data.model.providerSearch.ClientFeaturesInputModel
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchInput
import com.ralbevio.grandrounds.presentation.findCareInterview.AnalyticsData
import com.ralbevio.grandrounds.presentation.findCareInterview.PromotionWebViewData
import badge.ProviderBadge

/** Where an action of the recommendation screen leads. */
sealed class FindCareRecommendationViewEffect {
    object GoBack : FindCareRecommendationViewEffect()
    object Cancel : FindCareRecommendationViewEffect()
    object GotoFindCareLanding : FindCareRecommendationViewEffect()
    object GoToCRLanding : FindCareRecommendationViewEffect()
    class OpenChromeCustomTab(val url: String) : FindCareRecommendationViewEffect()
    class GotoPhoneDialer(val phoneNumber: String) : FindCareRecommendationViewEffect()
    /**
     * action is the key the activity looks up in productEntryTypeToUriMap to pick the page it
     * opens.
     */
    class OpenInAppWebView(val productEntryType: String, val action: String) : FindCareRecommendationViewEffect()
    class GoToVirtualPrimaryCare(val patientId: String) : FindCareRecommendationViewEffect()
    class GoToVirtualUrgentCare(val patientId: String) : FindCareRecommendationViewEffect()
    class GoToCoreBHPsychSelection(val patientId: String) : FindCareRecommendationViewEffect()
    class GoToCancerSupport(val patientId: String) : FindCareRecommendationViewEffect()
    class GoToCommunities(val badge: ProviderBadge, val sessionId: String) : FindCareRecommendationViewEffect()
    class GoToTriageInterstitial(val sessionId: String) : FindCareRecommendationViewEffect()
    class ShowToastMessage(val message: String) : FindCareRecommendationViewEffect()
    /**
     * Adds hasCurrentYearPlans to the fields of RecommendationResult.GoToResults; the activity
     * passes it on to the results screen under the extra "currentYearPlan".
     */
    class GoToResults(
        val input: ProviderSearchInput,
        val clientFeaturesInput: ClientFeaturesInputModel,
        val promotionWebViewData: PromotionWebViewData?,
        val analyticsData: AnalyticsData,
        val hasCurrentYearPlans: Boolean,
    ) : FindCareRecommendationViewEffect()
}
