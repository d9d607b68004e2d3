/*
 * Shows a product card's actions as one primary choice with secondary ones below, and carries them
 * out through FindCareRecommendationVM. onCreate first copies every extra into the view model,
 * because onViewEffect later reads productEntryTypeToUriMap from it. It then draws the actions,
 * observes viewEffect and collects virtualCareAction. A tap hands the action id, its link, and the
 * plan slug, zip and event id from the intent to the view model. The view model answers with a
 * FindCareRecommendationViewEffect, which onViewEffect turns into navigation, a dialer, a browser
 * or a toast. getIntent writes the extras under the keys onCreate reads.
 */
package com.ralbevio.grandrounds.presentation.findCareRecommendation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.apollographql.apollo3.api.Optional
import com.ralbevio.core.network.type.Question
import com.ralbevio.feature.cancercare.CancerCareActivity
import com.ralbevio.feature.conciergereferrals.ConciergeReferralsLandingActivity
import com.ralbevio.grandrounds.FeaturedServiceTilesQuery
import com.ralbevio.grandrounds.ProductRecommendationQuery
import com.ralbevio.grandrounds.databinding.ActivityFindCareRecommendationBinding
import com.ralbevio.grandrounds.databinding.ViewFindCareRecommendationSecondaryBinding
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.communities.CommunitiesLearnMoreActivity
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareResultsActivity
import com.ralbevio.grandrounds.presentation.nativeHome.BrowserActivity
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity
import com.ralbevio.grandrounds.presentation.nurseHotline.NurseHotlineActivity
import dagger.hilt.android.AndroidEntryPoint
import flowcollect.collectOnCreated
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * The care interview's recommendation: the product card's first action as the main choice, the others below it.
 * Each action runs in the app (virtual care, a call, a link) or opens the search results or the product's page.
 */
@AndroidEntryPoint(BaseActivity::class)
class FindCareRecommendationActivity : Hilt_FindCareRecommendationActivity() {

    /** One action of a product card: its id ([action]), texts, and the link or number it carries. */
    @Parcelize
    data class RecommendationAction(
        val action: String?,
        val title: String?,
        val text: String?,
        val description: String?,
        val link: String?,
        val image: String?,
    ) : Parcelable {
        companion object {
            /**
             * Keeps the card's non-null actions in order and gives every one of them the card's
             * image rather than an image of its own.
             */
            fun map(productCard: ProductRecommendationQuery.ProductCard): ArrayList<RecommendationAction> =
                productCard.actions.filterNotNull()
                    .mapTo(ArrayList()) { RecommendationAction(it.action, it.title, it.text, it.description, it.link, productCard.image) }

            /**
             * A null tile, conclusion or card yields an empty list; here each action keeps its own
             * image.
             */
            fun map(tile: FeaturedServiceTilesQuery.FeaturedServiceTile?): ArrayList<RecommendationAction> =
                tile?.conclusion?.productCard?.actions.orEmpty().filterNotNull()
                    .mapTo(ArrayList()) { RecommendationAction(it.action, it.title, it.text, it.description, it.link, it.image) }
        }
    }

    private val viewModel: FindCareRecommendationVM by viewModels()
    private lateinit var binding: ActivityFindCareRecommendationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindCareRecommendationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty list, which showActions renders as the error view.
        val actions = intent.getParcelableArrayListExtra<RecommendationAction>(EXTRA_ACTIONS) ?: arrayListOf()
        with(viewModel) {
            // A missing params extra becomes an empty JSONObject; a string that is not valid JSON
            // makes the JSONObject constructor throw JSONException here.
            params = intent.getStringExtra(EXTRA_PARAMS)?.let { JSONObject(it) } ?: JSONObject()
            productCardSlug = intent.getStringExtra(EXTRA_PRODUCT_CARD_SLUG).orEmpty()
            productCardId = intent.getStringExtra(EXTRA_PRODUCT_CARD_ID).orEmpty()
            recommendationActions = actions
            originalSearchQuery = intent.getStringExtra(EXTRA_SEARCH_TERM).orEmpty()
            isFromCommonSearch = intent.getBooleanExtra(EXTRA_IS_FROM_COMMON_SEARCH, false)
            // getIntent puts coordinates only when they are non-null, so the NaN default marks an
            // absent value and turns it into null.
            latitude = intent.getDoubleExtra(EXTRA_LATITUDE, Double.NaN).takeUnless { it.isNaN() }
            longitude = intent.getDoubleExtra(EXTRA_LONGITUDE, Double.NaN).takeUnless { it.isNaN() }
            // Rebuilds questions from the flat list getIntent writes: [q1, a1, q2, a2] chunks into
            // (q1, a1) and (q2, a2). getIntent always writes pairs, so every chunk destructures.
            // The empty strings it stores for absent texts become absent Optionals again, and a
            // null extra leaves questions null.
            questions = intent.getStringArrayListExtra(EXTRA_QUESTIONS)?.chunked(2)?.map { (question, answer) ->
                Question(Optional.presentIfNotNull(answer.ifEmpty { null }), Optional.presentIfNotNull(question.ifEmpty { null }))
            }
            // Keeps only actions that have an id and for which processActionToWebUrl returns a
            // URL, keyed by that id; if an id repeats, toMap keeps the last URL.
            productEntryTypeToUriMap = actions.mapNotNull { action -> action.action?.let { id -> processActionToWebUrl(id)?.let { id to it } } }.toMap()
        }
        binding.findCareRecommendationToolbar.ivBackBtn.setOnClickListener { viewModel.backClicked() }
        binding.findCareRecommendationToolbar.tvCancel.setOnClickListener { viewModel.cancelClicked() }
        binding.tvTitle.text = viewModel.originalSearchQuery
        showActions(actions)
        viewModel.viewEffect.observe(this, ::onViewEffect)
        // Only the intent of each emitted pair is used, and it is started as is.
        collectOnCreated(viewModel.virtualCareAction) { (_, intent) -> startActivity(intent) }
        // Both calls run on every onCreate, so a recreated activity logs and ends the trace again.
        viewModel.logProductCardsDisplayEvent()
        viewModel.endTrace()
    }

    /**
     * With no actions, only the error view shows. Otherwise the first action fills the primary
     * view and each later one inflates its own row, attached to the container during inflation.
     * Rows are only appended, so each call adds a full set.
     */
    private fun showActions(actions: List<RecommendationAction>) {
        val primary = actions.firstOrNull()
        binding.viewError.root.isVisible = primary == null
        binding.viewPrimaryAction.root.isVisible = primary != null
        primary ?: return
        binding.viewPrimaryAction.tvPrimaryTitle.text = primary.title
        binding.viewPrimaryAction.tvPrimaryDesc.setup(primary.description.orEmpty())
        binding.viewPrimaryAction.btnPrimaryAction.text = primary.text
        binding.viewPrimaryAction.btnPrimaryAction.setOnClickListener { onActionClicked(primary) }
        actions.drop(1).forEach { action ->
            val secondary = ViewFindCareRecommendationSecondaryBinding.inflate(layoutInflater, binding.llSecondaryActionContainer, true)
            secondary.tvSecondaryTitle.text = action.title
            secondary.tvSecondaryDesc.text = action.description
            secondary.btnSecondaryAction.text = action.text
            secondary.btnSecondaryAction.setOnClickListener { onActionClicked(action) }
        }
    }

    /**
     * The plan slug, zip and select-term event id are read from the intent on every click and may
     * be null.
     */
    private fun onActionClicked(action: RecommendationAction) = viewModel.handleActionButtonClick(
        action.action,
        action.link,
        intent.getStringExtra(EXTRA_PLAN_SLUG),
        intent.getStringExtra(EXTRA_ZIP),
        intent.getStringExtra(EXTRA_SELECT_TERM_EVENT_ID),
    )

    /**
     * The three virtual care branches only call viewModel.getIntent and start nothing themselves.
     * An OpenInAppWebView whose action has no entry in productEntryTypeToUriMap does nothing.
     */
    private fun onViewEffect(effect: FindCareRecommendationViewEffect) {
        when (effect) {
            is FindCareRecommendationViewEffect.GoBack -> finish()
            is FindCareRecommendationViewEffect.Cancel, is FindCareRecommendationViewEffect.GotoFindCareLanding -> {
                // Cancel and GotoFindCareLanding both reopen the home screen on the tab at index
                // FIND_CARE_TAB and close this screen.
                startActivity(NativeHomeActivity.getIntent(this, SOURCE, tabToOpen = FIND_CARE_TAB))
                finish()
            }
            is FindCareRecommendationViewEffect.OpenChromeCustomTab ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
            is FindCareRecommendationViewEffect.GotoPhoneDialer ->
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${effect.phoneNumber}")))
            is FindCareRecommendationViewEffect.OpenInAppWebView ->
                viewModel.productEntryTypeToUriMap[effect.action]?.let { startActivity(BrowserActivity.getIntent(this, "", it)) }
            is FindCareRecommendationViewEffect.GoToCRLanding ->
                startActivity(Intent(this, ConciergeReferralsLandingActivity::class.java))
            is FindCareRecommendationViewEffect.GoToVirtualPrimaryCare ->
                viewModel.getIntent(NativeActions.VIRTUAL_PRIMARY_CARE_LINK, this, effect.patientId)
            is FindCareRecommendationViewEffect.GoToVirtualUrgentCare ->
                viewModel.getIntent(NativeActions.VIRTUAL_URGENT_CARE_LINK, this, effect.patientId)
            is FindCareRecommendationViewEffect.GoToCoreBHPsychSelection ->
                viewModel.getIntent(NativeActions.VIRTUAL_PSYCHIATRY_LINK, this, effect.patientId)
            is FindCareRecommendationViewEffect.GoToCancerSupport ->
                startActivity(Intent(this, CancerCareActivity::class.java))
            is FindCareRecommendationViewEffect.GoToCommunities ->
                startActivity(CommunitiesLearnMoreActivity.getIntent(this, effect.badge, SOURCE, SNOWPLOW_SOURCE, effect.sessionId))
            is FindCareRecommendationViewEffect.GoToTriageInterstitial ->
                startActivity(Intent(this, NurseHotlineActivity::class.java))
            is FindCareRecommendationViewEffect.ShowToastMessage ->
                Toast.makeText(this, effect.message, Toast.LENGTH_SHORT).show()
            is FindCareRecommendationViewEffect.GoToResults -> startActivity(
                Intent(this, FindCareResultsActivity::class.java)
                    .putExtra("input", effect.input)
                    .putExtra("clientFeaturesInput", effect.clientFeaturesInput)
                    .putExtra("promotionWebViewData", effect.promotionWebViewData)
                    .putExtra("analyticsData", effect.analyticsData)
                    .putExtra("currentYearPlan", effect.hasCurrentYearPlans)
            )
        }
    }

    companion object {
        /**
         * SOURCE and SNOWPLOW_SOURCE name this screen to the screens it opens.
         */
        private const val SOURCE = "Find Care Recommendation"
        private const val SNOWPLOW_SOURCE = "find_care_recommendation"
        private const val FIND_CARE_TAB = 1
        /**
         * The extra keys are the same strings FindCareSearchActivity uses for latitude, longitude,
         * plan slug, zip and open enrollment.
         */
        private const val EXTRA_LATITUDE = "extra_latitude"
        private const val EXTRA_LONGITUDE = "extra_longitude"
        private const val EXTRA_PARAMS = "extra_params"
        private const val EXTRA_ACTIONS = "extra_actions"
        private const val EXTRA_PRODUCT_CARD_SLUG = "extra_product_card_slug"
        private const val EXTRA_PRODUCT_CARD_ID = "extra_product_card_id"
        private const val EXTRA_QUESTIONS = "extra_questions"
        private const val EXTRA_IS_FROM_COMMON_SEARCH = "extra_is_from_common_search"
        private const val EXTRA_SEARCH_TERM = "extra_search_term"
        private const val EXTRA_PLAN_SLUG = "extra_plan_slug"
        private const val EXTRA_ZIP = "extra_zip"
        private const val EXTRA_SELECT_TERM_EVENT_ID = "extra_select_term_event_id"
        private const val EXTRA_OPEN_ENROLLMENT = "extra_open_enrollment"

        /** [questions] are kept as question and answer texts, in pairs. */
        fun getIntent(
            context: Context,
            latitude: Double?,
            longitude: Double?,
            params: JSONObject?,
            recommendationActions: ArrayList<RecommendationAction>?,
            productCardSlug: String?,
            productCardId: String?,
            questions: List<Question>?,
            isFromCommonSearch: Boolean,
            searchTerm: String,
            planSlug: String? = null,
            zip: String? = null,
            selectTermEventId: String? = null,
            openEnrollment: Boolean = false,
        ): Intent = Intent(context, FindCareRecommendationActivity::class.java).apply {
            // Coordinates are put only when present, which is why onCreate reads them with a NaN
            // default.
            latitude?.let { putExtra(EXTRA_LATITUDE, it) }
            longitude?.let { putExtra(EXTRA_LONGITUDE, it) }
            // params travel as a JSON string and are parsed again in onCreate; a null params
            // arrives as a null string and becomes an empty JSONObject.
            putExtra(EXTRA_PARAMS, params?.toString())
            putParcelableArrayListExtra(EXTRA_ACTIONS, recommendationActions)
            putExtra(EXTRA_PRODUCT_CARD_SLUG, productCardSlug)
            putExtra(EXTRA_PRODUCT_CARD_ID, productCardId)
            // Flattens each question into two strings, question text then answer text, writing
            // absent texts as empty strings; for example, a question with no answer adds ["Who is
            // it for?", ""].
            putStringArrayListExtra(EXTRA_QUESTIONS, questions?.flatMapTo(ArrayList()) {
                listOf(it.questionText.getOrNull().orEmpty(), it.answerText.getOrNull().orEmpty())
            })
            putExtra(EXTRA_IS_FROM_COMMON_SEARCH, isFromCommonSearch)
            putExtra(EXTRA_SEARCH_TERM, searchTerm)
            putExtra(EXTRA_PLAN_SLUG, planSlug)
            putExtra(EXTRA_ZIP, zip)
            putExtra(EXTRA_SELECT_TERM_EVENT_ID, selectTermEventId)
            putExtra(EXTRA_OPEN_ENROLLMENT, openEnrollment)
        }
    }
}
