/*
 * Runs a find-care interview. The user's need, patient, location and insurance answers arrive
 * through the saved state, and every request sends them along with each answer given so far. The
 * reply becomes the next question, a native recommendation screen or a direct jump to provider
 * results. The init block reads the extras and starts the first request, and each option selection
 * calls getRecommendation again. That call runs getProductRecommendation and
 * processProductRecommendationResult on the IO dispatcher, then routes the outcome to LiveData
 * events or view-state updates. interviewQuestionList and currentQuestionIndex act as a stack of
 * asked questions: showNextQuestion pushes onto it, handleBackPress pops from it, and the whole
 * list is resent with each request.
 */
package com.ralbevio.grandrounds.presentation.findCareInterview

import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import viewmodel.AssistedViewModelFactory
import base.getRequired
import com.apollographql.apollo3.api.Optional
import com.ralbevio.core.network.type.ProductRecommendationQuestionInput
import com.ralbevio.core.network.type.Question
import com.ralbevio.grandrounds.ProductRecommendationQuery
import com.ralbevio.grandrounds.analytics.snowplow.findcare.generateChooseRecommendationSnowplowEvent
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.getIntOrNull
import com.ralbevio.grandrounds.extensions.getStringOrNull
import com.ralbevio.grandrounds.helpers.FindCareHelper
import com.ralbevio.grandrounds.helpers.FindCareRecommendationHelper
import com.ralbevio.grandrounds.helpers.SingleLiveEvent
import com.ralbevio.grandrounds.presentation.findCareInterview.InterviewQuestion.InterviewQuestionInsurancePlan
import com.ralbevio.grandrounds.presentation.findCareInterview.InterviewQuestion.InterviewQuestionNeed
import com.ralbevio.grandrounds.presentation.findCareInterview.InterviewQuestion.InterviewQuestionSimple
import com.ralbevio.grandrounds.presentation.findCareRecommendation.FindCareRecommendationActivity.RecommendationAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import org.json.JSONObject
import com.ralbevio.grandrounds.data.model.providerSearch.ClientFeaturesInputModel
import snowplow.SnowplowHelper
import java.util.UUID
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built through the assisted Factory, so the initial view effect is supplied at creation while the
 * repository, app data, preferences, analytics and dispatchers are injected.
 */
@HiltViewModel(assistedFactory = FindCareInterviewVM.Factory::class)
class FindCareInterviewVM @AssistedInject constructor(
    @Assisted uiState: FindCareInterviewViewEffect,
    val remoteRepo: RemoteRepo,
    val appLevelData: AppLevelData,
    val spHelper: SPHelper,
    val snowplowHelper: SnowplowHelper,
    val dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<FindCareInterviewViewEffect, String>(uiState) {

    companion object {
        /**
         * Question id that getProductRecommendation checks so that an earlier answer with this id
         * is dropped before a newer one is added.
         */
        private const val ACTIVE_INSURANCE_PLAN_KEY = "active_insurance_plan"

        /**
         * The lowercase values are the conclusion types this class compares against; the *_VALUE
         * entries are title-cased labels.
         */
        object ProductType {
            const val FACILITY_SEARCH = "facility_search"
            const val PROVIDER_LOOKUP = "provider_lookup"
            const val DOCTOR_MATCH = "doctor_match"
            const val NON_PHYSICIAN_SEARCH = "non_physician_search"
            const val PROVIDER_NAME_SEARCH = "provider_name_search"
            const val PROVIDER_MATCH_VALUE = "Provider Match"
            const val PROVIDER_LOOKUP_VALUE = "Provider Lookup"
            const val PROVIDER_NAME_SEARCH_VALUE = "Provider Name Search"
        }

        // This maps the API endpoints to the productType based on the url relative path
        val urlRelativePathToTypeMapping = mapOf(
            Pattern.compile("/provider_match/physicians/[\\S]*") to ProductType.PROVIDER_LOOKUP,
            Pattern.compile("/provider_match/non_physicians/[\\S]*") to ProductType.PROVIDER_LOOKUP,
            Pattern.compile("/provider_match/facilities/[\\S]*") to ProductType.PROVIDER_LOOKUP,
            Pattern.compile("/provider_match/physicians/?") to ProductType.DOCTOR_MATCH,
            Pattern.compile("/provider_match/non_physicians/?") to ProductType.NON_PHYSICIAN_SEARCH,
            Pattern.compile("/provider_match/facilities/?") to ProductType.FACILITY_SEARCH,
            Pattern.compile("/provider_name_search/?") to ProductType.PROVIDER_NAME_SEARCH
        )

        /**
         * Its keys decide which conclusion types skip the native recommendation screen and go
         * straight to results in processProductRecommendationResult. Each value is a list of
         * loading messages for that type, for example three for facility_search and one for
         * provider_lookup.
         */
        val directToWizardCompletionTypes = mapOf(
            ProductType.DOCTOR_MATCH to arrayOf(
                "Finding nearby doctors",
                "Filtering for your insurance",
                "Ranking by experience",
                "Reviewing for quality",
                "Sorting by best match"
            ),
            ProductType.NON_PHYSICIAN_SEARCH to arrayOf(
                "Finding nearby providers",
                "Filtering for your insurance",
                "Sorting by distance"
            ),
            ProductType.FACILITY_SEARCH to arrayOf(
                "Finding nearby providers",
                "Filtering for your insurance",
                "Sorting by distance"
            ),
            ProductType.PROVIDER_LOOKUP to arrayOf(
                "Loading provider information"
            ),
            ProductType.PROVIDER_NAME_SEARCH to arrayOf(
                "Finding nearby matches",
                "Sorting by match"
            )
        )
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<FindCareInterviewViewEffect, FindCareInterviewVM> {
        override fun create(initialState: FindCareInterviewViewEffect): FindCareInterviewVM
    }

    /**
     * Set to true before each request in init and handleOptionSelection and to false in
     * handleError; otherwise it changes only through toggleLoaderVisibility.
     */
    val isLoaderVisible = MutableLiveData<Boolean>()
    /**
     * Emitted when a conclusion's type is a key of directToWizardCompletionTypes, carrying the
     * search input, client features, promotion data and analytics built from it.
     */
    val goToResults = SingleLiveEvent<GoToResults>()
    val loadNativeRecommendationScreen =
        SingleLiveEvent<LoadNativeRecommendationScreen>()

    /**
     * Questions asked so far, oldest first. Each one's productRecommendation answer is appended to
     * the request after the extras, so removing an entry also removes its answer from the next
     * call.
     */
    val interviewQuestionList: MutableList<InterviewQuestion> = mutableListOf()
    /**
     * Index of the question on screen, or -1 before the first one; showNextQuestion and
     * handleBackPress keep it equal to the list's last index.
     */
    var currentQuestionIndex = -1

    /**
     * Assigned inside the init coroutine from the required extra; reading it before that
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var interviewQuestionNeed: InterviewQuestionNeed
    /**
     * Optional answers from the extras; each non-null one adds its answer to every request.
     */
    var interviewQuestionPatient: InterviewQuestionSimple? = null
    var interviewQuestionLocation: InterviewQuestionSimple? = null
    var interviewQuestionInsurancePlan: InterviewQuestionInsurancePlan? = null
    /**
     * Forwarded to getUrlPathAndProcessedParams when building the direct-to-results parameters.
     */
    var isFromCommonSearch: Boolean = false
    /**
     * planSlug and zip are only copied into ClientFeaturesInputModel for direct-to-results
     * conclusions.
     */
    private var planSlug: String? = null
    private var zip: String? = null

    init {
        // The extras are read before getRecommendation in the same coroutine, so the first request
        // already sees interviewQuestionNeed and the optional answers.
        viewModelScope.launch(dispatcherProvider.main) {
            interviewQuestionPatient = savedStateHandle.get("extra_patient")
            interviewQuestionLocation = savedStateHandle.get("extra_location")
            interviewQuestionNeed =
                savedStateHandle.getRequired("extra_need")
            interviewQuestionInsurancePlan =
                savedStateHandle.get("extra_insurance_plan")
            isFromCommonSearch =
                savedStateHandle.get<Boolean>("extra_is_from_common_search") ?: false
            planSlug = savedStateHandle["extra_plan_slug"]
            zip = savedStateHandle["extra_zip"]

            // Show the loader while the first recommendation is loading
            isLoaderVisible.value = true
            // getRecommendation uses the select-term event id only when it shows a conclusion URL.
            getRecommendation(savedStateHandle.get("extra_select_term_event_id"))
        }
    }

    /**
     * Does nothing for any action string.
     */
    override fun processImpl(action: String) {}

    /**
     * Builds the request from the extras and every asked question, then calls the repository on
     * the IO dispatcher. A Success is mapped through processProductRecommendationResult, still on
     * IO, and a Failure becomes RecommendationResult.Error.
     */
    @VisibleForTesting
    suspend fun getProductRecommendation(): RecommendationResult =
        withContext(dispatcherProvider.io) {
            // Payload order: need, insurance plan, location, patient, then the interview answers
            // in the order they were asked.
            val questionAnswerList = mutableListOf<ProductRecommendationQuestionInput>()
            questionAnswerList.add(interviewQuestionNeed.productRecommendation)
            interviewQuestionInsurancePlan?.let {
                questionAnswerList.add(it.productRecommendation)
            }
            interviewQuestionLocation?.let {
                questionAnswerList.add(it.productRecommendation)
            }
            interviewQuestionPatient?.let {
                questionAnswerList.add(it.productRecommendation)
            }

            // A previously added ACTIVE_INSURANCE_PLAN_KEY answer in the questionAnswerList
            // is removed before the new one is added.
            // This avoids multiple questions with the same key in the payload
            for (question in interviewQuestionList) {
                // Example: if an active_insurance_plan entry is already in the list, from an extra
                // or an earlier question, it is removed here and only this question's answer is
                // kept.
                if (question.questionId == ACTIVE_INSURANCE_PLAN_KEY) {
                    questionAnswerList.firstOrNull { it.question == ACTIVE_INSURANCE_PLAN_KEY }?.run {
                        questionAnswerList.remove(this)
                    }
                }
                questionAnswerList.add(question.productRecommendation)
            }

            val dataResult = remoteRepo.getProductRecommendation(questionAnswerList)
            when (dataResult) {
                is Success -> processProductRecommendationResult(dataResult.data)
                is Failure -> RecommendationResult.Error(dataResult.error)
            }
        }

    /**
     * Returns the launched Job. viewModelScope runs it on the main thread, so the LiveData and
     * state updates in each branch happen there.
     */
    fun getRecommendation(selectTermEventId: String? = null) = viewModelScope.launch {
        // Of these branches, only Error changes isLoaderVisible.
        when (val result = getProductRecommendation()) {
            is RecommendationResult.NextQuestion -> {
                showNextQuestion(result.interviewQuestion)
            }

            is RecommendationResult.Error -> {
                handleError(result.error)
            }

            is RecommendationResult.ConclusionURL -> showConclusionURL(
                result.url,
                result.baseUrl,
                result.webLoadingMessageList,
                result.questions,
                result.productEntryType,
                result.wizardProductSelection,
                selectTermEventId
            )

            is RecommendationResult.NativeRecommendation -> {
                with(result) {
                    showNativeRecommendationScreen(
                        latitude,
                        longitude,
                        params,
                        recommendationActionList,
                        productCardSlug,
                        productCardId,
                        questions
                    )
                }
            }

            is RecommendationResult.GoToResults -> {
                // Wraps the result's fields into the one-shot results event.
                goToResults.value = with(result) {
                    GoToResults(input, clientFeaturesInput, promotionWebViewData, analyticsData)
                }
            }
        }
    }

    fun cancelFlow() {
        setState { FindCareInterviewViewEffect.GoBackToHome }
    }

    /**
     * Lets tests set any view effect directly.
     */
    @VisibleForTesting
    fun forceUpdateState(viewEffect: FindCareInterviewViewEffect) {
        setState { viewEffect }
    }

    /**
     * Example: with questions [A, B, C] and index 2, C is removed, the index becomes 1 and B is
     * reloaded. With one question (index 0) or none (-1), the screen is told to go back and the
     * list is left unchanged.
     */
    fun handleBackPress() {
        if (currentQuestionIndex <= 0) {
            setState { FindCareInterviewViewEffect.GoBack }
        } else {
            // Removing the current question also removes its answer from the next request built by
            // getProductRecommendation.
            interviewQuestionList.removeAt(currentQuestionIndex)
            --currentQuestionIndex
            setState {
                FindCareInterviewViewEffect.LoadPrevQuestionOnUI(interviewQuestionList[currentQuestionIndex])
            }
        }
    }

    @VisibleForTesting
    fun handleError(error: CustomError) {
        isLoaderVisible.value = false
        setState {
            FindCareInterviewViewEffect.ShowSnackBar(error.errorMessage)
        }
    }

    /**
     * Shows the loader and resends the whole question list; a new answer is sent only if it is
     * already held in its question's productRecommendation.
     */
    fun handleOptionSelection(selectTermEventId: String? = null) {
        isLoaderVisible.value = true
        getRecommendation(selectTermEventId)
    }

    /**
     * Picks one of three outcomes. A conclusion whose type is a key of
     * directToWizardCompletionTypes becomes GoToResults, and any other conclusion becomes
     * NativeRecommendation. Without a conclusion, the result is the next unanswered question or an
     * Error.
     */
    @VisibleForTesting
    fun processProductRecommendationResult(data: ProductRecommendationQuery.ProductRecommendation): RecommendationResult {
        data.conclusion?.let { conclusion ->
            val conclusionParamsJson = JSONObject(conclusion.params as Map<*, *>)
            // Product types that complete the wizard directly and go to the results
            if (directToWizardCompletionTypes.keys.contains(conclusion.type)) {
                // conclusion.type selects products.<type> here and later decides the providerType
                // for analytics.
                val productType = conclusion.type
                // getJSONObject and getString throw JSONException on a missing key. The payload
                // must therefore carry products.<type> with "type" and "params", plus
                // "wizard_product_selection" and "wizard_completion". The params arrive as a map
                // (Apollo's Any scalar), read here as a JSONObject.
                val conclusionParams: JSONObject =
                    conclusionParamsJson.getJSONObject("products")
                val products: JSONObject = conclusionParams.getJSONObject(productType)
                // The product's "type" field holds the relative URL passed to the helper below.
                val relativeUrl: String = products.getString("type")
                val presentableParams: JSONObject =
                    products.getJSONObject("params")
                val wizardProductSelection: JSONObject =
                    conclusionParamsJson.getJSONObject("wizard_product_selection")
                val wizardCompletion: JSONObject =
                    conclusionParamsJson.getJSONObject("wizard_completion")

                // Only the processed params, the pair's second value, are kept; their
                // wizard_product_selection_id feeds the promotion data and analytics.
                val processedParams = FindCareRecommendationHelper.getUrlPathAndProcessedParams(
                    relativeUrl, presentableParams, isFromCommonSearch
                ).second

                // first() throws NoSuchElementException if the parsed products are empty. This
                // parsed type, not conclusion.type, decides whether promotion data is built.
                val productType1 = FindCareHelper.parseProducts(
                    conclusion.conclusionParams?.products as JSONObject
                ).first().type

                val location = presentableParams.getString("location")
                // isNull is true both for a missing key and for JSON null, so either case gives a
                // null planYearId; term and searchTerm below follow the same rule.
                val planYearId = if (!presentableParams.isNull("plan_year_id")) {
                    presentableParams.getInt("plan_year_id")
                } else null

                val patientId = wizardCompletion.getString("patient_id")
                // Example: with no insurance_plan_id from getIntOrNull and a selected plan of 42
                // on the insurance-plan extra, 42 is used; with neither, it is null.
                val insurancePlanId =
                    wizardCompletion.getIntOrNull("insurance_plan_id")
                        ?: interviewQuestionInsurancePlan?.selectedPlanId

                val term = if (!presentableParams.isNull("term_display_name")) {
                    presentableParams.getString("term_display_name")
                } else null

                // Coordinates come from the need answer. A term_display_name from the params takes
                // precedence over the need's search term.
                val providerSearchInput = FindCareHelper.generateProviderSearchInput(
                    this.interviewQuestionNeed.latitude,
                    this.interviewQuestionNeed.longitude,
                    conclusion,
                    term ?: interviewQuestionNeed.searchTerm,
                    productType1,
                    insurancePlanId
                )

                // Promotion data is built only for doctor_match.
                val promotionWebViewData =
                    if (productType1 == ProductType.DOCTOR_MATCH) {
                        val wizardProductSelectionId =
                            processedParams.getString("wizard_product_selection_id")

                        // Only the first uid is kept, so "u1,u2" gives "u1"; a missing term_uids
                        // throws JSONException here.
                        val termUids = presentableParams.getString("term_uids").split(",").first()

                        PromotionWebViewData(
                            patientId, wizardProductSelectionId, termUid = termUids,
                            location = location
                        )
                    } else {
                        null
                    }

                // provider_name_search sends both provider types. Otherwise the first entry of the
                // params' types array is used, or null when that array is absent.
                val productType2 = if (productType == ProductType.PROVIDER_NAME_SEARCH) {
                    "non_physician,physician"
                } else {
                    presentableParams.optJSONArray("types")?.getString(0)
                }

                // Unlike termUid above, the full comma-separated term_uids string goes to
                // analytics.
                val searchTerm = if (!presentableParams.isNull("term_uids")) {
                    presentableParams.getString("term_uids")
                } else null

                // The !! assumes typed params exist whenever this branch runs; without them, a
                // NullPointerException is thrown.
                val typedWizardProductSelection =
                    conclusion.conclusionParams!!.typedWizardProductSelection

                // Each attribute stays null when the typed selection or that field is absent; enum
                // fields are sent as their raw values.
                val customAttributes = UserAndPatientAttributes(
                    userAge = typedWizardProductSelection?.userAge,
                    userGender = typedWizardProductSelection?.userGender?.rawValue,
                    userState = typedWizardProductSelection?.userState?.rawValue,
                    patientAge = typedWizardProductSelection?.patientAge,
                    patientGender = typedWizardProductSelection?.patientGender?.rawValue,
                    patientState = typedWizardProductSelection?.patientState?.rawValue
                )

                val analyticsData = AnalyticsData(
                    wizardProductSelectionId = processedParams.getString("wizard_product_selection_id"),
                    providerType = productType2,
                    termUIDs = searchTerm,
                    userAndPatientAttributes = customAttributes,
                    searchState = wizardProductSelection.getStringOrNull("search_state"),
                    hashedPatientID = patientId
                )

                // planSlug and zip come from the extras, not from the conclusion.
                val clientFeaturesInput = ClientFeaturesInputModel(
                    location = location,
                    planYearId = planYearId,
                    memberId = patientId,
                    planSlug = planSlug,
                    zip = zip
                )
                return RecommendationResult.GoToResults(
                    providerSearchInput,
                    clientFeaturesInput,
                    promotionWebViewData,
                    analyticsData
                )
            }

            // Native path: a conclusion without a product card gives an empty action list.
            val productItemsList: ArrayList<RecommendationAction> =
                conclusion.productCard?.let {
                    RecommendationAction.map(it)
                } ?: ArrayList()

            val questionAnswerList: MutableList<Question> = mutableListOf()
            // A null question entry still adds a Question with both fields Absent, so there is one
            // item for each returned question.
            for (question in data.questions) {
                val label = question?.questionInput?.label
                val input = question?.answer?.input
                questionAnswerList.add(
                    Question(
                        if (input != null) Optional.Present(input) else Optional.Absent,
                        if (label != null) Optional.Present(label) else Optional.Absent
                    )
                )
            }

            // A missing slug or card id becomes an empty string.
            return RecommendationResult.NativeRecommendation(
                latitude = this.interviewQuestionNeed.latitude,
                longitude = this.interviewQuestionNeed.longitude,
                params = conclusionParamsJson,
                recommendationActionList = productItemsList,
                productCardSlug = conclusion.productCardSlug ?: "",
                productCardId = conclusion.productCard?.id ?: "",
                questions = questionAnswerList,
                searchTerm = this.interviewQuestionNeed.searchTerm
            )
        }
        // The last question without an answer is the next one to ask
        val lastQuestionFromOutput = data.questions.findLast { it?.answer?.value == null }
        // findLast also counts a null entry as unanswered; if the last such entry is null, or no
        // entry is unanswered, the Error below is returned. Example: answers present for q1 and q3
        // but not q2 gives q2.
        return lastQuestionFromOutput?.let { questionFromOutput ->
            val question = questionFromOutput.question
            val label = questionFromOutput.questionInput?.label ?: ""
            // Options missing either input or value are dropped; each kept option becomes (input,
            // value as a string), and no options give an empty list.
            val optionsList =
                questionFromOutput.questionInput?.options?.mapNotNull {
                    val input = it?.input
                    val value = it?.value
                    if (input != null && value != null) Pair(input, value.toString()) else null
                } ?: listOf()
            RecommendationResult.NextQuestion(
                InterviewQuestionSimple(
                    questionId = question,
                    question = label,
                    options = optionsList
                )
            )
        } ?: RecommendationResult.Error(CustomError("Did't receive expected data"))
    }

    /**
     * Reads the sequence uid and selection id from the URL's query, falling back to new random
     * UUIDs. It then starts the wizard-sequence upload, sends the analytics event and finally
     * emits the state that loads the URL.
     */
    @VisibleForTesting
    fun showConclusionURL(
        url: String,
        baseUrl: String,
        webLoadingMessageList: Array<String>?,
        questions: MutableList<Question>,
        productEntryType: String,
        wizardProductSelection: JSONObject,
        selectTermEventId: String? = null
    ) {
        val archivedWizardSequenceUid =
            Uri.parse(url).getQueryParameter("archived_wizard_sequence_uid") ?: UUID.randomUUID().toString()
        val wizardProductSelectionId =
            Uri.parse(url).getQueryParameter("wizard_product_selection_id") ?: UUID.randomUUID().toString()
        // Not awaited, so the state update below can happen before the upload finishes.
        sendWizardSequenceCall(questions, archivedWizardSequenceUid)
        sendSnowPlowEvent(
            wizardProductSelectionId,
            productEntryType,
            wizardProductSelection,
            selectTermEventId
        )
        setState { FindCareInterviewViewEffect.LoadConclusionURL(url, baseUrl, webLoadingMessageList) }
    }

    /**
     * Only forwards the values to the one-shot event; the loader and the question list stay
     * unchanged.
     */
    @VisibleForTesting
    fun showNativeRecommendationScreen(
        latitude: Double?,
        longitude: Double?,
        params: JSONObject,
        recommendationActionList: ArrayList<RecommendationAction>,
        productCardSlug: String,
        productCardId: String,
        questions: MutableList<Question>
    ) {
        loadNativeRecommendationScreen.value =
            LoadNativeRecommendationScreen(
                latitude,
                longitude,
                params,
                recommendationActionList,
                productCardSlug,
                productCardId,
                questions
            )
    }

    @VisibleForTesting
    fun showNextQuestion(question: InterviewQuestion) {
        // Appending and then pointing at the last index keeps currentQuestionIndex equal to size -
        // 1, so the first question sets it to 0.
        interviewQuestionList.add(question)
        currentQuestionIndex = interviewQuestionList.size - 1
        setState {
            FindCareInterviewViewEffect.LoadQuestionOnUI(interviewQuestionList[currentQuestionIndex])
        }
    }

    /**
     * Builds the choose-recommendation event from the selection id, entry type, wizard selection
     * and optional select-term event id, then passes it to the Snowplow helper.
     */
    private fun sendSnowPlowEvent(
        wizardProductSelectionId: String,
        productEntryType: String,
        wizardProductSelection: JSONObject,
        selectTermEventId: String? = null
    ) {
        val chooseRecommendationSnowplowEvent = generateChooseRecommendationSnowplowEvent(
            wizardProductSelectionId,
            productEntryType,
            wizardProductSelection,
            selectTermEventId
        )
        snowplowHelper.trackEvent(chooseRecommendationSnowplowEvent, true)

    }

    private fun sendWizardSequenceCall(
        questions: MutableList<Question>,
        archivedWizardSequenceUid: String
    ) {
        // Runs in viewModelScope, so it is cancelled if the view model is cleared; the
        // repository's result is not read.
        viewModelScope.launch {
            remoteRepo.sendWizardSequenceCall(questions, archivedWizardSequenceUid)
        }
    }

    /**
     * Setter for the loader flag; apart from Error, the results handled in getRecommendation do
     * not lower it.
     */
    fun toggleLoaderVisibility(isVisible: Boolean) {
        isLoaderVisible.value = isVisible
    }
}
