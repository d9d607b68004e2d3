/*
 * Shows the user's coverage as two tabs, in-network and out-of-network, in a ViewPager2, picking
 * one of two pager adapters by the view model's tiered-networks flag. onCreate inflates the
 * binding, wires the pager for the chosen flag, then collects the view model's state to toggle the
 * loader, fill the adapter or show the empty state. Tab selections log one analytics and one
 * Snowplow event per tab per activity instance, and each tab's target id is passed on to the
 * detail screen. Listener callbacks from the pages route to find-care search, the native home tabs
 * or the insurance screen.
 */
package com.ralbevio.grandrounds.presentation.coverage

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.solrador.android.patient.R
import com.google.android.material.tabs.TabLayoutMediator
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.ActivityCoverageBinding
import com.ralbevio.grandrounds.extensions.dip
import com.ralbevio.grandrounds.extensions.openExistingInstanceOtherwiseCreateNew
import com.ralbevio.grandrounds.features.insurance.presentation.InsuranceActivity
import com.ralbevio.grandrounds.helpers.FindCareRecommendationHelper
import com.ralbevio.grandrounds.presentation.coverage.adapter.CoveragePagerAdapterV2
import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity
import dagger.hilt.android.AndroidEntryPoint
import insets.GlobalInsets
import insets.InsetsListener
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import performance.PageAttributesProvider
import snowplow.SnowplowEvent
import windowinsets.getInsets

@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.base.BaseActivity::class)
class CoverageActivity : Hilt_CoverageActivity(), CoverageListener, PageAttributesProvider {
    private lateinit var binding: ActivityCoverageBinding

    @Inject
    lateinit var globalInsets: GlobalInsets

    /**
     * Applies only the left and right window insets as root margins, leaving top and bottom alone;
     * it reads binding.root, so it must not run before onCreate sets the binding.
     */
    private val insetsListener: InsetsListener = InsetsListener { windowInsets ->
        val v = binding.root
        val lp = v.layoutParams as ViewGroup.MarginLayoutParams
        val insets = windowInsets.getInsets()
        lp.leftMargin = insets.left // left
        lp.rightMargin = insets.right // right
        v.layoutParams = lp
    }

    /**
     * Null when the activity is started without getIntent. Android's JSONObject.put drops a key
     * whose value is null, so the Source property is then left out.
     */
    private val source by lazy { intent.getStringExtra(EXTRA_SOURCE) }
    /**
     * These flags make logAnalyticsEvent fire at most once per tab for this activity instance;
     * they are not saved, so a recreated activity logs again.
     */
    private var isViewInNetworkEventLogged = false
    private var isViewOutOfNetworkLogged = false

    // Snowplow events
    private val targetIdInNetwork = UUID.randomUUID().toString()
    private val targetIdOutOfNetwork = UUID.randomUUID().toString()

    private val viewModel: CoverageViewModel by viewModels()

    /**
     * Both adapters are lazy, so only the one that matches isTieredNetworksEnabled is ever
     * created, provided the observer branches stay in step with onCreate.
     */
    private val nonTieredNetworksAdapter by lazy {
        CoveragePagerAdapter(appLevelData, viewModel.snowplowHelper, this, ffClient)
    }

    private val adapter by lazy {
        CoveragePagerAdapterV2(this)
    }

    override fun getTitleTextAndNeedShow(): Pair<String, Boolean> = getString(R.string.coverage) to true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoverageBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // The flag chosen here must match the one checked in setUpObservers, or the state is
        // pushed into an adapter that is not attached to the pager.
        if (viewModel.isTieredNetworksEnabled) {
            setUpViewV2()
        } else {
            setupView()
        }

        // Runs after the adapter is attached, so the first emitted state has somewhere to go.
        setUpObservers()

        globalInsets.addListener(this, insetsListener)
        // Benefits Routing
        AnalyticsTracker.trackEventWithProperties(
            "Event 11",
            mapOf("Service Type" to "Benefits Routing")
        )
    }

    private fun setUpViewV2() {
        binding.toolbar.title = getTitleTextAndNeedShow().first
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.vpCoverage.adapter = adapter
        // Runs only the once-per-tab logging; this tiered path does not reset the page scroll.
        binding.vpCoverage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                logAnalyticsEvent(position)
            }
        })
        // Exactly two tabs are labelled: position 0 is in-network and any other position is
        // out-of-network.
        TabLayoutMediator(binding.tlCoverage, binding.vpCoverage) { tab, position ->
            tab.text = if (position == 0) {
                getString(R.string.in_network)
            } else {
                getString(R.string.out_of_network)
            }
        }.attach()
    }

    private fun setupView() {
        binding.toolbar.title = getTitleTextAndNeedShow().first
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.vpCoverage.apply {
            adapter = nonTieredNetworksAdapter
            // Keeps the neighbouring page built, so switching between the two tabs does not
            // rebuild it.
            offscreenPageLimit = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    (binding.vpCoverage.getChildAt(0) as? RecyclerView)?.layoutManager?.getChildAt(
                        position
                    )
                        ?.findViewById<NestedScrollView>(com.ralbevio.grandrounds.R.id.nsvContainer)
                        ?.smoothScrollTo(0, 0)
                    logAnalyticsEvent(position)
                }
            })
        }
        TabLayoutMediator(binding.tlCoverage, binding.vpCoverage) { tab, position ->
            tab.text = if (position == 0) {
                getString(R.string.in_network)
            } else {
                getString(R.string.out_of_network)
            }
        }.attach()
        // Styles the loader ahead of its first display with 5dp elevation; setUpLoader replaces
        // that with elevation_small whenever the loader is shown.
        binding.customLoader.root.run {
            setBackgroundColor(Color.WHITE)
            elevation = dip(
                this@CoverageActivity,
                5
            ).toFloat()
        }
    }

    /**
     * Collects for the life of lifecycleScope, so later states, such as reloads, keep updating the
     * same views.
     */
    private fun setUpObservers() = lifecycleScope.launch {
        viewModel.viewState.collect {
            when (it) {
                is CoverageViewModel.ViewState.CoverageInfo -> {
                    setUpLoader(false)
                    if (viewModel.isTieredNetworksEnabled) {
                        adapter.submitList(it.spendingPages)
                    } else {
                        nonTieredNetworksAdapter.setInfo(info = it.userSpendingAndCoverageInfo)
                    }
                }

                CoverageViewModel.ViewState.ErrorState -> {
                    setUpLoader(false)
                    setErrorState()
                }

                CoverageViewModel.ViewState.Loading -> {
                    setUpLoader(true)
                }
            }
        }
    }

    private fun setErrorState() {
        // Hides only the tab strip and shows the empty state; the pager's visibility is not
        // changed here.
        binding.tlCoverage.visibility = View.GONE
        binding.emptyState.root.visibility = View.VISIBLE
    }

    private fun setUpLoader(shouldShow: Boolean) {
        binding.customLoader.root.run {
            visibility = if (shouldShow) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (shouldShow) {
                setBackgroundColor(Color.WHITE)
                elevation = resources.getDimension(R.dimen.elevation_small)
            }
        }
    }

    /**
     * The analytics events are logged only when the user moves to the corresponding tab for the
     * first time in the flow.
     */
    private fun logAnalyticsEvent(position: Int) = lifecycleScope.launch(Dispatchers.IO) {
        val scope = when {
            position == 0 && !isViewInNetworkEventLogged -> {
                isViewInNetworkEventLogged = true
                "In Network"
            }

            position == 1 && !isViewOutOfNetworkLogged -> {
                isViewOutOfNetworkLogged = true
                "Out of Network"
            }

            else -> null
        }

        scope?.let {
            val analyticProperties = JSONObject()
            analyticProperties.put("Source", source)
            analyticProperties.put("Scope", it)
            AnalyticsTracker.trackEvent("View Coverage List", analyticProperties)

            // Snowplow
            val properties = JSONObject().apply {
                // Uses the same position-to-id choice as goToDetails, so list and detail events
                // for a tab carry the same target id.
                put(
                    "target_id",
                    when (position) {
                        0 -> targetIdInNetwork
                        else -> targetIdOutOfNetwork
                    }
                )
                put("session_id", appLevelData.sessionToken)
            }
            viewModel.snowplowHelper.track(
                SnowplowEvent.VIEW_COVERAGE_LIST,
                properties
            )
        }
    }

    override fun onContactCareTeam() {
        launchNativeHomeActivity(2)
    }

    override fun onFindPrimaryCareProvider() {
        // if we have location and insurance preferences, use those for FC search, otherwise start native home with find care tab open first.
        val patientLocation = spHelperBase.findCareLocationPreference
        val patientInsurance: InsurancePlan? = spHelperBase.findCareInsurancePreference
        if (patientLocation != null && patientInsurance != null) {
            val primaryCareMedicalSpecialtyId = "aa572b07-50e3-4550-bef0-96155755497f"
            // startQuickSearch reports failure by returning false, which shows a short generic
            // error toast and keeps the user on this screen.
            if (!FindCareRecommendationHelper.startQuickSearch(
                    primaryCareMedicalSpecialtyId,
                    patientLocation,
                    patientInsurance,
                    spHelperBase,
                    this
                )
            ) {
                Toast.makeText(
                    this,
                    getString(R.string.we_re_sorry_something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            launchNativeHomeActivity(1)
        }
    }

    override fun onRecommendTopInNetworkDoctorClick() {
        launchNativeHomeActivity(1)
    }

    override fun goToDetails(serviceCode: String, isInNetwork: Boolean) {
        // Passes the tab's target id so the detail screen gets the same id that the list view
        // event used.
        startActivity(CoverageDetailActivity.getIntent(
            application,
            serviceCode,
            isInNetwork,
            when (isInNetwork) {
                true -> targetIdInNetwork
                else -> targetIdOutOfNetwork
            }
        ))
    }

    /**
     * Deliberately empty: this screen takes no action for chat.
     */
    override fun goToChat() {}

    private fun launchNativeHomeActivity(fragmentIndex: Int) {
        // Reuses a running NativeHomeActivity when one exists, passing "Coverage" as the source
        // and the tab index to open.
        openExistingInstanceOtherwiseCreateNew(
            NativeHomeActivity.getIntent(
                context = this,
                source = "Coverage",
                tabToOpen = fragmentIndex
            )
        )
    }

    override fun onSeeYourSpendingProgressClick() {
        startActivity(Intent(this, InsuranceActivity::class.java))
    }

    /**
     * A getter, so each read builds a fresh PageAttributes with the same fixed values.
     */
    override val pageAttributes: PageAttributes get() {
        return PageAttributes(
            "View Coverage",
            EssentialJourney.INSURANCE_UNDERSTANDING,
            IHTeam.INSURANCE_UNDERSTANDING
        )
    }

    companion object {
        private const val SOURCE = "Coverage"
        private const val EXTRA_SOURCE = "extra_source"

        /**
         * The only shown way to set EXTRA_SOURCE, which later feeds the Source analytics property.
         */
        fun getIntent(context: Context, source: String) = Intent(
            context,
            CoverageActivity::class.java
        ).apply {
            putExtra(EXTRA_SOURCE, source)
        }
    }
}
