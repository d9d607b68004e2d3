/*
 * Shows a list of health shortcuts (visits, documents, labs, medications, claims and more) in the
 * Activity tab, each opening its own screen when tapped. The items are built once, lazily, and
 * each has a mutable visible flag set from benefits, feature flags and view model state; only
 * visible items are passed to the health section view. Setup runs in onViewCreated: claims
 * visibility is computed first, then vitals availability is requested, and an observer later
 * toggles the vitals item and rebuilds the section. The host must implement Listener, which
 * handles cases, web pages and loading-complete signals.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.solrador.android.patient.R
import com.ralbevio.core.feature.navigation.destination.ServiceDeliveryListDestination.ServiceDeliveryType
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.feature.claimhistory.presentation.ClaimsActivity
import com.ralbevio.feature.pharmacy.medicinecabinet.presentation.main.MedicineCabinetActivity
import com.ralbevio.feature.postvisit.documents.presentation.main.DocumentsActivity
import com.ralbevio.feature.postvisit.laborders.presentation.main.LabOrdersActivity
import com.ralbevio.feature.postvisit.prescriptions.presentation.main.PrescriptionsActivity
import com.ralbevio.feature.postvisit.vitals.presentation.main.VitalsActivity
import com.ralbevio.feature.servicedeliverylist.ServiceDeliveryListActivity
import com.ralbevio.feature.visits.presentation.main.VisitsActivity
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.databinding.FragmentNativeActivityBinding
import com.ralbevio.grandrounds.extensions.getAccount
import com.ralbevio.grandrounds.helpers.UnifiedAppHelper
import featureflags.FeatureFlagClient
import javax.inject.Inject
import logging.LoggerFactory
import performance.PageAttributesProvider
import performance.startInitialLoadSpan
import bindings.BindingDelegate
import bindings.BindingFragment
import com.ralbevio.grandrounds.extensions.hiltViewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DashboardBaseFragment::class)
class NativeActivityFragment :
    Hilt_NativeActivityFragment(),
    BindingFragment<FragmentNativeActivityBinding> by BindingDelegate(),
    PageAttributesProvider {
    @Inject
    lateinit var ffClient: FeatureFlagClient

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var appHelper: UnifiedAppHelper

    /**
     * Appended to the verification path so the web page gets a source parameter; it begins with an
     * ampersand because ACCOUNT_VERIFICATION already has a query string.
     */
    private val webSourceSuffix = "&source=Activity"

    private val viewModel: NativeActivityViewModel by hiltViewModels()

    /**
     * Started when the fragment is constructed and ended at the end of onViewCreated, so the span
     * covers construction through first setup.
     */
    private val initialLoadSpan = startInitialLoadSpan()

    /**
     * Lazy, so getString, the feature flags and the benefit checks are read only once, on first
     * access from setup or onHiddenChanged, which needs an attached context; later flag or benefit
     * changes do not rebuild the list. Each entry passes its id, icon, title, accessibility text,
     * a 0, a click action and, for some entries, an initial visibility.
     */
    private val healthItemList by lazy {
        buildList {
            add(
                NativeActivityViewModel.ActivityItemData(
                    ActivityItemIds.VISITS,
                    R.drawable.ic_person_doctor_regular,
                    R.string.visits,
                    getString(R.string.goto_visits_page),
                    0,
                    {
                        viewModel.emitClickButtonEvent(ActivityItemIds.VISITS)
                        requireActivity().startActivity(
                            VisitsActivity.createVisitsIntent(
                                requireContext(),
                                viewModel.accountId,
                            ),
                        )
                    },
                    appHelper.hasCareBenefits(),
                ),
            )

            add(
                NativeActivityViewModel.ActivityItemData(
                    ActivityItemIds.DOCUMENTS,
                    R.drawable.ic_file_medical_regular,
                    R.string.documents,
                    getString(R.string.goto_documents_page),
                    0,
                    {
                        viewModel.emitClickButtonEvent(ActivityItemIds.DOCUMENTS)
                        requireActivity().startActivity(
                            Intent(
                                requireContext(),
                                DocumentsActivity::class.java,
                            ),
                        )
                    },
                ),
            )

            add(
                NativeActivityViewModel.ActivityItemData(
                    ActivityItemIds.LAB_TESTS,
                    R.drawable.ic_test_tube_regular,
                    if (ffClient.isFlagEnabled("imaging-orders-in-activity-tab")) {
                        R.string.labs_and_imaging
                    } else {
                        R.string.lab_tests
                    },
                    getString(R.string.goto_labs_page),
                    0,
                    {
                        viewModel.emitClickButtonEvent(ActivityItemIds.LAB_TESTS)
                        requireActivity().startActivity(
                            Intent(
                                requireContext(),
                                LabOrdersActivity::class.java,
                            ),
                        )
                    },
                    appHelper.hasCareBenefits(),
                ),
            )

            add(
                NativeActivityViewModel.ActivityItemData(
                    ActivityItemIds.MEDICATIONS,
                    R.drawable.ic_capsule_regular,
                    R.string.medications_beta,
                    getString(R.string.goto_medications_page),
                    0,
                    {
                        viewModel.emitClickButtonEvent(ActivityItemIds.MEDICATIONS)
                        requireActivity().startActivity(
                            Intent(requireContext(), MedicineCabinetActivity::class.java).apply {
                                putExtra("account_id", viewModel.accountId)
                            },
                        )
                    },
                    ffClient.isFlagEnabled("project-pharmacy-enable-medicine-cabinet"),
                ),
            )

            add(
                NativeActivityViewModel.ActivityItemData(
                    ActivityItemIds.PRESCRIPTIONS,
                    R.drawable.ic_capsule_regular,
                    R.string.prescriptions_rx,
                    getString(R.string.goto_prescriptions_page),
                    0,
                    {
                        viewModel.emitClickButtonEvent(ActivityItemIds.PRESCRIPTIONS)
                        // Besides the shared click event, this item also tracks a separate named
                        // analytics event.
                        AnalyticsTracker.trackEvent("Click Prescription Section", null)
                        requireActivity().startActivity(
                            Intent(requireContext(), PrescriptionsActivity::class.java),
                        )
                    },
                    appHelper.hasCareBenefits() &&
                        !ffClient.isFlagEnabled("project-pharmacy-enable-medicine-cabinet"),
                ),
            )

            add(
                NativeActivityViewModel.ActivityItemData(
                    ActivityItemIds.VITALS,
                    R.drawable.ic_sliders_horizontal_regular,
                    R.string.linked_vitals,
                    getString(R.string.goto_linked_vitals_page),
                    0,
                    {
                        viewModel.emitClickButtonEvent(ActivityItemIds.VITALS)
                        requireActivity().startActivity(
                            Intent(requireContext(), VitalsActivity::class.java),
                        )
                    },
                    // Hidden until the view model reports vitals as available
                    false,
                ),
            )

            add(
                NativeActivityViewModel.ActivityItemData(
                    ActivityItemIds.CASES,
                    R.drawable.ic_briefcase_medical_regular,
                    R.string.cases,
                    getString(R.string.goto_cases_page),
                    0,
                    {
                        viewModel.emitClickButtonEvent(ActivityItemIds.CASES)
                        // Opening cases goes through the host; if the fragment is detached the
                        // listener is null and the tap only emits the click event.
                        listener?.openCases()
                    },
                ),
            )

            add(
                NativeActivityViewModel.ActivityItemData(
                    ActivityItemIds.DOCTOR_RECOMMENDATIONS,
                    R.drawable.ic_check_calendar_regular,
                    R.string.doctor_recommendations,
                    getString(R.string.goto_doctor_recommendations_page),
                    0,
                    {
                        viewModel.emitClickButtonEvent(ActivityItemIds.DOCTOR_RECOMMENDATIONS)
                        requireActivity().startActivity(
                            Intent(requireContext(), ServiceDeliveryListActivity::class.java).apply {
                                putExtra("account_id", viewModel.accountId)
                                // The cast makes putExtra take the Parcelable overload for the
                                // enum value.
                                putExtra(
                                    "service_delivery_type",
                                    ServiceDeliveryType.DOCTOR_RECOMMENDATIONS as Parcelable,
                                )
                            },
                        )
                    },
                ),
            )

            add(
                NativeActivityViewModel.ActivityItemData(
                    ActivityItemIds.CLAIMS_HISTORY,
                    R.drawable.ic_file_financial_regular,
                    R.string.claims_history_item,
                    getString(R.string.goto_claims_history_page),
                    0,
                    {
                        viewModel.emitClickButtonEvent(ActivityItemIds.CLAIMS_HISTORY)
                        // Unverified accounts go to the web verification page instead of claims;
                        // for example, the endpoint becomes
                        // "/verify_account?navbar=false&source=Activity" with an empty title.
                        if (viewModel.isAccountVerified) {
                            requireActivity().startActivity(
                                Intent(requireContext(), ClaimsActivity::class.java),
                            )
                        } else {
                            val url = ACCOUNT_VERIFICATION + webSourceSuffix
                            listener?.gotoWebWithEndPoint("", url, false, false)
                        }
                    },
                ),
            )
        }
    }

    @Inject
    lateinit var appLevelData: AppLevelData

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast on attach if the host does not implement Listener, so the later calls through
        // listener can assume the right type while attached.
        listener =
            when (context) {
                is Listener -> context
                else -> throw IllegalStateException(
                    "$context must implement NativeActivityFragment.Listener",
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentNativeActivityBinding.inflate(inflater, container, false)
        return initBinding(this, binding, null)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so no reference to the host is kept after detach; every use goes through a safe
        // call.
        listener = null
    }

    override fun reloadScreen(
        userProfile: MemberInfoQuery.Me?,
        interactionList: List<Interaction>?,
    ) {
    }

    override fun stopSwipeRefreshing() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // View events are logged only when the tab is shown again, using the visibility flags as
        // they are at that moment.
        if (!hidden) {
            AnalyticsTracker.trackEvent("View Native Activity Page", null)
            logViewButtonAnalyticsEvents()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so member info is asked for again whenever
        // the screen returns.
        viewModel.updateMemberInfo()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setup must run before the observer is registered so the claims flag is set and the
        // section is drawn once before any vitals update arrives.
        setup()
        initObservers()
        // The host is told loading is done before the span ends, so the measured time includes
        // that call.
        listener?.loadingComplete()
        initialLoadSpan.end()
    }

    /**
     * Scrolls the nested scroll container smoothly to the origin; scrollY reports the same
     * container's offset.
     */
    override fun scrollToTop() {
        binding.nsvContainer.smoothScrollTo(0, 0)
    }

    override fun scrollY(): Int = binding.nsvContainer.scrollY

    private fun initObservers() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume with a
        // new view.
        viewModel.shouldShowVitals.observe(
            viewLifecycleOwner,
            Observer { isVitalsAvailable ->
                updateVitalsVisibility(isVitalsAvailable)
            },
        )
    }

    private fun logViewButtonAnalyticsEvents() {
        // One view event is sent per currently visible item, keyed by its id.
        healthItemList
            .filter { it.visible }
            .forEach { viewModel.emitViewButtonEvent(it.id) }
    }

    private fun setup() {
        binding.activityToolbar.tvToolbarTitle.text = getString(R.string.activity)
        // True only if the logged-in account has a benefit whose id contains the claims slug; with
        // no account or no benefits the Elvis default makes it false.
        val hasClaimsBenefit =
            appLevelData.loggedInUser
                .getAccount()
                ?.availableBenefits
                ?.filterNotNull()
                ?.any { it.id.contains("urn:grandrounds:service:slug:claims_activity") } ?: false

        // Overwrites the claims item's visibility on each setup, so a lost benefit hides it again
        // when the view is recreated.
        healthItemList
            .firstOrNull { it.id == ActivityItemIds.CLAIMS_HISTORY }
            ?.let { it.visible = hasClaimsBenefit }

        // The answer arrives through shouldShowVitals and is handled by updateVitalsVisibility.
        viewModel.checkVitalsAvailability()

        binding.healthSection.isVisible = true
        setupHealthSection()
    }

    /**
     * Passes a fresh filtered copy each time; for example, with the vitals item still hidden and
     * claims off, that item and vitals are left out.
     */
    private fun setupHealthSection() {
        binding.healthSection.setupNativeActivityFragmentData(
            healthItemList.filter {
                it.visible
            },
        )
    }

    /**
     * Mutates the shared list entry and redraws the whole section, so the new state also affects
     * later view event logging.
     */
    private fun updateVitalsVisibility(isVisible: Boolean) {
        healthItemList
            .firstOrNull { it.id == ActivityItemIds.VITALS }
            ?.let { vitalsItem ->
                vitalsItem.visible = isVisible
                LoggerFactory.logger.i(message = "Vitals section visibility updated to $isVisible")
                setupHealthSection()
            }
    }

    /**
     * Built anew on each read and names the page, its journeys and its owning team.
     */
    override val pageAttributes: PageAttributes get() =
        PageAttributes(
            "Activity",
            listOf(
                EssentialJourney.INSURANCE_UNDERSTANDING,
                EssentialJourney.MANAGE_CARE,
            ),
            listOf(
                IHTeam.POST_VISIT_EXPERIENCE,
            ),
        )

    override fun getTagText(): String = TAG

    interface Listener {
        fun loadingComplete()

        fun openCases()

        fun gotoWebWithEndPoint(
            title: String,
            endpoint: String,
            fromActiveCare: Boolean,
            fromActiveCareInActivity: Boolean,
        )
    }

    companion object {
        /**
         * Has a query string already, which is why webSourceSuffix starts with an ampersand.
         */
        const val ACCOUNT_VERIFICATION = "/verify_account?navbar=false"
        private const val TAG = "NativeActivity"

        /**
         * Uses an empty argument bundle; the fragment reads no arguments of its own.
         */
        @JvmStatic
        fun newInstance() = NativeActivityFragment().apply { arguments = Bundle() }

        /**
         * Used as item ids for lookups in healthItemList and as the keys of click and view
         * analytics events.
         */
        enum class ActivityItemIds {
            VISITS,
            DOCUMENTS,
            LAB_TESTS,
            MEDICATIONS,
            PRESCRIPTIONS,
            VITALS,
            CASES,
            DOCTOR_RECOMMENDATIONS,
            CLAIMS_HISTORY,
        }
    }
}
