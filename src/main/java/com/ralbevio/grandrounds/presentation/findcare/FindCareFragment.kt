/*
 * Builds the Get Care screen: a search box, pill boxes for patient, location and insurance, and
 * either featured-service cards or a common-searches list, depending on what the view model
 * reports. While the view is created, initializeStateIfNeeded sets up the pill boxes, may show a
 * location prompt, picks the cards or list branch, and starts an off-screen WebView preload.
 * onViewCreated then connects LiveData observers that turn view-model states into navigation,
 * cards, toasts and error dialogs. The chosen location, insurance and dependent live in fields
 * seeded from SPHelper and replaced by the PillBoxFiltersListener callbacks, and both startSearch
 * and common-search taps read them.
 */
package com.ralbevio.grandrounds.presentation.findcare

import snowplow.SnowplowHelper
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import appnav.ConversationDirections
import bindings.BindingDelegate
import bindings.BindingFragment
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.solrador.android.patient.R as PatientR
import com.google.android.gms.maps.model.LatLng
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.data.shared.ConversationContext
import com.ralbevio.grandrounds.ClientFeaturesQuery
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.VirtualCareProvider
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.databinding.FragmentFindCareBinding
import com.ralbevio.grandrounds.extensions.setAsHeading
import com.ralbevio.grandrounds.extensions.showGenericErrorDialog
import com.ralbevio.grandrounds.helpers.FindCareRecommendationHelper
import com.ralbevio.grandrounds.helpers.UnifiedAppHelper
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.coaching.CoachingActivity
import com.ralbevio.grandrounds.presentation.findcare.adapters.CommonSearchModel
import com.ralbevio.grandrounds.presentation.findcare.adapters.CommonSearchesAdapter
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemResult
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemResultType
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.DashboardBaseFragment
import com.ralbevio.grandrounds.views.findcare.PillBoxSetUpData
import dagger.hilt.android.AndroidEntryPoint
import featureflags.FeatureFlagClient
import featureflags.FeatureFlagClientImpl
import flows.collectIn
import fragments.FragmentAliveChecker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import location.FindCareLocation
import logging.LogAttributes
import logging.LoggerFactory
import performance.PageAttributesProvider
import session.SessionDataRepository
import com.solrador.android.util.StringUtils
import analytics.AnalyticsTracker
import viewmodels.DelegatingViewModelFactory as PageAwareViewModelFactory
import viewutils.setAccessibilityDetails
import views.setDebouncedClickListener as setOnDebouncedClickListener

@AndroidEntryPoint(DashboardBaseFragment::class)
class FindCareFragment : Hilt_FindCareFragment(), PillBoxFiltersListener, PageAttributesProvider,
    BindingFragment<FragmentFindCareBinding> by BindingDelegate() {

    /**
     * Implemented by the host context; onAttach keeps it only when the context implements it,
     * otherwise the back button and system back callback do nothing.
     */
    interface Listener {
        fun findCareOnBackPressed()
    }

    companion object {
        private const val TAG = "FindCare"
        /**
         * Saved-state key for whether the back button was showing; written in onSaveInstanceState
         * and read in initializeStateIfNeeded to restore it.
         */
        const val IS_BACK_BUTTON_VISIBLE_KEY = "isBackButtonVisibleKey"
        /**
         * Appended directly to spHelper.selectedGRUrl to form the preload address; the same joined
         * string is later compared in PreLoadWebViewClient.
         */
        private const val PRE_LOAD_PATH = "/assets/preload"
        const val CARE_CENTER_SEARCH = "search_care_center"

        /**
         * Attaches an empty Bundle so `arguments` is non-null from the start.
         */
        @JvmStatic
        fun newInstance(): FindCareFragment {
            val fragment = FindCareFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    @Inject
    lateinit var appLevelData: AppLevelData

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var sessionDataRepository: SessionDataRepository

    @Inject
    lateinit var ffClient: FeatureFlagClient

    @Inject
    lateinit var snowplowHelper: SnowplowHelper

    @Inject
    lateinit var unifiedAppHelper: UnifiedAppHelper

    override fun getTagText(): String = TAG

    /**
     * The factory wraps the default factory together with this fragment, which is also the
     * PageAttributesProvider whose pageAttributes are defined further down.
     */
    private val viewModel: FindCareViewModel by viewModels(
        factoryProducer = {
            PageAwareViewModelFactory(defaultViewModelProviderFactory, this)
        }
    )

    /**
     * The option dialog currently open; each show*Dialog method dismisses it before replacing it,
     * and onPause dismisses and clears it.
     */
    private var dialog: DialogFragment? = null
    private var listener: Listener? = null
    /**
     * The selection fields are filled by setUpPillBoxes and updated by the listener callbacks; a
     * null selectedLocation stops both startSearch and common-search interviews.
     */
    private var selectedInsurance: InsurancePlan? = null
    private var selectedLocation: FindCareLocation? = null
    private var selectedDependent: DependentItem? = null
    /**
     * Destroyed and replaced on every preload launch, and destroyed in onDestroyView.
     */
    private var preLoadWebView: WebView? = null
    /**
     * Created enabled, but it only takes effect once showBackButton registers it with the
     * activity's dispatcher under viewLifecycleOwner, so it is removed with the view.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            listener?.findCareOnBackPressed()
        }
    }

    /**
     * Left empty, so reload calls leave this screen unchanged.
     */
    override fun reloadScreen(userProfile: MemberInfoQuery.Me?, interactionList: List<Interaction>?) { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initBinding runs the block after inflation, so initializeStateIfNeeded can use `binding`
        // and runs before onViewCreated.
        return initBinding(
            this,
            FragmentFindCareBinding.inflate(inflater, container, false)
        ) {
            initializeStateIfNeeded(savedInstanceState)
        }
    }

    /**
     * Returns the boolean feature flag's value, with false when it is unset, instead of doing any
     * back handling itself; the cast is needed because getBooleanFlag is called on the
     * implementation type.
     */
    override fun onBackPressed(): Boolean {
        return (ffClient as FeatureFlagClientImpl).getBooleanFlag(
            "homepage-redesign-m1",
            false
        )
    }

    /**
     * Order matters: the pill boxes seed the selection fields before the location prompt or search
     * box can be used, and the branch between featured cards and the common-search list is chosen
     * once here.
     */
    private fun initializeStateIfNeeded(savedInstanceState: Bundle?) {
        setUpGetCareScreenPillboxes()
        // The loader stays visible until resultsData delivers a tile success or failure, and both
        // of those hide it in onViewCreated.
        if (unifiedAppHelper.isFeaturedServicesEnabled()) {
            binding.pbLoader.visibility = View.VISIBLE
            viewModel.getTileData()
        }
        // On first creation savedInstanceState is null, so the elvis gives false and the back
        // button stays hidden; after a restore it follows the saved flag.
        if (savedInstanceState?.getBoolean(IS_BACK_BUTTON_VISIBLE_KEY, false) ?: false) {
            showBackButton()
        }
        setUpPillBoxes()
        // With no saved location preference, the stub prompt is inflated once; its button opens
        // the location dialog with a listener that forwards every PillBoxFiltersListener call to
        // this fragment but also hides the prompt after an address is picked.
        if (spHelper.findCareLocationPreference == null) {
            val view = binding.viewStub.inflate()
            view.findViewById<AppCompatButton>(R.id.choose_location_btn).setOnClickListener {
                SearchOptionLocationDialogFragment.display(parentFragmentManager, selectedLocation)
                    .setListener(object : PillBoxFiltersListener by this@FindCareFragment {
                        override fun addressSelected(
                            zip: String?,
                            latLng: LatLng,
                            address: String,
                            cityState: String,
                            isCurrentLocation: Boolean
                        ) {
                            this@FindCareFragment.addressSelected(zip, latLng, address, cityState, isCurrentLocation)
                            view.visibility = View.GONE
                        }
                    })
            }
        }
        // A tap on the search box searches without open enrollment or a care center and keeps the
        // default withAnimation = true, so startSearch uses the shared-element transition.
        binding.searchInput.setOnClickListener { startSearch(false) }
        if (viewModel.hasFeaturedServices()) {
            setupFeaturedServices()
        } else {
            setupFindCareGroup()
        }
        // Default search terms and the preload run on every view creation, whichever branch was
        // chosen above.
        viewModel.fetchDefaultSearchTerms()
        instantiateWevViewAndOpenPreLoadUrl()
    }

    // Loads the preload page in an off-screen WebView, authorized with the session token
    private fun instantiateWevViewAndOpenPreLoadUrl(path: String = PRE_LOAD_PATH): Job =
        lifecycleScope.launch(Dispatchers.Main) {
            // Destroying the previous instance first means repeated launches keep at most one
            // preload WebView alive.
            preLoadWebView?.destroy()
            val webView = WebView(requireContext())
            preLoadWebView = webView
            // The session token goes out as a Bearer Authorization header on the initial load
            // only; the same headers map is handed to the client.
            val token = sessionDataRepository.getGrJwtToken() ?: ""
            val bibUrl = spHelper.selectedGRUrl
            val headers = mapOf("Authorization" to "Bearer $token")
            // The client gets the exact URL loaded here so it can tell when this page, rather than
            // a later navigation, has finished.
            webView.webViewClient = PreLoadWebViewClient("$bibUrl$path", headers)
            webView.loadUrl("$bibUrl$path", headers)
        }

    /**
     * Reacts only when the finished URL equals preLoadUrl exactly, so pages reached afterwards,
     * including the one opened by the Home click, do not run the script again.
     */
    private class PreLoadWebViewClient(
        val preLoadUrl: String,
        val headers: Map<String, String>
    ) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (url == preLoadUrl) {
                // Clicks the "Home" navigation item once the preload page has finished loading
                val openHomePageJs = """
                (function () {
                const elements = document.querySelectorAll("a[data-test-id='nav-item']");
                            const homeLink = Array.from(elements).find(a => a.textContent.trim() === "Home");
                            if (homeLink) {
                                homeLink.click();
                                return true;
                            } else {
                                return false;
                            }
                })();""".trimIndent()
                // The result callback is null, so the true/false the script returns is discarded.
                view?.evaluateJavascript(openHomePageJs, null)
            }
        }
    }

    /**
     * Returns null when the fragment has no activity; otherwise it registers the back callback, so
     * the on-screen button and system back both go to listener.findCareOnBackPressed.
     */
    fun showBackButton(): Unit? {
        binding.btnGetCareBack.let { btn ->
            btn.visibility = View.VISIBLE
            btn.setOnClickListener {
                listener?.findCareOnBackPressed()
            }
        }
        return activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAccessibility()
        // The Core BH card's visibility and enabled state both follow viewState.isEnabled; a null
        // title or description falls back to the mental-care string resources.
        viewModel.onCoreBHAvailable.observe(viewLifecycleOwner) { viewState ->
            binding.featuredServiceUnifiedCoreBh.isVisible = viewState.isEnabled
            if (viewState.isEnabled) {
                binding.featuredServiceUnifiedCoreBh.setup(
                    R.drawable.core_bh_mental_health,
                    viewState.title ?: getString(PatientR.string.virtual_care_mental_care_title),
                    viewState.description ?: getString(PatientR.string.virtual_care_mental_care_subtitle),
                    getString(PatientR.string.choose_yourself_or_under_18_dependent_as_patient_behavioral_health),
                    avatarUrl = viewState.headShot
                )
                // selectedDependent is read at click time, so a dependent chosen after setup is
                // the one passed to the view model.
                binding.featuredServiceUnifiedCoreBh.setOnDebouncedClickListener {
                    viewModel.onCoreBehavioralHealthCardClicked(selectedDependent)
                }
                binding.featuredServiceUnifiedCoreBh.isEnabled = true
            } else {
                binding.featuredServiceUnifiedCoreBh.isEnabled = false
            }
        }
        setObservers()
        // Both tile outcomes hide the loader; on success the featured wrapper is shown only when
        // care-nav app consolidation is off, and a failure shows a short toast instead.
        viewModel.resultsData.observe(viewLifecycleOwner) { results ->
            when (results) {
                is FindCareViewModel.ResultsData.TilesResultSuccess -> {
                    binding.pbLoader.visibility = View.GONE
                    if (!viewModel.isCareNavAppConsolidationEnabled()) {
                        binding.featuredServicesWrapper.visibility = View.VISIBLE
                    }
                }
                is FindCareViewModel.ResultsData.TilesResultFailure -> {
                    binding.pbLoader.visibility = View.GONE
                    Toast.makeText(
                        requireContext(),
                        PatientR.string.virtual_care_not_available,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Maps each FindCareFragmentViewState to an action; the three service-request states use a
     * safe cast, so they do nothing if the host is not a NativeHomeActivity.
     */
    private fun setObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is FindCareFragmentViewState.GoToAccountProvisioning ->
                    startActivity(viewState.intent)
                is FindCareFragmentViewState.GoToVirtualPrimaryCare ->
                    (requireActivity() as? NativeHomeActivity)?.goToServiceRequest()
                is FindCareFragmentViewState.GoToUrgentCareIntake ->
                    (requireActivity() as? NativeHomeActivity)?.goToServiceRequest()
                is FindCareFragmentViewState.GoToCoreBHPsychSelection ->
                    (requireActivity() as? NativeHomeActivity)?.goToServiceRequest()
                is FindCareFragmentViewState.GoToCoachingChat -> {
                    // The view-conversation event is logged before the conversation screen is
                    // opened.
                    viewModel.triggerViewConversationEventLogging()
                    val conversation = ConversationContext.ExistingConversation(viewState.conversationId, TAG)
                    val directions = ConversationDirections.toConversation(conversation)
                    startActivity(AppNavProxyActivity.getIntent(requireContext(), directions))
                }
                is FindCareFragmentViewState.GoToCoachingWelcome ->
                    startActivity(CoachingActivity.getIntent(requireContext(), viewState.welcome))
                is FindCareFragmentViewState.GoToMessagesTab ->
                    (requireActivity() as? BaseActivity)?.takeToHome(TAG, tabToOpen = 2)
                is FindCareFragmentViewState.GoToFeaturedService,
                is FindCareFragmentViewState.InsurancePlansResult,
                is FindCareFragmentViewState.GetDependentsResult -> Unit
                is FindCareFragmentViewState.Error ->
                    showError(viewState.error)
            }
        }
    }

    /**
     * Marks the section titles as headings for accessibility services.
     */
    private fun setUpAccessibility() {
        binding.findProviderHeader.setAsHeading()
        binding.featuredServicesLabel.setAsHeading()
        binding.contactCareTeamCard.binding.needHelpTV.setAsHeading()
    }


    /**
     * Shows the search, pill boxes and caption sections, whichever branch is chosen later.
     */
    private fun setUpGetCareScreenPillboxes() {
        binding.searchWrapper.isVisible = true
        binding.pillBoxes.isVisible = true
        binding.finProvidersBody.isVisible = true
        binding.findProviderHeader.isVisible = true
        binding.featuredServicesCaption.isVisible = true
    }

    /**
     * The starting location is the cached current location when shouldShowCurrentLocation is true,
     * else the saved one; each pill box tap opens its matching option dialog.
     */
    private fun setUpPillBoxes() {
        binding.pillBoxes.apply {
            val setupData = PillBoxSetUpData.newInstanceFrom(spHelper,appLevelData)
            selectedLocation = if (setupData.shouldShowCurrentLocation) setupData.cachedLocation else setupData.savedLocation
            selectedInsurance = setupData.selectedInsurance
            selectedDependent = setupData.dependent
            setUp(setupData)
            setPatientPillboxListener { showDependentsDialog() }
            setLocationPillboxListener { showLocationDialog() }
            setInsurancePillboxListener { showInsuranceDialog() }
        }
    }

    /**
     * Dismissing the previous dialog first keeps only one option dialog open at a time.
     */
    private fun showDependentsDialog() {
        dialog?.dismiss()
        dialog = SearchOptionDependentsDialogFragment
            .display(parentFragmentManager, selectedDependent).apply {
                setListener(this@FindCareFragment)
            }
    }

    private fun showLocationDialog() {
        dialog?.dismiss()
        dialog = SearchOptionLocationDialogFragment
            .display(parentFragmentManager, selectedLocation).apply {
                setListener(this@FindCareFragment)
            }
    }

    private fun showInsuranceDialog() {
        dialog?.dismiss()
        dialog = SearchOptionInsuranceDialogFragment
            .display(parentFragmentManager, selectedInsurance?.id).apply {
                setListener(this@FindCareFragment)
            }
    }

    /**
     * Hides the common-search group, shows the card wrapper, and sets up each card the view model
     * enables for the patient id, or hides it.
     */
    private fun setupFeaturedServices() {
        binding.findCareGroup.visibility = View.GONE
        binding.featuredServicesWrapper.visibility = View.VISIBLE
        val cards = viewModel.getFeaturedServicesState(appLevelData.jarvisPatientId, true)

        binding.featuredServicesCaption.text = getString(PatientR.string.virtual_care_description_unified)

        // Uses the provider's fallback image when a provider exists, else the default drawable;
        // the headshot URL may be null.
        if (cards.primaryCare) {
            val virtualPrimaryCareProvider = appLevelData.accountHolderVirtualCareProvider

            val primaryCareTitle = getString(PatientR.string.virtual_care_primary_care_title)
            val defaultImageResId = virtualPrimaryCareProvider?.fallbackImageResource
                ?: R.drawable.find_care_primary_care

            val defaultHealthCareBody = getString(PatientR.string.remote_primary_provider)
            val primaryCareBody = getString(PatientR.string.virtual_care_primary_care_subtitle)
            val primaryCareCaption =
                getString(PatientR.string.choose_yourself_as_patient, defaultHealthCareBody)
            binding.featuredServicePrimaryCare.setup(
                defaultImageResId, primaryCareTitle,
                primaryCareBody, primaryCareCaption, R.drawable.ic_green_dot,
                virtualPrimaryCareProvider?.headshotUrl
            )
            binding.featuredServicePrimaryCare.setOnDebouncedClickListener {
                // Sets the state directly, so the observer in setObservers sends the user to
                // goToServiceRequest.
                viewModel.viewState.value = FindCareFragmentViewState.GoToVirtualPrimaryCare
            }
        } else {
            binding.featuredServicePrimaryCare.visibility = View.GONE
        }

        if (cards.urgentCare) {
            binding.featuredServiceUrgentCare.setup(
                R.drawable.find_care_urgent_care,
                getString(PatientR.string.virtual_care_urgent_care_title),
                getString(PatientR.string.current_wait_times_are_longer_than_usual),
                getString(PatientR.string.choose_yourself_or_under_18_dependent_as_patient_urgent_care)
            )
            binding.featuredServiceUrgentCare.setOnDebouncedClickListener {
                viewModel.onVirtualUrgentCareCardClicked()
            }
        } else {
            binding.featuredServiceUrgentCare.visibility = View.GONE
        }
        // Unlike the other cards, this one is also made visible explicitly when enabled.
        if (cards.shortTermTherapy) {
            binding.featuredServiceBehavioralHealth.setup(
                R.drawable.find_care_psychiatry,
                getString(PatientR.string.book_therapy),
                getString(PatientR.string.doctor_of_your_choice),
                getString(
                    PatientR.string.choose_yourself_as_patient,
                    getString(PatientR.string.behavioral_health_specialist)
                ),
                R.drawable.ic_green_dot
            )
            binding.featuredServiceBehavioralHealth.visibility = View.VISIBLE
            binding.featuredServiceBehavioralHealth.setOnDebouncedClickListener {
                viewModel.onBehavioralHealthCardClicked()
            }
        } else {
            binding.featuredServiceBehavioralHealth.visibility = View.GONE
        }

        if (cards.coaching) {
            binding.featuredServiceCoaching.setup(
                R.drawable.chat_with_a_coach,
                getString(PatientR.string.virtual_care_coaching_title),
                getString(PatientR.string.virtual_care_coaching_subtitle),
                getString(PatientR.string.choose_yourself_as_patient, getString(PatientR.string.coaching_coach))
            )
            binding.featuredServiceCoaching.setOnDebouncedClickListener {
                viewModel.onCoachingCardClicked()
            }
        } else {
            binding.featuredServiceCoaching.visibility = View.GONE
        }
    }

    /**
     * Shows the common-search group instead of the cards and sets up the help view; the emitted
     * list only decides whether the section shows, while the adapter's items come from
     * spHelper.commonSearchList, or an empty list when that is null.
     */
    private fun setupFindCareGroup() {
        binding.findCareGroup.visibility = View.VISIBLE
        binding.featuredServicesWrapper.visibility = View.GONE

        // The collector is registered before getCommonSearchList runs, so the fetched list reaches
        // it.
        collectIn(viewModel.commonSearchListFlow) { commonSearchList ->
            binding.commonSearchesLabel.setAsHeading(true)
            if (commonSearchList.isNotEmpty()) {
                binding.commonSearchesList.visibility = View.VISIBLE
                binding.commonSearchesLabel.visibility = View.VISIBLE

                binding.commonSearchesList.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.commonSearchesList.isNestedScrollingEnabled = false
                val list: List<CommonSearchModel> = spHelper.commonSearchList ?: emptyList()

                val commonSearchesAdapter =
                    CommonSearchesAdapter(
                        list,
                        object : CommonSearchSelectionListener {
                            override fun commonSearchSelected(commonSearchModel: CommonSearchModel, position: Int) {
                                // Each tapped entry becomes a MEDICAL_TERM result with term type
                                // "Speciality" and no provider type.
                                val result = SearchItemResult(
                                    commonSearchModel.title,
                                    commonSearchModel.uid,
                                    SearchItemResultType.MEDICAL_TERM,
                                    providerType = null,
                                    termType = "Speciality"
                                )
                                // Without a selected location the tap does nothing; the insurance
                                // id string becomes an Int or -1, e.g. "42" gives 42, while a
                                // missing or non-numeric id gives -1.
                                if (selectedLocation != null) {
                                    FindCareRecommendationHelper.startInterview(
                                        result,
                                        LatLng(selectedLocation!!.latitude, selectedLocation!!.longitude),
                                        selectedInsurance?.planName,
                                        selectedInsurance?.id?.toIntOrNull() ?: -1,
                                        selectedLocation!!.address,
                                        selectedDependent?.name,
                                        selectedDependent?.id,
                                        true,
                                        requireContext(),
                                        selectedInsurance?.slug,
                                        selectedLocation?.zip
                                    )
                                }
                            }
                        }
                    )
                binding.commonSearchesList.adapter = commonSearchesAdapter
            } else {
                binding.commonSearchesList.visibility = View.GONE
                binding.commonSearchesLabel.visibility = View.GONE
            }
        }
        viewModel.getCommonSearchList()

        // The contact card is hidden and the need-help view takes its place, with its click sent
        // to onContactUsClicked.
        binding.contactCareTeamCard.visibility = View.GONE
        binding.viewNeedHelp.setupView(
            ffClient, appLevelData, snowplowHelper, "Find Care"
        ) {
            viewModel.onContactUsClicked()
        }
        // The message button stays only when the new-conversations flag is true, and the flag
        // defaults to false.
        if (!(ffClient as FeatureFlagClientImpl).getBooleanFlag("create-new-conversations", false)) {
            binding.viewNeedHelp.binding.btnMsg.visibility = View.GONE
        }
    }

    /**
     * Shows the error's message under the generic error title.
     */
    private fun showError(error: CustomError) {
        requireContext().showGenericErrorDialog(
            getString(PatientR.string.error),
            error.errorMessage
        )
    }

    /**
     * The Event 11 analytics call runs even when no location is set; the search-box action is
     * tracked only after the location check passes.
     */
    fun startSearch(
        openEnrollment: Boolean,
        careCenter: String? = null,
        withAnimation: Boolean = true
    ) {
        AnalyticsTracker.trackEvent(
            "Event 11",
            mapOf("Service Type" to "Provider Name Search")
        )
        if (selectedLocation == null) {
            return
        }
        AnalyticsTracker.trackAction(
            "Select Search Box",
            null
        )
        // Here a missing or non-numeric insurance id stays null rather than becoming -1.
        val insuranceId = selectedInsurance?.id?.toIntOrNull()
        val location = FindCareSearchActivity.getIntent(
            requireContext(),
            LatLng(selectedLocation!!.latitude, selectedLocation!!.longitude),
            selectedInsurance?.planName,
            insuranceId,
            selectedLocation?.address,
            selectedDependent?.name,
            selectedDependent?.id,
            openEnrollment,
            selectedInsurance?.slug,
            selectedLocation?.zip,
            careCenter
        )
        // The scene transition is used only for a plain search: no enrollment, no care-center
        // text, and withAnimation true; e.g. startSearch(false) from the search box animates
        // searchWrapper under the name "search".
        if (openEnrollment || StringUtils.hasText(careCenter ?: "") || !withAnimation) {
            requireActivity().startActivity(location)
        } else {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                binding.searchWrapper,
                "search"
            )
            requireActivity().startActivity(location, options.toBundle())
        }
    }

    override fun scrollY(): Int {
        return binding.scrollView.scrollY
    }

    override fun scrollToTop() {
        binding.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * Dismissing here stops a dialog from outliving the paused screen; clearing the field means
     * the next show call starts fresh.
     */
    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Releases the preload WebView along with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        preLoadWebView?.destroy()
        preLoadWebView = null
    }

    override fun stopSwipeRefreshing() {}

    /**
     * Re-checks the Core BH feature and coaching state every time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        viewModel.validateAndDisplayCoreBHFeature()
        viewModel.updateCoaching()
    }

    /**
     * Saves the back button's visibility so initializeStateIfNeeded can restore it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_BACK_BUTTON_VISIBLE_KEY, binding.btnGetCareBack.isVisible)
    }

    /**
     * Does nothing unless FragmentAliveChecker reports the fragment alive; otherwise it chooses
     * the caption, hint and content description for lookup or no-lookup.
     */
    fun setupForFeature(feature: ClientFeaturesQuery.FindCarePage?) {
        if (FragmentAliveChecker.isAlive(this@FindCareFragment)) {
            binding.run {
                searchInput.run {
                    // `== true` treats a null feature or null flags as false, so a null feature
                    // gets the no-lookup texts.
                    if (feature?.hasPhysicianLookup == true || feature?.hasNonPhysicianAndFacilityLookup == true) {
                        finProvidersBody.text = getString(PatientR.string.get_care_caption)
                        hint = getString(PatientR.string.hint_find_care_search_short)
                        setAccessibilityDetails(
                            contentDescription = getString(PatientR.string.find_care_search_short_content_description)
                        )
                    } else {
                        finProvidersBody.text = getString(PatientR.string.get_care_caption_no_lookup)
                        hint = getString(PatientR.string.hint_find_care_search_short_wo_provider_search)
                        setAccessibilityDetails(
                            contentDescription = getString(PatientR.string.find_care_search_short_wo_provider_search_content_description)
                        )
                    }
                }
            }
        }
    }

    /**
     * Names the page "Get Care" with a single journey and team for the performance reporting used
     * by the view-model factory.
     */
    override val pageAttributes: PageAttributes get() {
        return PageAttributes(
            "Get Care", listOf(
                EssentialJourney.FIND_A_PROVIDER
            ), listOf(
                IHTeam.PROVIDER_CHOICE_AND_ROUTING
            )
        )
    }

    /**
     * Updates both the stored dependent and the patient pill.
     */
    override fun dependentSelected(name: DependentItem) {
        selectedDependent = name
        binding.pillBoxes.dependentSelected(name)
    }

    /**
     * Saves the plan as the last selected insurance before updating the field used by searches.
     */
    override fun insuranceSelected(insurancePlan: InsurancePlan) {
        binding.pillBoxes.insuranceSelected(insurancePlan)
        spHelper.saveFindCareLastSelectedInsurance(insurancePlan)
        selectedInsurance = insurancePlan
    }


    /**
     * Updates the pill with zip and city/state, saves the current-location flag and the full
     * location, then the field; the saved preference means the location prompt is skipped on the
     * next view creation.
     */
    override fun addressSelected(
        zip: String?,
        latLng: LatLng,
        address: String,
        cityState: String,
        isCurrentLocation: Boolean
    ) {
        binding.pillBoxes.addressSelected(zip,cityState,isCurrentLocation)
        val location = FindCareLocation(
            latitude = latLng.latitude, longitude = latLng.longitude, zip = zip, address = address,
            cityState = cityState
        )
        spHelper.saveCurrentLocationPreference(isCurrentLocation)
        spHelper.saveFindCareLocationPreference(location)
        selectedLocation = location
    }

    /**
     * The listener is only kept when the host implements Listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        }
    }

    /**
     * Clearing the listener on detach stops back actions from reaching a host the fragment has
     * left.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Refreshes the primary care card whenever the provider is set, using doctor_of_your_choice as
     * the body rather than the subtitle set in setupFeaturedServices.
     */
    override fun onResume() {
        super.onResume()
        if (isVisible && isResumed) {
            appLevelData.accountHolderVirtualCareProvider?.let {
                val primaryCareTitle = getString(PatientR.string.virtual_care_primary_care_title)
                val defaultImageText = getString(PatientR.string.doctor_of_your_choice)
                val imageCaption =
                    getString(
                        PatientR.string.choose_yourself_as_patient,
                        getString(PatientR.string.remote_primary_provider)
                    )
                updateVirtualPrimaryCareProvider(it, primaryCareTitle, defaultImageText, imageCaption)
            }
        }
    }

    private fun updateVirtualPrimaryCareProvider(
        primaryCareProvider: VirtualCareProvider,
        primaryCareTitle: String,
        primaryCareBody: String,
        primaryCareCaption: String
    ) {
        // An IllegalStateException from setting up the card is logged instead of crashing, with
        // the message saying the view is not ready yet.
        try {
            binding.featuredServicePrimaryCare.setup(
                primaryCareProvider.fallbackImageResource,
                primaryCareTitle,
                primaryCareBody, primaryCareCaption, R.drawable.ic_green_dot,
                primaryCareProvider.headshotUrl
            )
        } catch (e: IllegalStateException) {
            val logger = LoggerFactory.logger
            logger.log(
                "Trying to update virtual primary care provider tile, but the view is not ready yet. $e",
                null,
                LogAttributes()
            )
        }
    }
}
