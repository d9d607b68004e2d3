/*
 * Shows provider search results in a RecyclerView and routes every item interaction from
 * ResultsListAdapter through one listener object to analytics, dialogs, the host activity or new
 * activities. State comes from a FindCareResultsViewModel shared with the host activity.
 * onViewCreated wires the adapter and observes the results list and the care team phone number. A
 * Success state refreshes the list and, for tiered results, may open network dialogs. A Fail state
 * shows either a plain no-results view or a tiered empty-state panel. Optional promotion and
 * analytics data travel in the fragment arguments written by newInstance.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.BundleCompat
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Either
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.solrador.android.patient.widget.span.CustomTypefaceSpan
import com.ralbevio.feature.conciergereferrals.ConciergeReferralsLandingActivity
import com.ralbevio.grandrounds.databinding.FragmentFindCareResultsListBinding
import com.ralbevio.grandrounds.extensions.defaultIfNull
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.findCareInterview.AnalyticsData
import com.ralbevio.grandrounds.presentation.findCareInterview.PromotionWebViewData
import com.ralbevio.grandrounds.presentation.findcare.getStarted.GetStartActivity
import com.ralbevio.grandrounds.presentation.findcare.results.resultslist.ResultsListAdapter
import com.ralbevio.grandrounds.presentation.findcare.results.tiered.NetworkStatusInfoDialogFragment
import com.ralbevio.grandrounds.presentation.findcare.results.tiered.NoTierOneProvidersDialogFragment
import com.ralbevio.grandrounds.presentation.insurance.InsuranceCardActivity
import analytics.Ampli
import analytics.conciergeReferralsStartReferralButtonClicked
import analytics.providerMatchAdClicked
import bindings.BindingDelegate
import bindings.BindingFragment
import clicks.setDebounceClickListener as setDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import featureflags.FeatureFlagClient
import contextutils.dialPhoneNumber as dial
import java.util.UUID
import javax.inject.Inject
import com.ralbevio.grandrounds.data.model.providerSearch.ClientFeaturesInputModel
import com.ralbevio.grandrounds.data.model.providerSearch.CareProviderDetails
import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResult
import badge.ProviderBadge
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderMatchAd
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearch
import performance.PageAttributesProvider

@AndroidEntryPoint(Fragment::class)
class FindCareResultsListFragment : Hilt_FindCareResultsListFragment(), PageAttributesProvider,
    BindingFragment<FragmentFindCareResultsListBinding> by BindingDelegate<FragmentFindCareResultsListBinding>() {

    /**
     * Set in onAttach and cleared in onDetach; every call goes through ?. so events fired while
     * detached are silently dropped.
     */
    private var fragmentListener: FindCareResultsListFragmentListener? = null
    /**
     * Scoped to the host activity, so results and cached search state are shared with the activity
     * and its other fragments and outlive this fragment's view.
     */
    private val viewModel: FindCareResultsViewModel by activityViewModels()

    @Inject
    lateinit var ffClient: FeatureFlagClient

    @Inject
    lateinit var ampli: Ampli

    /**
     * Ensures the initial tiered info dialog opens at most once per fragment instance; it is not
     * written to any Bundle here.
     */
    private var wasDialogShown = false

    /**
     * Passed to the adapter as its callback sink; each override either forwards an analytics call
     * to fragmentListener or opens UI from this fragment.
     */
    val listener: ResultsListAdapter.ResultsListListener =
        object : ResultsListAdapter.ResultsListListener {

            override fun emitCommunitiesEvent(
                provider: ProviderSearchResult,
                badgesShown: List<ProviderBadge>
            ) {
                fragmentListener?.logShowProviderBadgesEvent(provider, badgesShown)
            }

            override fun onLgbtqPlusAffirmingChipClicked(
                provider: ProviderSearchResult,
                badgesShown: List<ProviderBadge>
            ) {
                // The informational modal is shown first, then the click is logged with the fixed
                // badge label "LGBTQ" plus the badges visible on that card.
                LgbtqPlusCommunityInformationalModalDialog.display(childFragmentManager)
                fragmentListener?.logClickProviderBadgeEvent(provider, "LGBTQ", badgesShown)
            }

            override fun onViewMoreClicked() {
                viewModel.addMoreItems()
            }

            override fun onProviderClick(
                provider: ProviderSearchResult,
                page: Int,
                designationRating: String,
                designationVendor: String,
                listPosition: Int
            ) {
                // The detail-displayed event is logged before the details screen is launched, both
                // with the same provider.
                fragmentListener?.logProviderDetailDisplayedEvent(
                    provider,
                    page,
                    designationRating,
                    designationVendor,
                    listPosition
                )
                fragmentListener?.launchDetailsActivity(provider)
            }

            override fun emitProviderEvent(
                provider: ProviderSearchResult,
                page: Int,
                designationRating: String,
                designationVendor: String
            ) {
                fragmentListener?.logProviderMatchResultEvent(
                    provider,
                    page,
                    designationRating,
                    designationVendor
                )
            }

            // Logs the click to two sinks, then either fetches matched provider data or shows the
            // ad dialog; loadingFinished(true) is the signal the caller waits for to end its
            // loading state.
            override fun onAdClick(ad: ProviderMatchAd, loadingFinished: (shouldFinish: Boolean) -> Unit) {
                fragmentListener?.logClickedProviderMatchAdEvent(ad.providerMatchAdUid)

                // Falls back to an empty string when there is no profile, member or id.
                val memberId = viewModel.appLevelData.loggedInUser.getProfile()?.member?.id.orEmpty()
                val customerId = viewModel.appLevelData.customerId

                ampli.providerMatchAdClicked(
                    memberId = memberId,
                    customerId = customerId,
                    providerMatchAdUid = ad.providerMatchAdUid
                )

                // The flag defaults to false, so an unavailable flag client value sends every
                // click to the dialog branch.
                val isFeatureEnabled = ffClient.isEnabled("matched-pcp", false)

                if (isFeatureEnabled && ad.matchedPcp) {
                    // LiveData hands a new observer its current value immediately, so the value
                    // held before this click is remembered and skipped by identity; only the
                    // result of the fetch below is handled.
                    val previousResult = viewModel.onAdClick.value
                    // Drops observers left by earlier ad clicks so repeated clicks do not stack
                    // handlers or start several activities.
                    viewModel.onAdClick.removeObservers(viewLifecycleOwner)
                    viewModel.onAdClick.observe(viewLifecycleOwner) { result ->
                        if (result === previousResult) return@observe
                        // A failed fetch only shows a toast; loadingFinished still runs below.
                        if (result is Either.Left) {
                            Toast.makeText(requireContext(), getString(R.string.try_again_sentence), Toast.LENGTH_SHORT)
                                .show()
                        }
                        if (result is Either.Right) {
                            val providerDetails = result.value
                            // A PCP result opens provider details, which may be null and then
                            // starts nothing; any other result opens the insurance card screen,
                            // tagged with this fragment's class name as the source.
                            val intent = if (providerDetails.isPCP) {
                                getFindCareProviderDetailsIntent(
                                    providerDetails,
                                    requireContext(),
                                    memberId
                                )
                            } else {
                                InsuranceCardActivity.getIntent(requireContext(), this@FindCareResultsListFragment.javaClass.name)
                            }

                            intent?.let {
                                startActivity(it)
                            }
                        }
                        loadingFinished(true)
                    }
                    // Started only after the observer is registered so its result is not missed.
                    viewModel.fetchFindCareProviderData()
                } else {
                    // Reached when the flag is off or the ad is not a matched PCP; loading ends
                    // right away because nothing is fetched.
                    ProviderMatchAdDialog.display(childFragmentManager, ad)
                    loadingFinished(true)
                }
            }

            override fun onAdViewed(ad: ProviderMatchAd) {
                fragmentListener?.logViewProviderMatchAdEvent(ad.providerMatchAdUid)
            }

            override fun onPromotionViewClicked() {
                fragmentListener?.logClickConciergeReferralEscalationEvent()

                val isConciergeReferralsEnabled =
                    ffClient.isEnabled("concierge-referrals", false)

                // With concierge referrals on, the landing screen opens; otherwise
                // GetStartActivity gets the promotion data, the analytics data from the arguments
                // and the view model's cached search id.
                if (isConciergeReferralsEnabled) {
                    ampli.conciergeReferralsStartReferralButtonClicked()
                    startActivity(
                        Intent(requireContext(), ConciergeReferralsLandingActivity::class.java)
                    )
                } else {
                    startActivity(
                        GetStartActivity.getIntent(
                            requireContext(),
                            promotionWebViewData,
                            BundleCompat.getSerializable(requireArguments(), ANALYTICS_DATA, AnalyticsData::class.java),
                            viewModel.cachedSearchID
                        )
                    )
                }
            }

            override fun onStartNewSearchClick() {
                // Finishing the host activity returns the user to the previous screen to search
                // again.
                requireActivity().finish()
            }

            override fun onBestMatchTooltipClick(tiered: Boolean, selectedInsurancePlan: InsurancePlan?) {
                // Tiered results open the network info dialog tagged with the results-list source;
                // untiered results log a how-we-rank view and reuse the other-top-doctors dialog.
                if (tiered) {
                    viewModel.emitViewTieredNetworkInfoModalEvent(RESULTS_LIST)
                    NetworkStatusInfoDialogFragment.newInstance(null, tiered)
                        .show(childFragmentManager, TAG)
                } else {
                    // The search id comes from the shared view model, falling back to an empty string.
                    viewModel.emitViewHowWeRankModalEvent(viewModel.cachedSearchID.orEmpty())
                    OtherTopDoctorsDialogFragment.display(childFragmentManager)
                }
            }

            override fun onOtherDoctorsTooltipClick() {
                OtherTopDoctorsDialogFragment.display(childFragmentManager)
            }

            // With chat on, the user goes to the messages tab. Otherwise a phone number is
            // requested, and the careTeamPhoneNumber observer in onViewCreated dials it. The
            // contact event is logged in both cases.
            override fun onPrimaryCtaClick(isChatEnabled: Boolean) {
                if (isChatEnabled) {
                    navigateToMessagesTab()
                } else {
                    viewModel.getCareTeamPhoneNumber()
                }

                viewModel.emitClickContactUsFromNameSearch(isChatEnabled)
            }

        }

    /**
     * Lazy so it is built on first use in onViewCreated, after Hilt has injected ffClient during
     * onAttach; the same adapter instance is reused if the view is recreated.
     */
    private val adapter: ResultsListAdapter by lazy {
        ResultsListAdapter(
            ffClient,
            listener,
            viewModel.communities,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with ClassCastException when the host does not implement the listener
        // interface.
        fragmentListener = context as? FindCareResultsListFragmentListener
        if (fragmentListener == null) {
            throw ClassCastException("$context must implement FindCareResultsListFragmentListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false because the fragment manager adds the returned view
        // to the container itself.
        return initBinding(this, FragmentFindCareResultsListBinding.inflate(inflater, container, false), null)
    }

    override fun onDetach() {
        super.onDetach()
        fragmentListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // Each emission replaces the screen content. Fail goes to the empty-state handlers and
        // Success goes to the list update.
        viewModel.displayedResultsListV2.observe(viewLifecycleOwner) { state ->
            when (state) {
                is FindCareResultsListViewState.Fail -> handleEmptyState(state)
                is FindCareResultsListViewState.Success -> handleResult(state)
            }
        }

        // context is null-checked so a number arriving while detached is ignored.
        viewModel.careTeamPhoneNumber.observe(viewLifecycleOwner) { phoneNumber ->
            context?.dial(phoneNumber)
        }
    }

    /**
     * Fixed page name, journey and owning team reported through PageAttributesProvider.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes("Get Care Results List", listOf(EssentialJourney.FIND_A_PROVIDER), listOf(IHTeam.PROVIDER_CHOICE_AND_ROUTING))

    /**
     * The first call with any tier present opens the info dialog and sets wasDialogShown. Later
     * calls with only tier two, for example (false, true), open the no-tier-one dialog every time.
     * Calls with neither tier fall through to the tiered empty state. For example, (true, false)
     * opens the info dialog the first time and does nothing afterwards.
     */
    private fun displayTieredNetworkDialogs(
        providerSearch: ProviderSearch?,
        hasAnyTierOne: Boolean,
        hasAnyTierTwo: Boolean
    ) {
        val shouldShowDialog = (hasAnyTierOne || hasAnyTierTwo) && !wasDialogShown
        if (shouldShowDialog) {
            wasDialogShown = true
            viewModel.emitViewTieredNetworkInfoModalEvent(INITIAL_PAGE)
            NetworkStatusInfoDialogFragment.newInstance(null, true)
                .show(childFragmentManager, TAG)
        } else if (hasAnyTierTwo && !hasAnyTierOne) {
            // termUid falls back to "" when there is no promotion data; only "tier_1" is reported
            // as empty here.
            viewModel.emitTieredNetworkEmptyState(promotionWebViewData?.termUid.defaultIfNull(""), "tier_1")
            NoTierOneProvidersDialogFragment().show(childFragmentManager, TAG)
        } else if (!hasAnyTierTwo && !hasAnyTierOne) {
            handleTieredEmptyState()
        }
    }

    /**
     * Returns an intent only when both provider and providerInfo are present, otherwise null;
     * every call generates a fresh random UUID, and missing provider attributes become an empty
     * list.
     */
    private fun getFindCareProviderDetailsIntent(
        providerDetails: CareProviderDetails,
        context: Context,
        memberId: String
    ): Intent? {
        val providerSearch = providerDetails.providerSearch
        providerDetails.provider?.let { provider ->
            providerDetails.providerInfo?.let { providerInfo ->
                return FindCareProviderDetailsActivity.getIntent(
                    context,
                    providerInfo,
                    ClientFeaturesInputModel("", null, memberId),
                    providerSearch,
                    provider,
                    providerDetails.npi,
                    UUID.randomUUID().toString(),
                    null,
                    false,
                    providerDetails.acceptingNewPatients,
                    providerDetails.providerAttributes ?: listOf(),
                    "",
                    FindCareResultsListFragment::class.java.name
                )
            }
        }
        return null
    }

    /**
     * Re-read from the arguments on each access; null when newInstance received no promotion data.
     */
    private val promotionWebViewData: PromotionWebViewData?
        get() = BundleCompat.getSerializable(requireArguments(), PROMOTION_WEB_VIEW_DATA, PromotionWebViewData::class.java)

    private fun handleEmptyState(viewState: FindCareResultsListViewState.Fail) {
        // Tiered failures use the custom no-providers panel; untiered failures just reveal the
        // generic no-results view.
        if (viewState.tiered) {
            handleTieredEmptyState()
        } else {
            binding.viewNoResultsFound.isVisible = true
        }
    }

    /**
    Hides the "viewNoResultsFound" and "noTieredProviders" views and updates the list with the results.

    If the results are tiered and the "isViewMoreCta" parameter in the "viewState" object is false,
    displays tiered network dialogs.
     */
    private fun handleResult(viewState: FindCareResultsListViewState.Success) {
        binding.viewNoResultsFound.isVisible = false
        binding.noTieredProviders.root.isVisible = false
        adapter.updateItems(viewState.providerSearch, viewState.providers, viewState.tiered)

        if (viewState.tiered && !viewState.isViewMoreCta) {
            displayTieredNetworkDialogs(viewState.providerSearch, viewState.hasAnyTierOne, viewState.hasAnyTierTwo)
        }
    }

    private fun handleTieredEmptyState() {
        // Logs both tiers as empty, joined as "tier_1,tier_2", together with the promotion term id
        // or "".
        viewModel.emitTieredNetworkEmptyState((promotionWebViewData?.termUid.defaultIfNull("")), listOf("tier_1", "tier_2").joinToString(","))

        binding.noTieredProviders.root.isVisible = true
        // The panel is embedded in the page rather than shown as a dialog, so its close icon is
        // hidden and the top margin view is shown.
        binding.noTieredProviders.ivClose.isVisible = false
        binding.noTieredProviders.dynamicMarginTop.isVisible = true

        binding.noTieredProviders.tvHeader.text = getString(R.string.tiered_network_no_matches_title)
        binding.noTieredProviders.btnActionOne.text = getString(R.string.contact_us)
        binding.noTieredProviders.btnActionTwo.text = getString(R.string.provider_results_search_button)

        // The first button leads to messages and the second finishes the activity to start a new
        // search; both clicks are debounced.
        binding.noTieredProviders.btnActionOne.setDebouncedClick { navigateToMessagesTab() }
        binding.noTieredProviders.btnActionTwo.setDebouncedClick { requireActivity().finish() }

        binding.noTieredProviders.itemOne.tvListContent.text =
            getString(R.string.tiered_network_no_matches_ul_one)
        binding.noTieredProviders.itemTwo.tvListContent.text =
            getString(R.string.tiered_network_no_matches_ul_two)

        val tvDescriptionTwo = binding.noTieredProviders.tvDescriptionTwo
        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.apply {
            // Only the first body string is set in the bold typeface span; a plain space and the
            // second body string follow unstyled.
            inSpans(
                CustomTypefaceSpan(Typeface.create(ResourcesCompat.getFont(requireContext(), R.font.cosmica_bold), Typeface.BOLD)!!)
            ) {
                append(getString(R.string.tiered_network_no_match_body_one))
            }
            append(" ")
            append(getString(R.string.tiered_network_no_match_body_two))
        }
        tvDescriptionTwo.text = spannableBuilder
    }

    /**
     * Opens home on tab index 2 only when the host is a BaseActivity; otherwise nothing happens.
     */
    private fun navigateToMessagesTab() {
        (requireActivity() as? BaseActivity)?.takeToHome(TAG, tabToOpen = 2)
    }

    companion object {
        /**
         * Also used as the fragment manager tag for every dialog shown from this fragment and as
         * the source passed to takeToHome.
         */
        private const val TAG = "FindCareResultsListFragmentV2"
        private const val PROMOTION_WEB_VIEW_DATA = "promotion_web_view_data"
        private const val ANALYTICS_DATA = "analytics_data"
        private const val CACHED_SEARCH_ID = "cached_search_id"

        //Analytics constants
        private const val RESULTS_LIST = "Results List"
        private const val INITIAL_PAGE= "Initial Page"

        /**
         * Both arguments are optional; nulls are stored as-is, and the BundleCompat reads
         * elsewhere then return null.
         */
        @JvmStatic
        fun newInstance(
            promotionWebViewData: PromotionWebViewData? = null,
            analyticalData: AnalyticsData? = null
        ): FindCareResultsListFragment =
            FindCareResultsListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PROMOTION_WEB_VIEW_DATA, promotionWebViewData)
                    putSerializable(ANALYTICS_DATA, analyticalData)
                }
            }
    }
}
