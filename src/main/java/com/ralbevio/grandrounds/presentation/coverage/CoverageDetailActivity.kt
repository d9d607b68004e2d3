/*
 * Shows the coverage details for one service code, built from states pushed by
 * CoverageDetailsViewModel. onCreate inflates the binding, reads the code and network flag from
 * the launch intent, wires the back button, then observes viewModel.viewState and asks the view
 * model to fetch data. Each state picks one layout: a pager of in-network and out-of-network
 * pages, a static preventive care page built from PreventiveCareItem, or an error banner.
 * Find-care callbacks either start a quick search from saved preferences or reopen
 * NativeHomeActivity on a given tab, and the initial load span is ended after each state is
 * rendered.
 */
package com.ralbevio.grandrounds.presentation.coverage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.solrador.android.patient.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.ActivityCoverageDetailBinding
import com.ralbevio.grandrounds.databinding.ListItemPreventiveCareBinding
import com.ralbevio.grandrounds.extensions.openExistingInstanceOtherwiseCreateNew
import com.ralbevio.grandrounds.extensions.defaultIfNull
import com.ralbevio.grandrounds.extensions.setTextResource
import com.ralbevio.grandrounds.extensions.setAsHeading
import com.ralbevio.grandrounds.helpers.FindCareRecommendationHelper
import com.ralbevio.grandrounds.insurance.domain.model.PreventiveCareItem
import com.ralbevio.grandrounds.insurance.domain.model.Service
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity
import javax.inject.Inject
import snowplow.SnowplowHelper
import formatting.withClickablePart
import lasso.GetCurrentLassoPhaseUseCase
import performance.PageAttributesProvider
import performance.startInitialLoadSpan
import views.setClickListener

@dagger.hilt.android.AndroidEntryPoint(com.ralbevio.grandrounds.presentation.base.BaseActivity::class)
class CoverageDetailActivity : Hilt_CoverageDetailActivity(), CoverageDetailAdapterListener,
    PageAttributesProvider {

    val viewModel by viewModels<CoverageDetailsViewModel>()
    private lateinit var binding: ActivityCoverageDetailBinding
    /**
     * Read lazily on first use, after the intent is available; without the extra a random UUID is
     * made once, so fetchData and every page analytics event share the same id for this activity
     * instance.
     */
    private val targetId: String by lazy {
        intent.getStringExtra(TARGET_ID) ?: java.util.UUID.randomUUID().toString()
    }

    @Inject
    lateinit var snowplowHelper: SnowplowHelper

    @Inject
    lateinit var getCurrentLassoPhaseUseCase: GetCurrentLassoPhaseUseCase

    /**
     * Built anew on each read; the values are fixed, so every caller sees the same page name,
     * journey and team.
     */
    override val pageAttributes: PageAttributes get() {
        return PageAttributes("Coverage Details", EssentialJourney.INSURANCE_UNDERSTANDING, IHTeam.INSURANCE_UNDERSTANDING)
    }

    private lateinit var coverageCode: String
    private var isInNetwork: Boolean = false

    /**
     * Started when the activity object is constructed, so the span covers everything up to the
     * first rendered view state.
     */
    private val initialLoadSpan = startInitialLoadSpan(this)

    companion object {

        private const val PARAM_COVERAGE_CODE = "param_coverage_code"
        private const val PARAM_IS_IN_NETWORK = "param_is_in_network"
        private const val PREVENTIVE_CARE_SOURCE = "Preventive Care"
        private const val SOURCE = "Coverage Detail"
        private const val TARGET_ID = "target_id"

        // Writes the three extras that onCreate and targetId read back under the same keys.
        fun getIntent(context: Context, coverageCode: String, isInNetwork: Boolean, targetId: String): Intent {
            val intent = Intent(context, CoverageDetailActivity::class.java)
            intent.putExtra(PARAM_COVERAGE_CODE, coverageCode)
            intent.putExtra(PARAM_IS_IN_NETWORK, isInNetwork)
            intent.putExtra(TARGET_ID, targetId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoverageDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An absent code becomes an empty string, which is still passed to fetchData.
        coverageCode = intent.getStringExtra(PARAM_COVERAGE_CODE).defaultIfNull("")
        // Defaults to true, so a launch without the extra opens on the in-network page.
        isInNetwork = intent.getBooleanExtra(PARAM_IS_IN_NETWORK, true)

        // Both calls use binding, so they must follow inflation, and setUpObserver must follow the
        // coverageCode assignment because fetchData reads it.
        setupView()
        setUpObserver()
    }

    private fun hideErrorBanner(binding: ActivityCoverageDetailBinding, view: View) {
        binding.clError.root.visibility = View.GONE
    }

    private fun addPreventiveCareItems(preventiveCareItemView: ListItemPreventiveCareBinding, i: Int, preventiveCareItem: PreventiveCareItem) {
        preventiveCareItemView.apply {
            tvPreventiveCareItemTitle.apply {
                setAsHeading(true)
                setTextResource(preventiveCareItem.titleResource)
            }
            tvPreventiveCareItemDesc.setTextResource(preventiveCareItem.descResource)
            tvPreventiveCareActionBtn.apply {
                setTextResource(preventiveCareItem.btnTextResource)
                // Each button captures its own item, so a tap searches with that item's searchUID.
                setClickListener({
                    onPreventiveCareItemClicked(preventiveCareItem, it)
                })
            }
            // The divider is hidden only under the last entry; with three items, indices 0 and 1
            // show a line and index 2 does not.
            viewLine.visibility = if (i == PreventiveCareItem.getPreventiveCareItems().lastIndex) View.GONE else View.VISIBLE
        }
    }

    private fun onPreventiveCareItemClicked(preventiveCareItem: PreventiveCareItem, view: View) {
        onPreventiveCareClicked(preventiveCareItem.searchUID, PREVENTIVE_CARE_SOURCE)
    }

    private fun launchNativeHomeActivity(tabToOpen: Int, source: String = SOURCE) {
        openExistingInstanceOtherwiseCreateNew(NativeHomeActivity.getIntent(this, source, tabToOpen = tabToOpen))
    }

    /**
     * A quick search needs both a saved location and a saved insurance preference; when
     * startQuickSearch returns false a short error toast is shown, and either way the method
     * returns without opening the home screen.
     */
    private fun onPreventiveCareClicked(searchUID: String, source: String) {
        val findCareLocationPreference = spHelperBase.findCareLocationPreference
        val findCareInsurancePreference = spHelperBase.findCareInsurancePreference
        if (findCareLocationPreference != null && findCareInsurancePreference != null) {
            if (!FindCareRecommendationHelper.startQuickSearch(
                    searchUID,
                    findCareLocationPreference,
                    findCareInsurancePreference,
                    spHelperBase,
                    this
                )
            ) {
                Toast.makeText(this, getString(R.string.we_re_sorry_something_went_wrong), Toast.LENGTH_SHORT).show()
            }
            return
        }
        // Without saved location and insurance, fall back to the find care tab
        launchNativeHomeActivity(2, source)
    }

    private fun setUpErrorState() {
        binding.coverageDetailToolbar.tvToolbarTitle.text = getString(R.string.coverage_details)
        val errorMsg = getString(R.string.spending_error_msg)
        val underlinePart = getString(R.string.spending_error_msg_underline_part)
        binding.tlCoverageDetail.visibility = View.GONE
        // Only the underlinePart substring is made tappable, and tapping it opens the home screen
        // on tab 2.
        binding.clError.tvErrorMsg.text = errorMsg.withClickablePart(underlinePart) {
            onErrorStateHomeClicked()
        }
        // Without LinkMovementMethod the clickable span would not receive touch events.
        binding.clError.tvErrorMsg.movementMethod = LinkMovementMethod.getInstance()
        binding.clError.ivCloseBtn.setClickListener({
            hideErrorBanner(binding, it)
        })
        // The banner is shown and the loader hidden, so the error replaces the loading state.
        binding.clError.root.visibility = View.VISIBLE
        binding.customLoader.root.visibility = View.GONE
    }

    private fun onErrorStateHomeClicked() {
        launchNativeHomeActivity(2)
    }

    override fun onContactCareTeam() {
        launchNativeHomeActivity(2)
    }

    override fun onFindPrimaryCareProvider() {
        // Uses a fixed search id and the Coverage Detail source rather than a PreventiveCareItem.
        onPreventiveCareClicked("aa572b07-50e3-4550-bef0-96155755497f", SOURCE)
    }

    override fun onRecommendTopInNetworkDoctorClick() {
        // Opens the home screen on tab 1 instead of tab 2.
        launchNativeHomeActivity(1)
    }

    /**
     * Used only for the PreventiveCare state; the page text comes from PreventiveCareItem
     * resources, and only the title and coverage summary come from the service.
     */
    private fun setUpHardcodedPreventiveCarePage(service: Service) {

        binding.viewPreventiveDetail.root.apply {
            visibility = View.VISIBLE
        }
        binding.viewPreventiveDetail.tvInNetworkTitleOne.apply {
            setAsHeading(true)
        }

        binding.coverageDetailToolbar.tvToolbarTitle.text = service.description
        // When patientResponsibility is null the summary text view keeps whatever text it already
        // had.
        service.patientResponsibility?.let {
            val textView = binding.viewPreventiveDetail.tvCoverageSummary
            val color = ContextCompat.getColor(this, R.color.bodyText)

            // The string is parsed as HTML so bold and italic markup become StyleSpan objects in
            // the result.
            val spanned = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            val spannableString = SpannableStringBuilder(spanned)

            // Styled (bold/italic) parts of the HTML also get the body text color
            val styleSpans = spannableString.getSpans(0, spannableString.length, StyleSpan::class.java)
            for (span in styleSpans) {
                val start = spannableString.getSpanStart(span)
                val end = spannableString.getSpanEnd(span)
                // The color span uses exactly the start and end of each style span, so plain text
                // keeps its layout color; exclusive edges keep text inserted at the boundaries
                // uncolored.
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            textView.text = spannableString
        }

        // Cleared first so a repeated PreventiveCare state does not append a second copy of every
        // row.
        binding.viewPreventiveDetail.llPlanDescription.removeAllViews()
        // Passing true to inflate attaches each row to llPlanDescription in list order, so index i
        // matches the lastIndex check in addPreventiveCareItems.
        PreventiveCareItem.getPreventiveCareItems().forEachIndexed { i, it ->
            val preventiveCareItemView = ListItemPreventiveCareBinding.inflate(
                LayoutInflater.from(binding.viewPreventiveDetail.llPlanDescription.context),
                binding.viewPreventiveDetail.llPlanDescription, true
            )
            addPreventiveCareItems(preventiveCareItemView, i, it)
        }

        // The help view gets the shared feature flag client, app data and analytics helper, and
        // its action routes to the same contact care team path as the adapter callback.
        binding.viewPreventiveDetail.viewNeedHelp.setupView(ffClient, appLevelData, snowplowHelper, SOURCE) {
            onPreventiveContactCareTeam()
        }
    }

    private fun onPreventiveContactCareTeam() {
        onContactCareTeam()
    }

    private fun setUpObserver() {
        // The observer is bound to this activity's lifecycle and registered before fetchData, so a
        // state posted by the fetch is delivered here.
        viewModel.viewState.observe(this) { onCoverageStateChanged(it) }
        viewModel.fetchData(coverageCode, targetId)
    }

    private fun onCoverageStateChanged(viewState: CoverageDetailsViewModel.ViewState?) {
        when (viewState) {
            is CoverageDetailsViewModel.ViewState.CoverageDetailsInfo -> {
                setUpServices(viewState)
            }
            CoverageDetailsViewModel.ViewState.ErrorState -> {
                setUpErrorState()
            }
            is CoverageDetailsViewModel.ViewState.PreventiveCare -> {
                setUpHardcodedPreventiveCarePage(viewState.service)
            }
            else -> {
                setUpErrorState()
            }
        }

        // Runs after every branch, including the error states, so the load span ends whichever
        // layout was chosen.
        initialLoadSpan.end()
    }

    private fun setUpServices(viewState: CoverageDetailsViewModel.ViewState.CoverageDetailsInfo) {

        val inNetworkServiceDetailItem = viewState.detailDataInNetwork
        val outOfNetworkServiceDetailItem = viewState.detailDataOutOfNetwork
        val insuranceInfo = viewState.userSpendingInfo

        // The title follows the page chosen by isInNetwork, taken from that side's detail item.
        binding.coverageDetailToolbar.tvToolbarTitle.text =
            if (isInNetwork) inNetworkServiceDetailItem?.description
            else outOfNetworkServiceDetailItem?.description

        // True when either side is missing, and in that case the tabs are hidden below; tabs
        // appear only when both in-network and out-of-network details exist.
        val showTabLayout = (inNetworkServiceDetailItem == null || outOfNetworkServiceDetailItem == null)
        with(binding.vpCoverageDetail) {
            // The activity is passed as the adapter listener, so page buttons call back into
            // onContactCareTeam, onFindPrimaryCareProvider and onRecommendTopInNetworkDoctorClick.
            adapter = CoverageDetailPagerAdapter(
                ffClient,
                inNetworkServiceDetailItem,
                outOfNetworkServiceDetailItem,
                viewState.tierOne,
                insuranceInfo.outOfNetworkDisclaimer,
                appLevelData, insuranceInfo.requirePCPReferral,
                this@CoverageDetailActivity,
                snowplowHelper,
            )

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Each page selection reports its position together with the coverage code and
                    // targetId.
                    viewModel.logAnalyticsEvent(position, coverageCode, targetId)
                }
            })
            // Set after the adapter so the page exists; page 0 is in-network and page 1 is
            // out-of-network, matching setTabTitle.
            currentItem = if (isInNetwork) 0 else 1
        }

        if (showTabLayout) {
            binding.tlCoverageDetail.visibility = View.GONE
        } else {
            // attach links tab selection with pager scrolling and asks setTabTitle for each tab's
            // label.
            TabLayoutMediator(binding.tlCoverageDetail, binding.vpCoverageDetail) { tab: TabLayout.Tab, position: Int ->
                setTabTitle(tab, position)
            }.attach()
        }
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Any position other than 0 is labelled out of network.
        tab.text = if (position == 0) getString(R.string.in_network) else getString(R.string.out_of_network)
    }

    private fun setupView() {
        with(binding) {
            coverageDetailToolbar.apply {
                ivBackBtn.visibility = View.VISIBLE
                // Passed as a function reference, so the view argument is accepted but not used.
                ivBackBtn.setClickListener(this@CoverageDetailActivity::onBackClicked)
            }
        }
    }

    //region View Callbacks
    private fun onBackClicked(view: View) {
        // Closes only this activity, with no result set for the screen that started it.
        finish()
    }
    //endregion
}
