/*
 * Runs a question-by-question find-care interview whose flow is decided by FindCareInterviewVM,
 * while this screen only renders and navigates. registerObservers turns the view model's
 * state-flow effects and LiveData into UI changes: question text and adapter rows, loader
 * visibility, and launches of the results, native recommendation or browser screens. An option tap
 * stores the choice on the current question, slides the container out, and only then hands the
 * selection to the view model. Every exit launch finishes this screen only when the view model's
 * question list is empty, and hides the loader after DEFAULT_ANIMATION_TIME unless finishing.
 */
package com.ralbevio.grandrounds.presentation.findCareInterview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.core.network.type.Question
import com.ralbevio.grandrounds.analytics.amplitude.findcare.SelectPlanEvent
import com.ralbevio.grandrounds.analytics.amplitude.findcare.SelectPlanYearEvent
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ViewPlanYearSelectionEvent
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ViewSpecificPlanSelectionEvent
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.databinding.ActivityFindCareInterviewBinding
import com.ralbevio.grandrounds.extensions.hiltViewModels
import com.ralbevio.grandrounds.extensions.openExistingInstanceOtherwiseCreateNew
import com.ralbevio.grandrounds.extensions.showSnackBar
import com.ralbevio.grandrounds.helpers.Do
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.findCareRecommendation.FindCareRecommendationActivity
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareResultsActivity
import com.ralbevio.grandrounds.presentation.nativeHome.BrowserActivity
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity
import com.ralbevio.grandrounds.presentation.openenrollment.OpenEnrollmentInfoActivity
import dagger.hilt.android.AndroidEntryPoint
import com.ralbevio.grandrounds.data.model.providerSearch.ClientFeaturesInputModel
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchInput
import flowcollect.collectOnCreated
import insets.GlobalInsets
import insets.InsetsListener
import java.util.ArrayList
import javax.inject.Inject
import org.json.JSONObject
import performance.PageAttributesProvider
import views.setSafeOnClickListener
import snowplow.SnowplowHelper
import windowinsets.toInsets

/**
 * Hilt's annotation form with an explicit base class, so the generated
 * Hilt_FindCareInterviewActivity supplies injection and extends BaseActivity.
 */
@AndroidEntryPoint(BaseActivity::class)
class FindCareInterviewActivity : Hilt_FindCareInterviewActivity(), PageAttributesProvider {
    /**
     * Window inset changes only adjust the horizontal margins of the option list; see
     * applyInsetsMargins.
     */
    private val insetsListener = InsetsListener { applyInsetsMargins(it) }

    @Inject
    lateinit var repo: RemoteRepo

    @Inject
    lateinit var globalInsets: GlobalInsets

    @Inject
    lateinit var snowplowHelper: SnowplowHelper

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * These getters re-read the launching intent on every access and yield null when getIntent was
     * called without the value.
     */
    private val planSlug: String? get() = intent.getStringExtra(EXTRA_PLAN_SLUG)
    private val zip: String? get() = intent.getStringExtra(EXTRA_ZIP)
    private val selectTermEventId: String? get() = intent.getStringExtra(EXTRA_SELECT_TERM_EVENT_ID)
    /**
     * Defaults to false, which selects the home tab rather than the open-enrollment screen in
     * goBackToHome.
     */
    private val openEnrollment: Boolean get() = intent.getBooleanExtra(EXTRA_OPEN_ENROLLMENT, false)

    val viewModel: FindCareInterviewVM by hiltViewModels(FindCareInterviewViewEffect.InitialState)
    private lateinit var binding: ActivityFindCareInterviewBinding
    /**
     * Assigned from binding.btnHelp in onCreate, so it must not be touched before onCreate runs.
     */
    lateinit var cancelButton: Button
    private lateinit var listAdapter: InterviewOptionListAdapter

    override fun shouldHandleBackPress(): Boolean = true

    /**
     * System back and the toolbar navigation icon both go through handleBackPress, so the view
     * model alone decides between a previous question, GoBack or GoBackToHome.
     */
    override fun onHandleBackPressed() {
        viewModel.handleBackPress()
    }

    override val pageAttributes: PageAttributes
        get() = PageAttributes("Find Care Interview", EssentialJourney.FIND_A_PROVIDER, IHTeam.PROVIDER_CHOICE_AND_ROUTING)

    /**
     * The binding is inflated first because the insets listener and cancelButton both read it;
     * setupView creates listAdapter, which the LoadQuestionOnUI and UpdateOptionSelection handlers
     * require once effects arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindCareInterviewBinding.inflate(layoutInflater)
        globalInsets.addListener(this, insetsListener)
        setContentView(binding.root)
        cancelButton = binding.btnHelp
        registerObservers()
        setupView()
        setListeners()
    }

    /**
     * Only left and right margins are changed; top and bottom stay as laid out. Reassigning
     * layoutParams makes the new margins take effect.
     */
    private fun applyInsetsMargins(windowInsets: WindowInsetsCompat) {
        val container = binding.rvInterviewOptionsList
        val layoutParams = container.layoutParams as ViewGroup.MarginLayoutParams
        val insets = windowInsets.toInsets()
        layoutParams.leftMargin = insets.left
        layoutParams.rightMargin = insets.right
        container.layoutParams = layoutParams
    }

    override fun showLoader(showLoader: Boolean) {
        binding.customLoader.isVisible = showLoader
    }

    /**
     * Three sources are wired here: loader LiveData, the sealed effect stream from stateFlow, and
     * two LiveData carrying navigation payloads.
     */
    private fun registerObservers() {
        viewModel.isLoaderVisible.observe(this, ::onLoaderVisibleChanged)
        collectOnCreated(viewModel.stateFlow) { state ->
            when (state) {
                is FindCareInterviewViewEffect.InitialState -> Unit
                is FindCareInterviewViewEffect.LoadQuestionOnUI -> loadQuestionOnUI(state.question)
                is FindCareInterviewViewEffect.LoadPrevQuestionOnUI -> loadPreviousQuestionOnUI(state.question)
                is FindCareInterviewViewEffect.UpdateOptionSelection -> {
                    // Passing both indices lets the adapter refresh just the previously and newly
                    // chosen rows instead of the whole list.
                    listAdapter.updateSelection(
                        state.oldSelection,
                        state.newSelection
                    )
                }

                is FindCareInterviewViewEffect.GoBackToHome -> goBackToHome()
                is FindCareInterviewViewEffect.GoBack -> finish()
                is FindCareInterviewViewEffect.LoadConclusionURL -> loadConclusionURL(
                    state.url,
                    state.webLoadingMessageList
                )

                is FindCareInterviewViewEffect.ShowSnackBar -> showSnackBar(state.message, true)
            }
        }
        viewModel.goToResults.observe(this, ::onGoToResults)
        viewModel.loadNativeRecommendationScreen.observe(this, ::onLoadNativeRecommendation)
    }

    private fun onLoaderVisibleChanged(showLoader: Boolean) {
        showLoader(showLoader)
    }

    /**
     * Emits the "viewed" analytics event (no answer yet) for plan-year and plan questions, then
     * replaces the adapter contents and hides the loader.
     */
    private fun loadQuestionOnUI(interviewQuestion: InterviewQuestion) {
        binding.tvInterviewQuestion.text = interviewQuestion.questionLabel
        emitOpenEnrollmentQuestionnaireEvent(interviewQuestion.questionId)
        listAdapter.updateData(interviewQuestion)
        viewModel.toggleLoaderVisibility(false)
    }

    /**
     * Going back animates the container in from the left; the content is swapped at animation
     * start so the previous question is what slides in.
     */
    private fun loadPreviousQuestionOnUI(interviewQuestion: InterviewQuestion) {
        binding.nsvQuestionContainer.startAnimation(
            getSlideInAnimation {
                loadQuestionOnUI(interviewQuestion)
            }
        )
    }

    /**
     * The callback fires in onAnimationStart, unlike getSlideOutAnimation, which fires at the end.
     */
    private fun getSlideInAnimation(onAnimStart: () -> Unit): Animation =
        AnimationUtils.loadAnimation(this, R.anim.slide_in_from_left)
            .apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        onAnimStart()
                    }

                    override fun onAnimationEnd(animation: Animation?) = Unit

                    override fun onAnimationRepeat(animation: Animation?) = Unit
                })
            }

    private fun setListeners() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.handleBackPress()
        }
        cancelButton.setSafeOnClickListener {
            viewModel.cancelFlow()
        }
        // Requests a recommendation directly, forwarding the select-term event id that came in
        // with the launching intent.
        binding.btnConversationQuestion.setSafeOnClickListener {
            viewModel.getRecommendation(selectTermEventId = selectTermEventId)
        }
    }

    /**
     * FLAG_ACTIVITY_NO_ANIMATION suppresses the transition into the results screen.
     */
    private fun onGoToResults(params: GoToResults) {
        Intent(this, FindCareResultsActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            .addParamsAndLaunchResultsIntent(
                params.input,
                params.clientFeaturesInput,
                params.promotionWebViewData,
                params.analyticsData,
            )
    }

    private fun onLoadNativeRecommendation(params: LoadNativeRecommendationScreen) {
        params.run {
            loadNativeRecommendationScreen(
                this.params,
                latitude,
                longitude,
                recommendationActionList,
                productCardSlug,
                productCardId,
                questions
            )
        }
    }

    /**
     * Extras use the plain keys "input", "clientFeaturesInput", "promotionWebViewData" and
     * "analyticsData", which the results screen must read with the same names.
     */
    private fun Intent.addParamsAndLaunchResultsIntent(
        input: ProviderSearchInput?,
        clientFeaturesInput: ClientFeaturesInputModel?,
        promotionWebViewData: PromotionWebViewData?,
        analyticsData: AnalyticsData?,
    ) {
        putExtra("input", input)
        putExtra("clientFeaturesInput", clientFeaturesInput)
        putExtra("promotionWebViewData", promotionWebViewData)
        putExtra("analyticsData", analyticsData)
        startActivity(this)
        // With questions still in the list this screen stays beneath the launched one, so
        // returning lands back on the interview; with an empty list it is removed.
        if (viewModel.interviewQuestionList.isEmpty())
            this@FindCareInterviewActivity.finish()
        // Hides the loader after 400 ms; hideLoaderAfterResults skips this when the screen is
        // already finishing.
        Do.after(DEFAULT_ANIMATION_TIME) {
            hideLoaderAfterResults()
        }
    }

    /**
     * Combines the recommendation payload with view model state (common-search flag, search term)
     * and this screen's own extras, so plan slug, zip, event id and open-enrollment flag carry
     * through unchanged.
     */
    private fun loadNativeRecommendationScreen(
        params: JSONObject?,
        latitude: Double?,
        longitude: Double?,
        recommendationActionList: ArrayList<FindCareRecommendationActivity.RecommendationAction>?,
        productCardSlug: String?,
        productCardId: String?,
        questions: List<Question>?
    ) {
        startActivity(
            FindCareRecommendationActivity.getIntent(
                this,
                latitude,
                longitude,
                params,
                recommendationActionList,
                productCardSlug,
                productCardId,
                questions,
                viewModel.isFromCommonSearch,
                viewModel.interviewQuestionNeed.searchTerm,
                planSlug = planSlug,
                zip = zip,
                selectTermEventId = selectTermEventId,
                openEnrollment = openEnrollment
            )
        )
        if (viewModel.interviewQuestionList.isEmpty())
            this@FindCareInterviewActivity.finish()
        // Zero animation resources disable the enter and exit transition for this launch.
        overridePendingTransition(0, 0)
        Do.after(DEFAULT_ANIMATION_TIME) {
            hideLoaderAfterRecommendation()
        }
    }

    private fun loadConclusionURL(
        urlToOpen: String,
        webLoadingMessageList: Array<String>?
    ) {
        // The browser screen is opened with an empty title and the conclusion URL;
        // webLoadingMessageList is accepted but not used here.
        startActivity(
            BrowserActivity.getIntent(this, "", urlToOpen)
        )
        if (viewModel.interviewQuestionList.isEmpty())
            this@FindCareInterviewActivity.finish()
        overridePendingTransition(0, 0)
        Do.after(DEFAULT_ANIMATION_TIME) {
            hideLoaderAfterConclusion()
        }
    }

    /**
     * The callback fires in onAnimationEnd, so the next step runs only after the container has
     * fully slid out.
     */
    private fun getSlideOutAnimation(onAnimEnd: () -> Unit): Animation =
        AnimationUtils.loadAnimation(this, R.anim.slide_out_to_left)
            .apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) = Unit

                    override fun onAnimationEnd(animation: Animation?) {
                        onAnimEnd()
                    }

                    override fun onAnimationRepeat(animation: Animation?) = Unit
                })
            }

    private fun setupView() {
        cancelButton.setText(getString(R.string.cancel))
        // The adapter reports a tapped row by its position, which onOptionSelected maps onto the
        // current question's options.
        listAdapter = InterviewOptionListAdapter(onOptionSelected = ::onOptionSelected)
        binding.rvInterviewOptionsList.adapter = listAdapter
    }

    /**
     * Reads the question at currentQuestionIndex and sends the second element of the chosen option
     * pair to analytics; for example tapping row 1 sends options[1].second. The whole list is
     * redrawn so the new selection shows before the slide-out starts.
     */
    private fun onOptionSelected(position: Int) {
        val question = viewModel.interviewQuestionList[viewModel.currentQuestionIndex]
        emitOpenEnrollmentQuestionnaireEvent(question.questionId, question.options[position].second)
        question.selectedOption = position
        listAdapter.notifyDataSetChanged()
        val animation = getSlideOutAnimation(::onOptionSlideInFinished)
        binding.nsvQuestionContainer.startAnimation(animation)
    }

    /**
     * Runs after the slide-out ends: the view model processes the stored selection, and
     * translationX is reset to 0 so the container sits in place for whatever is shown next.
     */
    private fun onOptionSlideInFinished() {
        viewModel.handleOptionSelection(selectTermEventId)
        binding.nsvQuestionContainer.translationX = 0f
    }

    /**
     * Maps a question id to an analytics event: "plan_year" or "next_year_insurance_plan" with no
     * answer gives the matching view event, with an answer the matching select event carrying it;
     * any other id yields null and nothing is emitted.
     */
    private fun emitOpenEnrollmentQuestionnaireEvent(questionId: String, selectedAnswer: String? = null) {
        when (questionId) {
            "plan_year" -> {
                if (selectedAnswer == null) {
                    ViewPlanYearSelectionEvent
                } else SelectPlanYearEvent(selectedAnswer)
            }

            "next_year_insurance_plan" -> {
                if (selectedAnswer == null) {
                    ViewSpecificPlanSelectionEvent
                } else SelectPlanEvent(selectedAnswer)
            }

            else -> null
        }?.emitEvent()
    }

    /**
     * Each of these delayed handlers checks isFinishing so a screen already closing after launch
     * is not updated.
     */
    private fun hideLoaderAfterConclusion() {
        if (!isFinishing) showLoader(false)
    }

    private fun hideLoaderAfterResults() {
        if (!isFinishing) showLoader(false)
    }

    private fun hideLoaderAfterRecommendation() {
        if (!isFinishing) showLoader(false)
    }

    /**
     * Reuses an existing instance of the target when there is one, otherwise creates it;
     * open-enrollment flows return to OpenEnrollmentInfoActivity, others to the home screen on tab
     * 1 with source "Find Care Questions".
     */
    private fun goBackToHome() {
        openExistingInstanceOtherwiseCreateNew(
            if (openEnrollment)
                Intent(this, OpenEnrollmentInfoActivity::class.java)
            else NativeHomeActivity.getIntent(
                this,
                source = "Find Care Questions",
                tabToOpen = 1
            )
        )
    }

    companion object {
        /**
         * Need, location, patient, insurance plan and the common-search flag are written by
         * getIntent but not read in this class.
         */
        const val EXTRA_NEED = "extra_need"
        const val EXTRA_LOCATION = "extra_location"
        const val EXTRA_PATIENT = "extra_patient"
        const val EXTRA_INSURANCE_PLAN = "extra_insurance_plan"
        const val EXTRA_IS_FROM_COMMON_SEARCH = "extra_is_from_common_search"
        const val EXTRA_PLAN_SLUG = "extra_plan_slug"
        const val EXTRA_ZIP = "extra_zip"
        const val EXTRA_SELECT_TERM_EVENT_ID = "extra_select_term_event_id"
        private const val EXTRA_OPEN_ENROLLMENT = "extra_open_enrollment"
        /**
         * Milliseconds to wait after launching a follow-up screen before hiding the loader.
         */
        private const val DEFAULT_ANIMATION_TIME = 400L

        /**
         * Builds the launch intent for this screen; planSlug, zip, selectTermEventId and
         * openEnrollment are the extras read back by the getters above.
         */
        fun getIntent(
            context: Context,
            need: InterviewQuestion.InterviewQuestionNeed,
            location: InterviewQuestion.InterviewQuestionSimple?,
            patient: InterviewQuestion.InterviewQuestionSimple?,
            insurancePlan: InterviewQuestion.InterviewQuestionInsurancePlan?,
            isFromCommonSearch: Boolean,
            planSlug: String? = null,
            zip: String? = null,
            selectTermEventId: String? = null,
            openEnrollment: Boolean = false,
        ): Intent = Intent(context, FindCareInterviewActivity::class.java).apply {
            putExtra(EXTRA_NEED, need)
            putExtra(EXTRA_LOCATION, location)
            putExtra(EXTRA_PATIENT, patient)
            // The insurance plan key is added only when a plan is given, so its absence means no
            // plan; the other nullable values are written even when null.
            if (insurancePlan != null) putExtra(EXTRA_INSURANCE_PLAN, insurancePlan)
            putExtra(EXTRA_IS_FROM_COMMON_SEARCH, isFromCommonSearch)
            putExtra(EXTRA_PLAN_SLUG, planSlug)
            putExtra(EXTRA_ZIP, zip)
            putExtra(EXTRA_SELECT_TERM_EVENT_ID, selectTermEventId)
            putExtra(EXTRA_OPEN_ENROLLMENT, openEnrollment)
        }
    }
}
