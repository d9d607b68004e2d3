/*
 * Shows a cost estimate for one service at one provider in a two-tab pager (in network and out of
 * network) and reports what the user does there to analytics. Callers build the launch intent with
 * getIntent, which packs every argument into one Extra parcel, and onCreate reads it back lazily.
 * onCreate then asks the view model for estimated costs and feeds each emitted view state into
 * CostEstimatePagerAdapter. The adapter calls back through the CostEstimateListener methods here
 * to open related screens and log events, and each of those reads its identifying fields from the
 * same Extra.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import com.solrador.android.patient.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ClickLinkToCarrierPortal
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ClickMessageTheCareTeamFromCostEvent
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ViewBaseballCardCliffNotes
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ViewCostEstimateDetails
import com.ralbevio.grandrounds.analytics.snowplow.findcare.ClickMessageCareTeamSnowplowEvent
import com.ralbevio.grandrounds.analytics.snowplow.findcare.ViewCostEstimateDetailsSnowplowEvent
import com.ralbevio.grandrounds.data.model.PriceRangeCosts
import com.ralbevio.grandrounds.data.model.customerCostMax
import com.ralbevio.grandrounds.data.model.customerCostMin
import com.ralbevio.grandrounds.databinding.ActivityCostEstimateBinding
import com.ralbevio.grandrounds.extensions.openUrlInExternalBrowser
import com.ralbevio.grandrounds.helpers.FeedbackSurveyAnalyticsHelper
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.feedback.BaseSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.SurveyParams
import com.ralbevio.grandrounds.presentation.findcare.results.costEstimate.CostEstimatePagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import insets.GlobalInsets
import insets.InsetsListener
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import performance.PageAttributesProvider
import snowplow.SnowplowHelper
import analytics.AnalyticsTracker
import viewmodels.DelegatingViewModelFactory
import windowinsets.systemInsets

@AndroidEntryPoint(BaseActivity::class)
class CostEstimateActivity : Hilt_CostEstimateActivity(), PageAttributesProvider, CostEstimatePagerAdapter.CostEstimateListener {

    @Inject
    lateinit var globalInsets: GlobalInsets
    /**
     * Runs on each insets dispatch and copies the left and right values from systemInsets() into
     * the pager's horizontal margins, leaving top and bottom untouched. It dereferences binding,
     * which is why onCreate inflates binding before registering this listener.
     */
    private val insetsListener = InsetsListener { windowInsets ->
        binding.viewPagerCostEstimate.layoutParams = (binding.viewPagerCostEstimate.layoutParams as ViewGroup.MarginLayoutParams).apply {
            val insets = windowInsets.systemInsets()
            leftMargin = insets.left
            rightMargin = insets.right
        }
    }

    /**
     * Works like viewModels(), scoped to this activity's viewModelStore so state survives
     * configuration changes. DelegatingViewModelFactory receives both the default factory and this
     * activity.
     */
    private val viewModel: CostEstimateViewModel by ViewModelLazy(
            CostEstimateViewModel::class,
            { viewModelStore },
            { DelegatingViewModelFactory(defaultViewModelProviderFactory, this) },
            { defaultViewModelCreationExtras }
    )
    private lateinit var binding: ActivityCostEstimateBinding

    /**
     * Assigned in onCreate via findViewById; reading either field earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var costEstimateViewPager: ViewPager2
    lateinit var costEstimateTabLayout: TabLayout
    /**
     * Decoded once, on first access, from the "key_extras" entry written by getIntent. The !!
     * turns a missing or wrongly typed entry into a NullPointerException, so the activity must be
     * started with an intent from getIntent.
     */
    val extras: Extra by lazy {
        // The class-typed getParcelableExtra overload is used only above API 33; on 33 and below
        // the untyped overload is cast with as?, which yields null for any other type.
        if (Build.VERSION.SDK_INT > 33) {
            intent.getParcelableExtra("key_extras", Extra::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("key_extras") as? Extra
        }!!
    }

    @Inject
    lateinit var snowplowHelper: SnowplowHelper

    @Inject
    lateinit var feedbackSurveyAnalyticsHelper: FeedbackSurveyAnalyticsHelper

    /**
     * Flipped by the page-change callback in onCreate; after the first page selection the two
     * flags always hold opposite values.
     */
    var inNetworkTabViewed = false
    var outOfNetworkTabViewed = false

    /**
     * Created in onCreate with a Loading item so the pager has content before the view model's
     * first state arrives.
     */
    lateinit var costEstimateAdapter: CostEstimatePagerAdapter

    /**
     * All launch data travels as this single Parcelable. npis must be non-empty, because several
     * tracking methods call npis.first(). id is also reported to analytics as a string, under the
     * names price and cchServiceId.
     */
    @Parcelize
    data class Extra(
            val service: String,
            val npis: List<String>,
            val id: Int,
            val provider: String,
            val percentRank: Float,
            val rank: Int,
            val providerType: String,
            val medicalTermUid: String,
            val providerUid: String,
            val searchId: String,
            val dataSource: String,
            val userId: String?,
            val insurancePlanId: Int?,
            val carrierName: String?,
            val currentYearPlan: Boolean,
            val surveyParams: BaseSurveyParams?,
            val displayedPriceRating: String
    ) : Parcelable

    companion object {
        /**
         * Parameters map one-to-one onto Extra fields; this is the way to produce an intent that
         * the extras property can read.
         */
        fun getIntent(
                context: Context,
                service: String,
                npis: List<String>,
                id: Int,
                provider: String,
                percentRank: Float,
                rank: Int,
                providerType: String,
                medicalTermUid: String,
                providerUid: String,
                searchId: String,
                dataSource: String,
                userId: String?,
                insurancePlanId: Int?,
                carrierName: String?,
                currentYearPlan: Boolean,
                surveyParams: BaseSurveyParams?,
                displayedPriceRating: String
        ): Intent = Intent(context, CostEstimateActivity::class.java).apply {
            // This key must match the one the extras property reads, or extras throws on first
            // access.
            putExtra(
                    "key_extras",
                    Extra(
                            service = service,
                            npis = npis,
                            id = id,
                            provider = provider,
                            percentRank = percentRank,
                            rank = rank,
                            providerType = providerType,
                            medicalTermUid = medicalTermUid,
                            providerUid = providerUid,
                            searchId = searchId,
                            dataSource = dataSource,
                            userId = userId,
                            insurancePlanId = insurancePlanId,
                            carrierName = carrierName,
                            currentYearPlan = currentYearPlan,
                            surveyParams = surveyParams,
                            displayedPriceRating = displayedPriceRating
                    )
            )
        }
    }

    /**
     * A new PageAttributes is built on every read; the page name and both lists are fixed values.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
                "Cost Estimate",
                listOf(EssentialJourney.INSURANCE_UNDERSTANDING),
                listOf(IHTeam.INSURANCE_UNDERSTANDING)
        )

    /**
     * Order matters here: binding exists before the insets listener is registered, the adapter
     * exists before the observer so the first state has a target, and the pager gets its adapter
     * before TabLayoutMediator.attach, which throws if the ViewPager2 has no adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCostEstimateBinding.inflate(layoutInflater)
        globalInsets.register(this, insetsListener)

        setContentView(binding.root)

        // The ids come from the com.ralbevio.grandrounds R class, while the strings below use the
        // imported R class.
        costEstimateViewPager = findViewById(com.ralbevio.grandrounds.R.id.viewPagerCostEstimate)
        costEstimateTabLayout = findViewById(com.ralbevio.grandrounds.R.id.tabLayout)

        binding.costEstimateToolbar.title = getString(R.string.cost_estimate_toolbar)
        // The navigation icon closes the screen without setting a result.
        binding.costEstimateToolbar.setNavigationOnClickListener {
            finish()
        }
        val service = extras.service
        val id = extras.id

        // The Loading item carries the provider and service names; the adapter's content is
        // replaced once the first view state is observed.
        costEstimateAdapter = CostEstimatePagerAdapter(
                initState = CostEstimatePagerAdapter.Item.Loading(extras.provider, service),
                ffClient = ffClient,
                listener = this,
                feedbackSurveyAnalyticsHelper = feedbackSurveyAnalyticsHelper
        )
        // The observer is bound to this activity's lifecycle. Every state is handed to the
        // adapter, and the tab strip is visible only for EstimatedCostMixedNetwork and gone for
        // any other state.
        viewModel.viewState.observe(this) { viewState ->
            costEstimateAdapter.setFromCostEstimateViewState(viewState)
            if (viewState is CostEstimateViewState.EstimatedCostMixedNetwork) {
                costEstimateTabLayout.visibility = View.VISIBLE
            } else {
                costEstimateTabLayout.visibility = View.GONE
            }
        }
        // Called on every onCreate, so a recreated activity requests the costs again; results come
        // back through viewState above.
        extras.npis.let { viewModel.getEstimatedCosts(it, id, extras.userId, extras.insurancePlanId, extras.currentYearPlan, extras.provider, extras.carrierName, service) }

        costEstimateViewPager.adapter = costEstimateAdapter
        // With a limit of 2, ViewPager2 keeps up to two pages on each side of the current one
        // created, so switching tabs does not rebuild the other page.
        costEstimateViewPager.offscreenPageLimit = 2
        // Position 0 is labelled in network; every other position is labelled out of network.
        TabLayoutMediator(costEstimateTabLayout, costEstimateViewPager) { tab, position ->
            tab.text = if (position == 0) {
                getString(R.string.in_network)
            } else {
                getString(R.string.out_of_network)
            }
        }.attach()
        // The two flags flip on each call, so every selection reaches fireCostEstimateEvent with
        // the new position. Trace: start (false,false); select 1 gives (true,false) and fires;
        // select 0 gives (false,true) and fires; select 1 takes the first branch again and fires.
        costEstimateViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (!inNetworkTabViewed) {
                    inNetworkTabViewed = true
                    outOfNetworkTabViewed = false
                    costEstimateAdapter.fireCostEstimateEvent(position)
                } else if (!outOfNetworkTabViewed) {
                    outOfNetworkTabViewed = true
                    inNetworkTabViewed = false
                    costEstimateAdapter.fireCostEstimateEvent(position)
                }
                super.onPageSelected(position)
            }
        })
    }

    /**
     * Opens the FAQ screen with the estimate's ranges converted to Float and the service id as
     * text; for example, an extras.id of 42 is passed as cchServiceId "42". The two source strings
     * name the follow-up question page in each analytics format.
     */
    override fun startCostFAQActivity(costs: PriceRangeCosts, errorReason: String) {
        startActivity(
                CostFAQActivity.getIntent(
                        context = this,
                        percentRank = extras.percentRank,
                        rank = extras.rank,
                        providerType = extras.providerType,
                        medicalTermUid = extras.medicalTermUid,
                        providerUid = extras.providerUid,
                        npis = extras.npis,
                        searchId = extras.searchId,
                        dataSource = extras.dataSource,
                        cchServiceId = extras.id.toString(),
                        costMin = costs.costMin.toFloat(),
                        costMax = costs.costMax.toFloat(),
                        yourCostMin = costs.customerCostMin.toFloat(),
                        yourCostMax = costs.customerCostMax.toFloat(),
                        errorSource = errorReason,
                        amplitudeSource = "Follow Up Question Page",
                        snowplowSource = "follow_up_question_page"
                )
        )
    }

    override fun startCoverageActivity() {
        // The string passed here identifies this screen as the source for CoverageActivity.
        // CoverageActivity is not in the build yet: started by its name.
        startActivity(Intent().setClassName(this, "com.ralbevio.grandrounds.presentation.coverage.CoverageActivity").putExtra("source", "Cost Estimate Details"))
    }

    /**
     * The click is logged before the browser is opened, using only the first NPI and sending the
     * service id as price.
     */
    override fun navigateToCarrierUrl(url: String) {
        AnalyticsTracker.track(
                event = ClickLinkToCarrierPortal(
                        npi = extras.npis.first(),
                        providerUid = extras.providerUid,
                        searchId = extras.searchId,
                        price = extras.id.toString()
                ),
                true
        )

        openUrlInExternalBrowser(url, false)
    }

    /**
     * Returns to the home screen with tab index 2, passing this class's name as the origin.
     */
    override fun navigateToMessagesTab() {
        takeToHome("CostEstimateActivity", tabToOpen = 2)
    }

    /**
     * Sends the same click twice: once through emitEvent and once through Snowplow. Both use the
     * first NPI and the caller's cost values; only the Snowplow event adds customerId, and it
     * names the service id cchServiceId where the other event names it price.
     */
    override fun trackMessageCareTeam(costMin: Float, costMax: Float, yourCostMin: Float, yourCostMax: Float, errorReason: String) {
        ClickMessageTheCareTeamFromCostEvent(
                percentRank = extras.percentRank,
                rank = extras.rank,
                providerType = extras.providerType,
                medicalTermUid = extras.medicalTermUid,
                providerUid = extras.providerUid,
                npi = extras.npis.first(),
                searchId = extras.searchId,
                uxCardTitle = "Follow Up Question Page",
                dataSource = extras.dataSource,
                price = extras.id.toString(),
                costMin = costMin,
                costMax = costMax,
                yourCostMin = yourCostMin,
                yourCostMax = yourCostMax,
                errorReason = errorReason,
        ).emitEvent()
        // The Snowplow event repeats the fields above with snake_case source text
        // "follow_up_question_page" in place of the uxCardTitle string.
        snowplowHelper.track(
                ClickMessageCareTeamSnowplowEvent(
                        customerId = appLevelData.customerId,
                        percentRank = extras.percentRank,
                        rank = extras.rank,
                        providerType = extras.providerType,
                        medicalTermUid = extras.medicalTermUid,
                        providerUid = extras.providerUid,
                        npi = extras.npis.first(),
                        searchId = extras.searchId,
                        snowplowSource = "follow_up_question_page",
                        dataSource = extras.dataSource,
                        cchServiceId = extras.id.toString(),
                        costMin = costMin,
                        costMax = costMax,
                        yourCostMin = yourCostMin,
                        yourCostMax = yourCostMax,
                        errorReason = errorReason,
                ),
                false
        )
    }

    /**
     * Makes only an emitEvent call, with no Snowplow event. The caller's source becomes
     * uxCardTitle, and displayedPriceRating comes from the launch extras.
     */
    override fun trackViewBaseballCardCliffNotes(costMin: Float, costMax: Float, yourCostMin: Float, yourCostMax: Float, errorReason: String, source: String) {
        ViewBaseballCardCliffNotes(
                percentRank = extras.percentRank,
                rank = extras.rank,
                providerType = extras.providerType,
                medicalTermUid = extras.medicalTermUid,
                providerUid = extras.providerUid,
                npi = extras.npis.first(),
                searchId = extras.searchId,
                uxCardTitle = source,
                dataSource = extras.dataSource,
                price = extras.id.toString(),
                costMin = costMin,
                costMax = costMax,
                yourCostMin = yourCostMin,
                yourCostMax = yourCostMax,
                errorReason = errorReason,
                customerId = appLevelData.customerId,
                displayedPriceRating = extras.displayedPriceRating
        ).emitEvent()
    }

    /**
     * Reports the details view with the same payload to both AnalyticsTracker and Snowplow.
     * oonCostMin, oonCostMax and the nullable negotiationArrangement are passed through unchanged.
     */
    override fun trackViewCostEstimateDetails(
            costMin: Float,
            costMax: Float,
            yourCostMin: Float,
            yourCostMax: Float,
            mrfCost: Boolean,
            networkTier: String,
            oonCostMin: Float,
            oonCostMax: Float,
            negotiationArrangement: String?,
            errorReason: String
    ) {
        // The two track calls pass true here and false for Snowplow below; otherwise the fields
        // match, apart from the customerId that only Snowplow receives.
        AnalyticsTracker.track(
                event = ViewCostEstimateDetails(
                        percentRank = extras.percentRank,
                        rank = extras.rank,
                        providerType = extras.providerType,
                        medicalTermUid = extras.medicalTermUid,
                        providerUid = extras.providerUid,
                        npi = extras.npis.first(),
                        searchId = extras.searchId,
                        uxCardTitle = "Follow Up Question Page",
                        dataSource = extras.dataSource,
                        cchServiceId = extras.id.toString(),
                        costMin = costMin,
                        costMax = costMax,
                        yourCostMin = yourCostMin,
                        yourCostMax = yourCostMax,
                        mrfCost = mrfCost,
                        networkTier = networkTier,
                        oonCostMin = oonCostMin,
                        oonCostMax = oonCostMax,
                        negotiationArrangement = negotiationArrangement,
                        errorReason = errorReason
                ),
                true
        )
        snowplowHelper.track(
                ViewCostEstimateDetailsSnowplowEvent(
                        customerId = appLevelData.customerId,
                        percentRank = extras.percentRank,
                        rank = extras.rank,
                        providerType = extras.providerType,
                        medicalTermUid = extras.medicalTermUid,
                        providerUid = extras.providerUid,
                        npi = extras.npis.first(),
                        searchId = extras.searchId,
                        snowplowSource = "follow_up_question_page",
                        dataSource = extras.dataSource,
                        cchServiceId = extras.id.toString(),
                        costMin = costMin,
                        costMax = costMax,
                        yourCostMin = yourCostMin,
                        yourCostMax = yourCostMax,
                        mrfCost = mrfCost,
                        networkTier = networkTier,
                        oonCostMin = oonCostMin,
                        oonCostMax = oonCostMax,
                        negotiationArrangement = negotiationArrangement,
                        errorReason = errorReason,
                ),
                false
        )
    }

    /**
     * Delegates to the view model, adding the launch fields, and returns whatever it returns, null
     * included. The nullable extras.surveyParams is forwarded as it is.
     */
    override fun getSurveyParams(costs: PriceRangeCosts, errorReason: String): SurveyParams? =
            viewModel.getSurveyParams(
                    serviceId = extras.id,
                    npis = extras.npis,
                    providerUid = extras.providerUid,
                    percentRank = extras.percentRank,
                    rank = extras.rank,
                    dataSource = extras.dataSource,
                    errorReason = errorReason,
                    baseSurveyParams = extras.surveyParams,
                    costs = costs
            )
}
