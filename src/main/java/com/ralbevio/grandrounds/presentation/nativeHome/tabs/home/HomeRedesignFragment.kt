/*
 * Builds the home tab: a care team strip, a contact-care card, a two-column grid of care service
 * tiles, recommendations, an open enrollment card, a wellness promo card and an embedded action
 * center child fragment. onViewCreated wires the views and subscribes to the HomeViewModel
 * LiveData streams, and each emission shows, fills or hides one section. The host drives the rest
 * through the HomeFragmentListener overrides: the screen stays in its loading state until
 * updateProfileData supplies a profile and loadCoveredView reveals the content. Navigation goes
 * back to the host through HomeFragment.Listener or starts activities by intent, and most user
 * actions also send an Ampli analytics event.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home

import actioncenter.RefreshActionCenter
import ampli.ClickCareTeamModuleTile
import ampli.ClickCareTeamModuleTileActiveBrand
import ampli.ContactCareCardActiveBrand
import analytics.Ampli
import ampli.ViewCareTeamModule
import ampli.ViewCareTeamModuleActiveBrand
import ampli.ViewWalmartWellnessPromo
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import config.AppConfig
import bindings.BindingFragment as ViewBindingHolder
import bindings.BindingDelegate as ViewBindingHolderImpl
import carecoordinator.CareCoordinatorAssigned
import carecoordinator.CareCoordinatorCall
import carecoordinator.CareCoordinatorChat
import carecoordinator.CareCoordinatorStatus
import carecoordinator.ContactCareCardListener
import carecoordinator.ContactCareCardState
import carecoordinator.setListener
import carecoordinator.setUpView
import clickutils.setOnSafeClickListener
import com.amplitude.android.sessionreplay.SessionReplay
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.data.careteam.domain.model.MemberActionableTask
import com.ralbevio.data.shared.ParticipantRole
import com.ralbevio.data.shared.VirtualAppointment
import com.ralbevio.data.shared.benefitType
import com.ralbevio.feature.actioncenter.ui.ActionCenter2Fragment
import com.ralbevio.grandrounds.ClientFeaturesQuery
import com.ralbevio.grandrounds.FeaturedServiceTilesQuery
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.care.domain.model.ServiceTile
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.databinding.FragmentHomeRedesignBinding
import com.ralbevio.grandrounds.extensions.isOddSize
import com.ralbevio.grandrounds.extensions.setAsHeading
import com.ralbevio.grandrounds.helpers.CareTeamHelper
import com.ralbevio.grandrounds.homePage.domain.model.HomepageRecommendations
import com.ralbevio.grandrounds.presentation.benefits.BenefitsActivity
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.adapters.CareServiceTileAdapter
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.adapters.CareTeamMemberRedesignAdapter
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.dialogs.CareServiceBottomSheetDialog
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.dialogs.CareTeamBottomSheetDialog
import com.ralbevio.grandrounds.views.walmartPromo.WalmartWellnessPromoCardView
import contextutils.dialPhoneNumber
import contextutils.findActivity
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeepLinkManager
import dispatchers.DispatcherProvider
import fragmentutils.isViewAvailable
import performance.PageAttributesProvider
import com.ralbevio.grandrounds.extensions.hiltViewModels
import visibilitylogger.ViewVisibilityLogger
import visibility.toVisibility
import wizard.ServiceRequestWizardScreen
import wizard.WizardScreen
import javax.inject.Inject

/**
 * Combines three roles: the host calls it through HomeFragmentListener, the delegated
 * ViewBindingHolder supplies `binding` after initBinding runs in onCreateView, and
 * PageAttributesProvider supplies the performance page metadata. Several listener overrides are
 * empty and only satisfy the interface.
 */
@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.nativeHome.tabs.DashboardBaseFragment::class)
class HomeRedesignFragment :
    Hilt_HomeRedesignFragment(),
    HomeFragmentListener,
    ViewBindingHolder<FragmentHomeRedesignBinding> by ViewBindingHolderImpl(),
    PageAttributesProvider {
    override fun getTagText(): String = TAG

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var ampli: Ampli

    @Inject
    lateinit var appLevelData: AppLevelData

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    lateinit var careTeamHelper: CareTeamHelper

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Set in onAttach and left null when the host does not implement HomeFragment.Listener, in
     * which case every `homeFragmentListener?.` navigation call quietly does nothing.
     */
    private var homeFragmentListener: HomeFragment.Listener? = null
    /**
     * Hold the latest profile and account from updateProfileData; a null profile never overwrites
     * them.
     */
    private var userProfile: MemberInfoQuery.Me? = null
    private var userAccount: MemberInfoQuery.Account? = null
    private var isProfileDataLoaded = false
    private val viewModel: HomeViewModel by hiltViewModels()

    // Logs when the urgent care tile or its price tag becomes visible on screen
    private val visibilityLogger: ViewVisibilityLogger by lazy {
        // Built on first access, which happens in onViewCreated, so the injected ampli and
        // dispatcherProvider are ready by then. The callback gets a collection of visible ids; ids
        // other than the two urgent-care ones map to Unit and are ignored.
        ViewVisibilityLogger(
            this,
            "LabOrderItemViewed",
            this::class.simpleName,
            ampli,
            dispatcherProvider,
        ) { visibleIds ->
            visibleIds.map { id ->
                when (id) {
                    "virtual_urgent_care" -> viewModel.logRenderedUrgentCareTile()
                    "virtual_urgent_care_price_tag" -> viewModel.logRenderedUrgentCarePriceTag()
                    else -> Unit
                }
            }
        }
    }

    /**
     * Created with the fragment, before any view exists. A tile click logs the click with its
     * adapter position first and then passes the tile to the view model.
     */
    private val careServicesAdapter =
        CareServiceTileAdapter { position, careServiceTile ->
            viewModel.logCareServiceClicked(position, careServiceTile)
            viewModel.onCareServiceClicked(careServiceTile)
        }

    /**
     * The participant may be null; a null participant has no task, so it goes to
     * onCareTeamMemberClicked.
     */
    private val careTeamListAdapter =
        CareTeamMemberRedesignAdapter { participant ->
            // Participants with an actionable task launch a wizard, the rest open their details
            if (participant?.actionableTask != null) {
                handleCareTeamTileClick(participant)
            } else {
                viewModel.onCareTeamMemberClicked(participant)
            }
        }

    /**
     * `WEB_SERVICE_DRAWER_SUFFIX` begins with "&", and here a "?" is put before it only when the URL has no query yet.
     */
    private val serviceClickListener: (ServiceTile) -> Unit = { serviceTile ->
        serviceTile.url?.let { url ->
            val separator = if (url.contains('?')) "" else "?"
            // For example, a tile URL ending in "/care" becomes "/care?&source=Service+Drawer",
            // and "/care?x=1" becomes "/care?x=1&source=Service+Drawer". With a null url nothing
            // is opened.
            homeFragmentListener?.handleAppLink("$url$separator$WEB_SERVICE_DRAWER_SUFFIX")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The unchecked cast throws ClassCastException when the host has another type;
            // catching it leaves the listener null instead of crashing attachment.
            homeFragmentListener = context as HomeFragment.Listener
        } catch (_: ClassCastException) {
            // Host doesn't implement HomeFragment.Listener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = initBinding(this, FragmentHomeRedesignBinding.inflate(inflater, container, false), null)

    override fun onResume() {
        super.onResume()
        // Refetches the care team data and logs a page view on every resume, including the return
        // from a dialog or another activity, not only on the first display.
        viewModel.fetchLatestHomeRedesign()
        viewModel.logHomeRedesignedViewed()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Order matters here: the visibility logger is attached before any tile list is submitted,
        // and the grid gets its layout manager and adapter before the tile observer can deliver
        // data. switchToLoading() with no argument uses the default that HomeFragmentListener
        // declares. The screen keeps that state until loadCoveredView calls
        // switchToLoading(false).
        super.onViewCreated(view, savedInstanceState)
        careServicesAdapter.setVisibilityLogger(visibilityLogger)

        initViews()
        setUpSwipeRefresh()
        setUpCareServiceTilesGrid()
        switchToLoading()
        observeViewState()
        observeCareServiceTiles()
        observeRecommendations()
        observeCareServiceNavigation()
        unmaskViewsForSessionReplay()
        observeOpenEnrollmentEvent()
        observeWalmartWellnessPromoEvent()
    }

    private fun initViews() {
        binding.cardContactCareHome.setListener(
            object : ContactCareCardListener {
                override fun handleButtonClick(careCoordinatorStatus: CareCoordinatorStatus) {
                    // enumValueOf throws IllegalArgumentException if the active brand name matches
                    // no ContactCareCardActiveBrand constant. The same holds for the other brand
                    // enums looked up below.
                    ampli.clickContactCareCard(
                        activeBrand = enumValueOf<ContactCareCardActiveBrand>(appConfig.activeBrandName()),
                        helpNumber = viewModel.helpNumber,
                    )
                    // The Assigned branch requires viewModel.currentCareTeamParticipant to be
                    // non-null, and requireNotNull throws otherwise. The card itself only chooses
                    // Assigned when a coordinator exists in the care team list.
                    when (careCoordinatorStatus) {
                        is CareCoordinatorAssigned -> {
                            // Get the current care coordinator participant
                            val coordinator = requireNotNull(viewModel.currentCareTeamParticipant)

                            // This sheet is shown on the host activity's fragment manager, while
                            // the member-details sheet in observeViewState uses
                            // childFragmentManager.
                            CareTeamBottomSheetDialog
                                .newInstance(coordinator, SOURCE_NAME_CONTACT_CARD)
                                .show(
                                    (requireContext().findActivity() as FragmentActivity).supportFragmentManager,
                                    CareTeamBottomSheetDialog::class.simpleName,
                                )
                        }

                        // Chat
                        is CareCoordinatorChat -> {
                            // "Homepage" is passed as the source of the navigation to the message
                            // tab.
                            homeFragmentListener?.goToMessageTab("Homepage")
                        }

                        // Call
                        is CareCoordinatorCall -> {
                            // Dials the same help number that was just logged in the analytics
                            // event.
                            requireContext().dialPhoneNumber(viewModel.helpNumber)
                        }
                    }
                }
            },
        )
    }

    /**
     * Chooses the card mode in priority order: a coordinator always wins, chat comes next, and a
     * call is the fallback. For example, with no coordinator and chat disabled, the card offers a
     * phone call.
     */
    private fun getCareCoordinatorStatus(careCoordinator: CareTeamParticipant?): CareCoordinatorStatus =
        when {
            // An assigned care coordinator is shown on the card
            careCoordinator != null ->
                CareCoordinatorAssigned(careCoordinator.profileDetails.displayName, careCoordinator.profileDetails.imageUrl)
            // Otherwise offer chat when it's enabled
            viewModel.isCareCoordinatorChatEnabled() -> CareCoordinatorChat
            // Otherwise fall back to a phone call
            else -> CareCoordinatorCall
        }

    /**
     * A pull-to-refresh reloads three things: the view model data, the host's current page and the
     * action center. The host ends the spinner through stopSwipeRefreshing.
     */
    private fun setUpSwipeRefresh() {
        binding.apply {
            srlHome.setColorSchemeResources(R.color.ih_bg_brand_base)
            srlHome.setOnRefreshListener {
                viewModel.fetchLatestHomeRedesign()
                homeFragmentListener?.reloadCurrentPage()
                refreshActionCenter()
            }
        }
    }

    /**
     * Builds a two-span vertical grid. The span lookup reads the adapter's currentList at layout
     * time, so it always follows the most recently submitted list without being installed again.
     */
    private fun setUpCareServiceTilesGrid() {
        val layoutManager =
            GridLayoutManager(
                context,
                2,
                GridLayoutManager.VERTICAL,
                false,
            ).apply {
                // Worked case: for tiles [P, A, B, C] with only P promoted, P takes 2 spans
                // through the first branch. A and B share a row, and C, the last item, takes 2
                // spans when isOddSize reports the three non-promoted tiles as odd. A promoted
                // last item is already caught by the first branch.
                spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int =
                            when {
                                // A promoted item spans the entire grid width.
                                // Check if position is within bounds FIRST to prevent array access exception.
                                position < careServicesAdapter.itemCount &&
                                    careServicesAdapter.currentList[position].isPromoted -> {
                                    // Both spans, a full-width row.
                                    2
                                }
                                // The last item spans the entire grid width when the non-promoted items are odd in number.
                                position == careServicesAdapter.itemCount - 1 &&
                                    careServicesAdapter.currentList
                                        .filter { !it.isPromoted }
                                        .isOddSize() -> {
                                    2
                                }
                                else -> {
                                    // Regular tiles take half a row.
                                    1
                                }
                            }
                    }
            }

        binding.careServicesInclude.careServicesList.apply {
            this.layoutManager = layoutManager
            adapter = careServicesAdapter
        }
    }

    /**
     * Runs from loadCoveredView, so "View all services" only responds after profile data has
     * arrived. Each call replaces the previous click listener. The `as NativeHomeActivity` cast
     * throws if the fragment is hosted by any other activity.
     */
    private fun setUpListeners() {
        binding.careServicesInclude.bnViewAllServices.setOnSafeClickListener {
            // Logs the number of tiles currently in the adapter before launching the benefits
            // screen.
            viewModel.logViewAllServicesClicked(careServicesAdapter.itemCount)
            val benefitsLauncher = (activity as NativeHomeActivity).benefitsLauncher
            benefitsLauncher.launch(BenefitsActivity.getIntent(requireContext()))
        }
    }

    /**
     * Each view state emission is one of three cases: success updates the care team strip and the
     * contact card, member details opens a sheet, and any other state shows a generic error toast.
     */
    private fun observeViewState() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewEffect ->
            when (viewEffect) {
                is CareTeamViewState.CareTeamSuccess -> {
                    // An empty result hides the care team strip. The contact card is still shown
                    // and then falls back to chat or call mode. The coordinator is the first
                    // participant with the CARE_COORDINATOR role, so duplicates after it are
                    // ignored.
                    val hasCareTeam = viewEffect.result.isNotEmpty()
                    initCareList(viewEffect.result)
                    binding.careTeamInclude.root.visibility = hasCareTeam.toVisibility()
                    binding.cardContactCareHome.apply {
                        visibility = View.VISIBLE
                        val careCoordinator =
                            viewEffect.result.firstOrNull { it.role == ParticipantRole.CARE_COORDINATOR }
                        setUpView(
                            ContactCareCardState(
                                getCareCoordinatorStatus(careCoordinator),
                                viewEffect.phoneNumber,
                                viewEffect.message,
                                TAG,
                            ),
                        )
                    }
                }

                is CareTeamViewState.CareTeamMemberDetails -> {
                    CareTeamBottomSheetDialog
                        .newInstance(viewEffect.careTeamMember, "Homepage")
                        .show(childFragmentManager, CareTeamBottomSheetDialog::class.simpleName)
                }

                else -> {
                    Toast.makeText(context, R.string.generic_error_msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * getTileData is called before observing so the load starts with the subscription. An empty
     * tile list returns early and leaves the section exactly as it was, which may be its
     * previously shown content or its layout default.
     */
    private fun observeCareServiceTiles() {
        viewModel.apply {
            getTileData()
            careServices.observe(viewLifecycleOwner) { homeCareService ->
                binding.careServicesInclude.run {
                    if (homeCareService.careServices.isEmpty()) return@observe
                    root.visibility = View.VISIBLE
                    tvCareServicesTitle.setAsHeading()
                    tvCareServicesTitle.text = getString(R.string.care_service_title)
                    bnViewAllServices.isVisible = homeCareService.viewAllServicesEnabled
                    // The analytics event gets the unsorted tile list and the button visibility
                    // that was just set.
                    logViewCareServicesTiles(homeCareService.careServices, bnViewAllServices.isVisible)
                    // Tiles are shown in ascending rank order. sortedBy is stable, so tiles with
                    // equal rank keep their incoming order.
                    careServicesAdapter.submitList(homeCareService.careServices.sortedBy { it.rank })
                }
            }
        }
    }

    /**
     * An empty list returns before anything is shown or logged. Each non-empty emission rebinds
     * the click handler and logs a recommendations view again.
     */
    private fun observeRecommendations() {
        viewModel.recommendations.observe(viewLifecycleOwner) { recommendations ->
            if (recommendations.isEmpty()) return@observe
            binding.run {
                viewYourRecommendations.visibility = View.VISIBLE
                viewYourRecommendations.setupView(recommendations) { position, recommendation ->
                    viewModel.logHomeRecommendationClicked(position, recommendation)
                    // External recommendations open in the host's web view with their title, while
                    // the others go through the host's in-app link handling.
                    if (recommendation.isExternalUrl) {
                        homeFragmentListener?.gotoWebWithURL(recommendation.title, recommendation.url)
                    } else {
                        homeFragmentListener?.handleAppLink(recommendation.url)
                    }
                }
            }
            viewModel.logViewHomeRecommendations(recommendations)
        }
    }

    private fun observeCareServiceNavigation() {
        // A tile with a non-empty url opens it with the service-drawer source suffix appended.
        // Otherwise its drawer opens in a bottom sheet whose service rows are routed through
        // serviceClickListener. A tile with neither a url nor a drawer does nothing.
        viewModel.careServiceNavigation.observe(viewLifecycleOwner) { careServiceTile ->
            if (!careServiceTile.url.isNullOrEmpty()) {
                homeFragmentListener?.handleAppLink("${careServiceTile.url}$WEB_SERVICE_DRAWER_SUFFIX")
            } else {
                careServiceTile.drawer?.let { drawer ->
                    val careServiceDialog =
                        CareServiceBottomSheetDialog.newInstance(drawer).apply {
                            setServiceClickListener(serviceClickListener)
                        }
                    careServiceDialog.show(
                        childFragmentManager,
                        CareTeamBottomSheetDialog::class.simpleName,
                    )
                }
            }
        }
    }

    override fun scrollToTop() {
        // The guard keeps the host from touching binding when no view exists, for example while
        // the fragment is off screen.
        if (isViewAvailable()) {
            binding.nsvContainer.smoothScrollTo(0, 0)
        }
    }

    override fun updateProfileData(
        userAccount: MemberInfoQuery.Account?,
        userProfile: MemberInfoQuery.Me?,
    ) {
        // A null profile is ignored entirely, so the account passed with it is not stored either.
        userProfile?.let {
            this.userProfile = userProfile
            this.userAccount = userAccount
            if (!isProfileDataLoaded) {
                isProfileDataLoaded = true
            }

            // The UI is only revealed when the fragment is added, and loadCoveredView further
            // checks that its view exists. Profile data that arrives before that is stored without
            // showing any content.
            if (isAdded) {
                loadCoveredView()
            }
        }
    }

    /**
     * Switches between the loading text and the scrollable content, so only one of the two is ever
     * visible.
     */
    override fun switchToLoading(loading: Boolean) {
        when {
            loading -> {
                binding.apply {
                    tvLoading.visibility = View.VISIBLE
                    nsvContainer.visibility = View.GONE
                }
            }
            else -> {
                binding.apply {
                    tvLoading.visibility = View.GONE
                    nsvContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun updateHomePageRecommendations(homePageRecommendations: List<HomepageRecommendations>) {
        // Not implemented
    }

    override fun stopSwipeRefreshing() {
        // Clears the spinner that a pull-to-refresh started.
        binding.srlHome.isRefreshing = false
    }

    /**
     * Reports 0 when no view exists, so the host can query this at any time.
     */
    override fun scrollY(): Int = if (isViewAvailable()) binding.nsvContainer.scrollY else 0

    override fun setupComingSoonView(futureBenefits: ClientFeaturesQuery.FutureBenefits) {
        // Not implemented
    }

    override fun updateCaseData(caseList: List<Interaction>?) {
        // Not implemented
    }

    override fun reloadScreen(
        userProfile: MemberInfoQuery.Me?,
        interactionList: List<Interaction>?,
    ) {
        // Not implemented
    }

    override fun showVirtualAppointments(virtualAppointments: List<VirtualAppointment>) {
        // Not implemented
    }

    override fun internetConnectivityChanged(connected: Boolean) {
        // Only a regained connection triggers a refetch; losing the connection changes nothing
        // here.
        when {
            connected -> viewModel.fetchLatestHomeRedesign()
        }
    }

    /**
     * Delegates the lookup to the view model's tile data.
     */
    override fun getCareTileById(id: String): FeaturedServiceTilesQuery.FeaturedServiceTile? = viewModel.getTileById(id)

    /**
     * A getter, so a new PageAttributes object is built on every read.
     */
    override val pageAttributes: PageAttributes get() =
        PageAttributes(
            "Home",
            listOf(
                EssentialJourney.RECEIVE_VIRTUAL_CARE,
                EssentialJourney.SCHEDULE_VIRTUAL_CARE,
                EssentialJourney.FIND_A_PROVIDER,
                EssentialJourney.INSURANCE_UNDERSTANDING,
            ),
            IHTeam.GROWTH,
        )

    /**
     * Runs on every success emission and each time installs a new horizontal layout manager and
     * reattaches the same adapter before updating its list.
     */
    private fun initCareList(careTeamList: List<CareTeamParticipant>) =
        binding.careTeamInclude.run {
            careTeamRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            careTeamRecyclerView.adapter = careTeamListAdapter
            // The cast assumes the default item animator. RecyclerView's default
            // DefaultItemAnimator is a SimpleItemAnimator, but a different animator would make
            // this throw.
            val itemAnimator = careTeamRecyclerView.itemAnimator as SimpleItemAnimator
            itemAnimator.supportsChangeAnimations = true
            careTeamListAdapter.updateCareTeamList(careTeamList)
            // Only log the module view if the care team list has participants
            if (careTeamList.isNotEmpty()) {
                // The module view is tracked only for a non-empty team. flush asks Ampli to send
                // the queued events right away instead of waiting for a batch.
                val activeBrand = enumValueOf<ViewCareTeamModuleActiveBrand>(appConfig.activeBrandName())
                ampli.track(
                    ViewCareTeamModule().apply {
                        eventType = "View Care Team Module"
                        eventProperties = mutableMapOf<String, Any?>("Active Brand" to activeBrand.value)
                    },
                )
                ampli.flush()
            }
            tvCareTeamTitle.setAsHeading()

            // The badge shows the number of participants in the list, and the same number selects
            // the plural form of the accessibility text: 1 picks the "one" form and 3 the "other"
            // form in English.
            val pendingActionCount = careTeamList.size
            with(tvCareTeamBadge) {
                text = pendingActionCount.toString()
                contentDescription =
                    context.resources.getQuantityString(
                        R.plurals.accessibility_care_team_badge,
                        pendingActionCount,
                        pendingActionCount,
                    )
                this
            }
        }

    /**
     * Looks up the child fragment by tag so that repeated calls from loadCoveredView reuse an
     * existing action center instead of stacking new ones. commit is asynchronous, so a newly
     * created fragment is only attached later.
     */
    private fun showActionCenter() =
        with(binding) {
            actionCenterContainer.visibility = View.VISIBLE
            childFragmentManager.findFragmentByTag("ActionCenter2Fragment") as? ActionCenter2Fragment
                ?: childFragmentManager
                    .beginTransaction()
                    .replace(actionCenterContainer.id, ActionCenter2Fragment(), "ActionCenter2Fragment")
                    .commit()
        }

    /**
     * Does nothing until the action center has been added, which happens after profile data
     * reveals the content. A pull-to-refresh before that only refreshes the view model and the
     * host.
     */
    private fun refreshActionCenter() {
        val fragment = childFragmentManager.findFragmentByTag("ActionCenter2Fragment") as? ActionCenter2Fragment
        if (fragment != null && fragment.isAdded) {
            fragment.viewModel.process(RefreshActionCenter)
        }
    }

    /**
     * Marks these three views as unmasked so SessionReplay records their content.
     */
    private fun unmaskViewsForSessionReplay() =
        binding.run {
            SessionReplay.unmask(careServicesInclude.root)
            SessionReplay.unmask(cardOpenEnrollmentHome)
            SessionReplay.unmask(appCompatTextView)
        }

    /**
     * Called from updateProfileData. It wires the services button, ensures the action center
     * exists and hides the loading text, but only while the view exists.
     */
    private fun loadCoveredView() {
        if (isViewAvailable()) {
            setUpListeners()
            showActionCenter()
            switchToLoading(false)
        }
    }

    /**
     * A WizardLaunch task with a patient, healthcare service and practitioner id opens the
     * service-request wizard and returns. Any other case opens the generic wizard instead. Tasks
     * of another type make `task` null, so every id passed below is null and the wizard id falls
     * back to the literal in the code.
     */
    private fun handleCareTeamTileClick(data: CareTeamParticipant) {
        logCareTeamTileClick(data)
        val task = data.actionableTask as? MemberActionableTask.WizardLaunch
        val patientId = task?.patientId
        val healthcareServiceId = task?.healthcareServiceId
        val practitionerId = task?.practitionerId
        if (patientId != null && healthcareServiceId != null && practitionerId != null) {
            val intent =
                AppNavProxyActivity.getIntent(
                    requireContext(),
                    ServiceRequestWizardScreen.route.toDestination(
                        bundleOf(
                            "wizard_id" to "servicerequest",
                            "patient_id" to patientId,
                            "healthcare_service_id" to healthcareServiceId,
                            "practitioner_id" to practitionerId,
                        ),
                    ),
                )
            requireActivity().startActivity(intent)
            return
        }
        // In the fallback the healthcare service id is always null, and the benefit type comes
        // from the participant's role rather than from the task.
        val intent =
            AppNavProxyActivity.getIntent(
                requireContext(),
                WizardScreen.route.toDestination(
                    bundleOf(
                        "wizard_id" to (task?.wizardId ?: ""),
                        "healthcare_service_id" to null,
                        "benefit_type" to data.role.benefitType,
                        "patient_id" to patientId,
                        "practitioner_id" to practitionerId,
                    ),
                ),
            )
        requireActivity().startActivity(intent)
    }

    /**
     * The "Role" property is spread into the map only when the role has display text. For example,
     * a role without display text sends only "Active Brand".
     */
    private fun logCareTeamTileClick(data: CareTeamParticipant?) {
        data?.let {
            val activeBrand = enumValueOf<ClickCareTeamModuleTileActiveBrand>(appConfig.activeBrandName())
            val role = it.role.displayText
            ampli.track(
                ClickCareTeamModuleTile().apply {
                    eventType = "Click Care Team Module Tile"
                    eventProperties =
                        mutableMapOf<String, Any?>(
                            "Active Brand" to activeBrand.value,
                            *(if (role != null) arrayOf<Pair<String, Any?>>("Role" to role) else emptyArray()),
                        )
                },
            )
            ampli.flush()
        }
    }

    /**
     * Card visibility follows whether a state exists. Each non-null emission rebinds the click
     * handler and logs another module view.
     */
    private fun observeOpenEnrollmentEvent() {
        viewModel.oeCalloutState.observe(
            viewLifecycleOwner,
        ) { state ->
            binding.cardOpenEnrollmentHome.isVisible = state != null
            if (state == null) return@observe
            // A click launches the state's deep link first and then logs the click.
            binding.cardOpenEnrollmentHome.setUpView(state) {
                deepLinkManager.launchDeepLink(state.deepLink)
                viewModel.logOpenEnrollmentClicked()
            }
            viewModel.logViewOpenEnrollmentModule()
        }
    }

    /**
     * The promo card is shown only for a non-null state. Each such emission tracks a view event
     * and sets new composable content, and its actions go to the view model's handler.
     */
    private fun observeWalmartWellnessPromoEvent() {
        viewModel.walmartPromoState.observe(
            viewLifecycleOwner,
        ) { state ->
            binding.cardWalmartWellnessPromo.isVisible = state != null
            if (state != null) {
                ampli.track(
                    ViewWalmartWellnessPromo().apply {
                        eventType = "View Walmart Wellness Promo"
                    },
                )
                binding.cardWalmartWellnessPromo.setContent {
                    WalmartWellnessPromoCardView(state, viewModel::processWalmartWellnessPromoAction)
                }
            }
        }
    }

    companion object {
        /**
         * Returned by getTagText and also passed into the contact card state.
         */
        private const val TAG = "Home Redesign"

        @JvmStatic
        fun newInstance(): HomeRedesignFragment = HomeRedesignFragment()
        const val SOURCE_NAME_CONTACT_CARD = "Contact Card"
        const val WEB_SERVICE_DRAWER_SUFFIX = "&source=Service+Drawer"
    }
}
