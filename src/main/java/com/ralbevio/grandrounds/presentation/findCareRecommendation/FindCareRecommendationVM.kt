/*
 * Turns taps on the find-care recommendation screen into one-shot view effects, analytics events
 * and a wizard sequence update sent through the remote repository. An action string either matches
 * a handler in nativeActions, which posts its effect and reports a service type, or is trimmed to
 * a product key that selects an entry under params.products. That entry decides whether the screen
 * shows provider search results, the CR landing or an in-app web view. processActionToWebUrl
 * builds web URLs for the same non-native actions, and getIntent resolves virtual care intents and
 * emits them on virtualCareAction.
 */
package com.ralbevio.grandrounds.presentation.findCareRecommendation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.apollographql.apollo3.api.Optional
import com.solrador.android.patient.R
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.core.network.type.Question
import com.ralbevio.grandrounds.analytics.snowplow.findcare.generateChooseRecommendationSnowplowEvent
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.getIntOrNull
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.extensions.getStringOrNull
import com.ralbevio.grandrounds.helpers.FindCareHelper
import com.ralbevio.grandrounds.helpers.FindCareRecommendationHelper
import com.ralbevio.grandrounds.helpers.SessionManager
import com.ralbevio.grandrounds.helpers.SingleLiveEvent
import com.ralbevio.grandrounds.presentation.findCareInterview.AnalyticsData
import com.ralbevio.grandrounds.presentation.findCareInterview.PromotionWebViewData
import com.ralbevio.grandrounds.presentation.findCareInterview.UserAndPatientAttributes
import com.ralbevio.grandrounds.presentation.nativeHome.virtualcare.VirtualCareManager
import featureflags.FeatureFlagClient
import featureflags.FeatureFlagClientImpl
import badge.ProviderBadge
import com.ralbevio.grandrounds.data.model.providerSearch.ClientFeaturesInputModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logging.LogAttributes
import logging.LogEvent as LogMessage
import logging.LoggerFactory as Loggers
import org.json.JSONException
import org.json.JSONObject
import snowplow.SnowplowEvent
import snowplow.SnowplowHelper
import analytics.AnalyticsTracker
import java.util.UUID

/**
 * Most screen state arrives through public mutable and lateinit fields rather than the
 * constructor. Any method that reads params, productCardSlug, productCardId or
 * recommendationActions before the screen assigns them throws
 * UninitializedPropertyAccessException.
 */
@HiltViewModel
class FindCareRecommendationVM @Inject constructor(
    val remoteRepo: RemoteRepo,
    @ApplicationContext val appContext: Context,
    val appLevelData: AppLevelData,
    val spHelper: SPHelper,
    val sessionManager: SessionManager,
    val snowplowHelper: SnowplowHelper,
    val virtualCareManager: VirtualCareManager,
    private val ffClient: FeatureFlagClient
) : DefaultGRViewModel(true) {

    companion object {
        // For getting the product key from an action
        private const val ACTION_PREFIX_LENGTH = 2
        /**
         * Kotlin's substring(IntRange) treats the end as inclusive, so substring(2..length - 6)
         * drops two leading and five trailing characters. For example, "ab" + "doctor-match" +
         * "12345" (19 chars) keeps indices 2..13, giving "doctor-match" and then "doctor_match".
         * An action must therefore carry both affixes around its product key.
         */
        private const val ACTION_SUFFIX_LENGTH = 6
        private const val TYPE_KEY = "type"
        private const val INSURANCE_VALUE = "insurance"
        private const val NAME_KEY = "name"
        private const val BENEFIT_VALUE = "benefit"
        private const val PARAMS_KEY = "params"
        private const val BRIZO_SLUG_KEY = "brizo_slug"
        private const val SLUG_KEY = "slug"
        private const val PRODUCTS_PARAMS_KEY = "products"
        /**
         * Key of the params object that supplies the Snowplow context and the user and patient
         * attributes sent with search analytics.
         */
        private const val WIZARD_PRODUCT_SELECTION = "wizard_product_selection"

        // For sending wizard sequence update
        private const val AUTO_RECOMMENDATION_OPEN_QUESTION = "Selected service"
        private const val CATEGORY_KEY = "category"

        // For determining if to open the web view URL or pass by the new CR Landing
        const val LEGACY_CR_PATH = "/patients/visit/learn_more"
        /**
         * Both paths are matched with contains on the whole stored URI, so a match anywhere in the
         * string counts.
         */
        const val NEW_CR_PATH = "/concierge-referrals"

        // Service type values
        private const val VIRTUAL_PRIMARY_CARE = "virtual_primary_care"
        private const val VIRTUAL_PSYCHIATRY = "virtual_psychiatry"
        private const val VIRTUAL_THERAPY = "virtual_therapy"
        private const val VIRTUAL_URGENT_CARE = "virtual_urgent_care"
        private const val CANCER_SUPPORT = "cancer_support"

    }

    /**
     * Event effect interface for the screen to consume
     */
    val viewEffect = SingleLiveEvent<FindCareRecommendationViewEffect>()

    /**
     * The flow has no replay or buffer, so emit waits for active collectors, and a value emitted
     * while nothing collects is dropped.
     */
    private val _virtualCareAction = MutableSharedFlow<Pair<String, Intent>>()
    val virtualCareAction = _virtualCareAction.asSharedFlow()

    /**
     * Product keys in this set become the service type as they are, instead of having it read from
     * the product JSON.
     */
    private val virtualCareType = setOf(
        VIRTUAL_PRIMARY_CARE,
        VIRTUAL_PSYCHIATRY,
        VIRTUAL_THERAPY,
        VIRTUAL_URGENT_CARE
    )

    /**
     * Store the processed URI params in a map with the Action Name as the key
     */
    private val actionParamMap = mutableMapOf<String, JSONObject>()

    /**
     * Store the user's original search query
     */
    lateinit var originalSearchQuery: String

    /**
     * Recommendation payload. It is read for "products", "wizard_completion".patient_id and
     * "wizard_product_selection", and the non-native path requires all three.
     */
    lateinit var params: JSONObject

    /**
     * Product card information for analytics
     */
    lateinit var productCardId: String
    lateinit var productCardSlug: String

    /**
     * Used only to find the display text of the tapped action. When no entry matches, the wizard
     * question is sent with an absent answer.
     */
    lateinit var recommendationActions: ArrayList<FindCareRecommendationActivity.RecommendationAction>

    /**
     * Passed to FindCareRecommendationHelper when building web URLs, and has no other effect here.
     */
    var isFromCommonSearch = false
    /**
     * Both coordinates go to the provider search input as they are and may stay null.
     */
    var latitude: Double? = null
    var longitude: Double? = null

    /**
     * Earlier wizard answers. A null value means no wizard sequence call is made and
     * hasCurrentYearPlans is false.
     */
    var questions: List<Question>? = null

    /**
     * Map of entry type to uri
     */
    var productEntryTypeToUriMap: Map<String, String> = mutableMapOf()

    /**
     * The selected base URL
     */
    val baseUrl: String by lazy { spHelper.getSelectedGRUrl() }

    /**
     * Returns "" unless the top-level params category is "benefit" or "insurance". Otherwise it
     * joins the product's type with a slug that is also read from top-level params. For example,
     * type "t" with slug "gym" gives "t.gym". The slug "3fa9" is all hex, so brizo_slug replaces
     * it. An empty slug fails the + in the regex and is kept, giving "t.".
     */
    private fun getServiceTypeForBenefitOrInsurance(productJson: JSONObject, key: String): String {
        return if (params.optString(CATEGORY_KEY) in listOf(BENEFIT_VALUE, INSURANCE_VALUE)) {
            val productType = productJson.getJSONObject(key).optString(TYPE_KEY) ?: ""
            val slug = params.optString(SLUG_KEY) ?: ""
            val ssotPathSegment = params.optString(BRIZO_SLUG_KEY) ?: ""
            // Hex slugs are ids, so the brizo slug is used instead
            val uuidOrSlug =
                if (slug.matches(Regex("^[0-9a-f]+$"))) ssotPathSegment else slug
            "$productType.$uuidOrSlug"
        } else {
            ""
        }
    }

    /**
     * Map of native actions to the functions that handle them
     */
    private val nativeActions: Map<String, (String) -> String?> by lazy {
        // Each handler posts exactly one view effect. All but RESET_SEARCH return
        // determineSelectedServiceType(). RESET_SEARCH returns null, which handleActionButtonClick
        // reads as no service type and no wizard update. Only EXTERNAL_LINK and PHONE_LINK use
        // their String argument. The map is built lazily on first use and then reused.
        mapOf(
            NativeActions.RESET_SEARCH.action to { _ ->
                viewEffect.value =
                    FindCareRecommendationViewEffect.GotoFindCareLanding
                null
            },
            NativeActions.EXTERNAL_LINK.action to {
                viewEffect.value =
                    FindCareRecommendationViewEffect.OpenChromeCustomTab(it)
                determineSelectedServiceType()
            },
            NativeActions.PHONE_LINK.action to {
                viewEffect.value =
                    FindCareRecommendationViewEffect.GotoPhoneDialer(it)
                determineSelectedServiceType()
            },
            NativeActions.VIRTUAL_PRIMARY_CARE_LINK.action to {
                // Falls back to an empty patient id rather than throwing when wizard_completion is
                // missing.
                val patientId = getParamsPatientId()
                viewEffect.value =
                    FindCareRecommendationViewEffect.GoToVirtualPrimaryCare(patientId)
                determineSelectedServiceType()
            },
            NativeActions.VIRTUAL_URGENT_CARE_LINK.action to {
                val patientId = getParamsPatientId()
                viewEffect.value =
                    FindCareRecommendationViewEffect.GoToVirtualUrgentCare(patientId)
                determineSelectedServiceType()
            },
            NativeActions.COMMUNITIES_REQUEST_LINK.action to {
                // A fresh random UUID is generated on every tap.
                viewEffect.value =
                    FindCareRecommendationViewEffect.GoToCommunities(ProviderBadge.LGBTQ, UUID.randomUUID().toString())
                determineSelectedServiceType()
            },
            NativeActions.VIRTUAL_PSYCHIATRY_LINK.action to {
                val patientId = getParamsPatientId()
                // Psychiatry and therapy lead to the same selection effect and differ only in the
                // action key.
                viewEffect.value =
                    FindCareRecommendationViewEffect.GoToCoreBHPsychSelection(patientId)
                determineSelectedServiceType()
            },
            NativeActions.VIRTUAL_THERAPY_LINK.action to {
                val patientId = getParamsPatientId()
                viewEffect.value =
                    FindCareRecommendationViewEffect.GoToCoreBHPsychSelection(patientId)
                determineSelectedServiceType()
            },
            NativeActions.TRIAGE_LINK.action to {
                viewEffect.value =
                    FindCareRecommendationViewEffect.GoToTriageInterstitial(UUID.randomUUID().toString())
                determineSelectedServiceType()
            },
            NativeActions.CANCER_SUPPORT.action to {
                val patientId = getParamsPatientId()
                viewEffect.value =
                    FindCareRecommendationViewEffect.GoToCancerSupport(patientId)
                determineSelectedServiceType()
            }
        )
    }

    /**
     * The result depends only on params and not on which native action was tapped. It is "" when
     * there is no products object or no key matches any branch.
     */
    private fun determineSelectedServiceType(): String {
        // The last matching product decides the service type
        var selectedServiceType = ""
        val productsObject = params.optJSONObject(PRODUCTS_PARAMS_KEY)
        productsObject?.keys()?.forEach { key ->
            val productJson = (productsObject.optJSONObject(key))
            val productParams = productJson?.optJSONObject(PARAMS_KEY)
            when {
                virtualCareType.contains(key) -> {
                    selectedServiceType = key
                }
                key == CANCER_SUPPORT -> {
                    selectedServiceType = productsObject.getJSONObject(key).optString(TYPE_KEY) ?: ""
                }
                // This branch is chosen by the product's own params category. The helper it calls
                // re-checks the category on top-level params, so it can still yield "".
                productParams?.optString(CATEGORY_KEY) in listOf(BENEFIT_VALUE, INSURANCE_VALUE) -> {
                    selectedServiceType = getServiceTypeForBenefitOrInsurance(productsObject, key)
                }
            }
        }
        return selectedServiceType
    }

    /**
     * Uses opt getters, so missing data gives "", while the non-native path in
     * handleActionButtonClick reads the same id with throwing getters.
     */
    private fun getParamsPatientId(): String {
        return params.optJSONObject("wizard_completion")?.optString("patient_id") ?: ""
    }

    /**
     * Handles a button click for a specific action on the recommendation screen. Native actions run their handler,
     * other actions navigate to the search results, the CR landing or the in-app web view. Logs the selected service
     * type and product card.
     *
     * @param action The string identifier for the action to handle.
     */
    fun handleActionButtonClick(
        action: String?,
        data: String?,
        planSlug: String?,
        zip: String?,
        selectTermEventId: String? = null
    ) {
        // A null or empty action is logged and shown as a toast. No analytics or wizard update is
        // sent.
        if (action.isNullOrEmpty()) {
            val logger = Loggers.error
            val attributes = LogAttributes()
            logger.log(
                LogMessage(
                    "Action is null or empty when handling action button click",
                    null,
                    logger.config.tag,
                    attributes
                )
            )
            viewEffect.value =
                FindCareRecommendationViewEffect.ShowToastMessage(appContext.getString(R.string.action_unavailable))
            return
        }

        val selectedServiceType: String?
        val productEntryType: String
        var eventId: String? = null
        var wizardSequenceUid: String? = null
        val shouldSendWizardSequenceUpdate: Boolean

        // The getJSONObject and getString calls below throw JSONException when a key is absent,
        // and this method does not catch it. The tapped action must therefore map to a product in
        // params.
        if (action !in nativeActions.keys) {
            val patientId = params.getJSONObject("wizard_completion")
                .getString("patient_id")
            // Same product key derivation as processActionToWebUrl, so both resolve a given action
            // to the same products entry.
            val currentAction =
                action.substring(ACTION_PREFIX_LENGTH..action.length - ACTION_SUFFIX_LENGTH)
                    .replace("-", "_")

            val currentParam = params.getJSONObject(PRODUCTS_PARAMS_KEY)
                .getJSONObject(currentAction)

            val term = currentParam.getJSONObject("params")
            productEntryType = currentParam.getString("type")

            selectedServiceType = productEntryType
            eventId = term.getString("wizard_product_selection_id")
            val locationState = term.getString("location")
            // A JSON null plan_year_id gives null instead of an exception from getInt.
            val planYearId = term.takeIf {
                !it.isNull("plan_year_id")
            }?.getInt("plan_year_id")
            val patient_attribute = term.optJSONObject("patient_attributes")
            val term_display_name = if (!term.isNull("term_display_name")) {
                term.getString("term_display_name")
            } else {
                null
            }
            // Search types that FindCareHelper supports go straight to native results. All other
            // types fall through to the CR landing or the web view.
            if (FindCareHelper.isSupportedSearchType(productEntryType)) {
                val inputs = FindCareHelper.generateProviderSearchInput(
                    latitude,
                    longitude,
                    params,
                    patient_attribute,
                    term_display_name ?: originalSearchQuery,
                    productEntryType,
                    currentAction
                )
                val promotionWebViewData =
                    if (productEntryType == "doctor_match") {
                        PromotionWebViewData(
                            patientId,
                            eventId,
                            term.getString("term_uids").split(",").first(),
                            locationState
                        )
                    } else null
                // For any other product, the first entry of provider_attributes.types is used. The
                // value is null if either level is missing.
                val providerTypes =
                    if (currentAction == "provider_name_search")
                    // If we're dealing with the provider query, then need to send both valid provider types
                        "non_physician,physician"
                    else {
                        term.optJSONObject("provider_attributes")
                            ?.optJSONArray("types")?.getString(0)
                    }
                // True when any earlier answer is present and contains "Current year's plans".
                // Absent answers and a null questions list give false.
                val hasCurrentYearPlans = questions?.any { question ->
                    ((question.answerText as? Optional.Present<*>)?.value as String?)
                        ?.contains("Current year's plans") ?: false
                } ?: false
                val selectedTermUids = if (term.isNull("term_uids")) {
                    null
                } else {
                    term.getString("term_uids")
                }
                // Unlike sendSnowPlowActionClickEvent, this read throws when
                // wizard_product_selection is missing.
                val wizardProductSelection = params.getJSONObject(WIZARD_PRODUCT_SELECTION)
                viewEffect.value = FindCareRecommendationViewEffect.GoToResults(
                    inputs,
                    ClientFeaturesInputModel(locationState, planYearId, patientId, planSlug, zip),
                    promotionWebViewData,
                    AnalyticsData(
                        eventId,
                        providerTypes,
                        selectedTermUids,
                        getAttributes(wizardProductSelection),
                        wizardProductSelection.getStringOrNull("search_state"),
                        patientId
                    ),
                    hasCurrentYearPlans
                )
                shouldSendWizardSequenceUpdate = true
            } else {
                // The map is keyed by the action string. Without a stored URI, both ids stay null
                // and are later replaced with random UUIDs.
                val storedUri = productEntryTypeToUriMap[action]
                if (storedUri != null) {
                    val parsedUri = Uri.parse(storedUri)
                    wizardSequenceUid =
                        parsedUri.getQueryParameter("archived_wizard_sequence_uid") ?: UUID.randomUUID().toString()
                    eventId = parsedUri.getQueryParameter("wizard_product_selection_id")
                        ?: UUID.randomUUID().toString()
                }
                // The CR landing needs both a CR path in the stored URI and the feature flag.
                // Otherwise the web view opens with the product type and the action.
                if (shouldSendToNewCRLanding(action)) {
                    viewEffect.value = FindCareRecommendationViewEffect.GoToCRLanding
                } else {
                    viewEffect.value =
                        FindCareRecommendationViewEffect.OpenInAppWebView(productEntryType, action)
                }
                shouldSendWizardSequenceUpdate = true
            }
        } else {
            // The handler's result gives the service type. When the result is null or empty, the
            // second hyphen-separated part of the action is used, so "a-b-c" gives "b" and an
            // action without a hyphen gives "".
            val result = nativeActions[action]?.invoke(data.orEmpty())
            productEntryType = result.takeUnless { it.isNullOrEmpty() }
                ?: action.split("-").getOrNull(1) ?: ""
            selectedServiceType = result?.takeUnless { it.isEmpty() }
            // Only actions whose handler returns a service type send the wizard sequence update
            shouldSendWizardSequenceUpdate = result != null
        }

        // Runs for every non-empty action, whichever branch handled it.
        logEvent(productEntryType)
        // Skipped only when a native handler returned null or "". Non-native paths always send
        // their product type here.
        selectedServiceType?.let {
            sendSnowPlowActionClickEvent(
                eventId ?: UUID.randomUUID().toString(),
                it,
                selectTermEventId = selectTermEventId
            )
        }
        // The uid from the stored URI is used when present. Otherwise each call gets a new random
        // uid.
        if (shouldSendWizardSequenceUpdate) {
            val actionText = recommendationActions.find { it.action == action }?.text
            sendWizardSequenceCall(wizardSequenceUid ?: UUID.randomUUID().toString(), actionText)
        }
    }

    /**
     * Reads productCardSlug, so that field must be set before any action is handled.
     */
    private fun logEvent(productEntryType: String) {
        val rudderAttributes = JSONObject().apply {
            put("Product Card", productCardSlug)
            put("Service Type", productEntryType)
        }
        AnalyticsTracker.track("Choose Recommendation", rudderAttributes)
    }

    private fun sendSnowPlowActionClickEvent(
        eventId: String,
        selectedServiceType: String,
        selectTermEventId: String? = null
    ) {
        // log to snowplow
        val attribute = params.optJSONObject(WIZARD_PRODUCT_SELECTION)
        // Nothing is sent to Snowplow when params has no wizard_product_selection.
        attribute?.let {
            val snowplowEvent = generateChooseRecommendationSnowplowEvent(
                eventId,
                selectedServiceType,
                it,
                selectTermEventId = selectTermEventId
            )
            snowplowHelper.track(snowplowEvent, true)
        }
    }

    /**
     * The question list is snapshotted before the coroutine starts, so later changes to questions
     * do not affect a request already in flight.
     */
    private fun sendWizardSequenceCall(archivedWizardSequenceUid: String, actionText: String?) {
        val openQuestion = Question(
            questionText = Optional.Present(AUTO_RECOMMENDATION_OPEN_QUESTION),
            answerText = if (actionText == null) Optional.Absent else Optional.Present(actionText)
        )

        // Adds to a copy of the stored list, so each call sends a single "Selected service"
        // question. If questions is null, no call is made.
        val questionsToSend = questions?.toMutableList()?.apply { add(openQuestion) }

        // Runs in viewModelScope, so the call is cancelled if the view model is cleared before it
        // completes.
        viewModelScope.launch {
            questionsToSend?.let {
                remoteRepo.sendWizardSequenceCall(
                    questionAttributes = it,
                    uuid = archivedWizardSequenceUid,
                )
            }
        }
    }

    /**
     * Handles the back button click on the screen
     */
    fun backClicked() {
        viewEffect.value =
            FindCareRecommendationViewEffect.GoBack
    }

    /**
     * Handles the cancel button click on the screen
     */
    fun cancelClicked() {
        viewEffect.value =
            FindCareRecommendationViewEffect.Cancel
    }

    fun endTrace() {
        endInitialLoadTrace()
    }

    /**
     * Logs the event when the product card is displayed
     */
    fun logProductCardsDisplayEvent() {
        // Sends one analytics event with the slug and a separate Snowplow event that also carries
        // the card id, the first benefit and the customer id.
        val messageProperties1 = JSONObject()
        messageProperties1.put("Type", productCardSlug)

        AnalyticsTracker.track(
            "View Recommendation",
            messageProperties1
        )

        // Log to Snowplow
        val messageProperties = JSONObject().apply {
            put("brizo_container", productCardSlug)
            put("brizo_container_id", productCardId)

            params.optJSONObject(PRODUCTS_PARAMS_KEY)?.let { productsObject ->
                for (key in productsObject.keys()) {
                    val productParams = productsObject.optJSONObject(key)?.optJSONObject(PARAMS_KEY)
                    // Only the first product whose category is "benefit" is reported, and break
                    // stops the scan there.
                    if (productParams?.optString(CATEGORY_KEY) == BENEFIT_VALUE) {
                        put("benefit_1", productParams.optString(NAME_KEY))
                        break
                    }
                }
            }

            // When any link in the profile chain is null, put receives null, and org.json then
            // leaves the key out.
            put("customer_id", appLevelData.loggedInUser.getProfile()?.member?.coverage?.customer?.id)
        }

        snowplowHelper.trackEvent(
            SnowplowEvent.PRODUCT_CARD_DISPLAY,
            messageProperties,
            true
        )
    }

    /**
     * Builds the web URL for a non-native action and stores its processed params in the map.
     *
     * @param action The action identifier.
     * @return The web URL as a string, or null for empty or native actions or on error.
     */
    fun processActionToWebUrl(action: String?): String? {
        // Null, empty and native actions have no web URL, so they return null and store nothing in
        // actionParamMap.
        if (action.isNullOrEmpty()) return null
        if (!nativeActions.containsKey(action)) {
            try {
                // Strip the action prefix and suffix to get the product key
                val currentAction =
                    action.substring(ACTION_PREFIX_LENGTH..action.length - ACTION_SUFFIX_LENGTH)
                        .replace("-", "_")
                val currentParam = params.getJSONObject(PRODUCTS_PARAMS_KEY)
                    .getJSONObject(currentAction)
                val productEntryType = currentParam.getString("type")
                val paramsJson = currentParam.getJSONObject("params")

                // The helper picks the URL path for the product type and returns the query params
                // to use. Those params are stored under the full action string.
                val (urlPath, uriParams) = FindCareRecommendationHelper.getUrlPathAndProcessedParams(
                    productEntryType = productEntryType,
                    params = paramsJson,
                    isFromCommonSearch = isFromCommonSearch
                )

                // Store the processed params in the map
                actionParamMap[action] = uriParams

                // Reads the selected URL on every call rather than using the lazily cached
                // baseUrl.
                val baseUri = spHelper.getSelectedGRUrl() + urlPath
                val webUriString = FindCareRecommendationHelper.createUri(baseUri, uriParams).toString()

                return webUriString
            } catch (e: JSONException) {
                val logger = Loggers.error
                val attributes = LogAttributes()
                logger.log(LogMessage("Error when creating web URI", e, logger.config.tag, attributes))
            }
        }
        return null
    }

    /**
     * The flag is read with a default of false, so the legacy web view stays in use when the flag
     * is unavailable.
     */
    private fun shouldSendToNewCRLanding(action: String): Boolean {
        val value = productEntryTypeToUriMap[action]?.contains(LEGACY_CR_PATH) ?: false
        val hasNewCRLandingLink = productEntryTypeToUriMap[action]?.contains(NEW_CR_PATH) ?: false
        return (value || hasNewCRLandingLink) && (ffClient as FeatureFlagClientImpl).getBoolean(
            "concierge-referrals",
            false
        )
    }

    /**
     * Each attribute is null when its key is missing.
     */
    private fun getAttributes(wizardProductSelection: JSONObject): UserAndPatientAttributes {
        return UserAndPatientAttributes(
            userAge = wizardProductSelection.getIntOrNull("user_age"),
            userGender = wizardProductSelection.getStringOrNull("user_gender"),
            userState = wizardProductSelection.getStringOrNull("user_state"),
            patientAge = wizardProductSelection.getIntOrNull("patient_age"),
            patientGender = wizardProductSelection.getStringOrNull("patient_gender"),
            patientState = wizardProductSelection.getStringOrNull("patient_state")
        )
    }

    /**
     * Returns the launched Job so callers can cancel or join it. An unsupported action (Left) is
     * only logged. A resolved intent is emitted together with the given patient id.
     */
    fun getIntent(native: NativeActions, context: Context, patientId: String): Job = viewModelScope.launch {
        when (val resultIntent = virtualCareManager.getVirtualCareFromNativeAction(native, context)) {
            is Either.Left -> {
                val logger = Loggers.error
                val attributes = LogAttributes()
                logger.log(LogMessage("Unsupported benefit", null, logger.config.tag, attributes))
            }
            is Either.Right -> _virtualCareAction.emit(patientId to resultIntent.value)
        }
    }

}
