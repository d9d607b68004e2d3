/*
 * Shows the results of a provider search, either as a list or a map, and reports what the user
 * sees to analytics. The search input, client features, analytics data and promotion data all come
 * from intent extras, and the ViewModel runs each search. The ViewModel's view and loading states
 * drive the loading screens, the map button and the filter menu item. Filters chosen in the dialog
 * are kept in cachedOptions, saved across recreation, counted into a toolbar badge and used to
 * start a fresh search. The list fragment and the tier dialog call back into this activity to open
 * provider details and to send Snowplow and Amplitude events that carry the ViewModel's cached
 * request and search ids.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import com.amplitude.core.events.BaseEvent as AmplitudeEvent
import analytics.clickProviderMatchAd
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ViewProviderBaseballCardEvent
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ViewResultsListEvent
import com.ralbevio.grandrounds.analytics.amplitude.findcare.getSource
import com.ralbevio.grandrounds.analytics.snowplow.findcare.ProviderDetailDisplayedSnowplowEvent
import com.ralbevio.grandrounds.analytics.snowplow.findcare.ProviderMatchResultSnowplowEvent
import com.ralbevio.grandrounds.analytics.snowplow.findcare.ViewProviderMatchAdEngagementSnowplowEvent
import com.ralbevio.grandrounds.analytics.snowplow.findcare.ViewProviderMatchAdSnowplowEvent
import com.ralbevio.grandrounds.databinding.ActivityFindCareResultsBinding
import com.ralbevio.grandrounds.extensions.defaultIfNull
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.helpers.ClickProviderBadgeEventParams
import com.ralbevio.grandrounds.helpers.FeedbackSurveyAnalyticsHelper
import com.ralbevio.grandrounds.helpers.FeedbackSurveyParamsHelper
import com.ralbevio.grandrounds.helpers.FindCareAnalyticsHelper
import com.ralbevio.grandrounds.helpers.ShowProviderBadgesEventParams
import com.ralbevio.grandrounds.helpers.getSourceIdForProviderEvent
import com.ralbevio.grandrounds.helpers.getSourceTypeForProviderEvent
import com.ralbevio.grandrounds.presentation.feedback.SurveyParams
import com.ralbevio.grandrounds.presentation.findCareInterview.AnalyticsData
import com.ralbevio.grandrounds.presentation.findCareInterview.PromotionWebViewData
import com.ralbevio.grandrounds.presentation.findcare.results.tiered.NoTierOneProvidersDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import insets.GlobalInsets
import insets.InsetsListener
import insetutils.safeInsets
import org.json.JSONObject
import com.ralbevio.grandrounds.data.model.providerSearch.ClientFeaturesInputModel
import badge.ProviderBadge
import com.ralbevio.grandrounds.data.model.providerSearch.Provider
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResult as ProviderResult
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchInput
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderWithTerm
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderWithTermAlt
import snowplow.SnowplowEvent
import snowplow.SnowplowHelper
import analytics.AnalyticsTracker
import com.ralbevio.grandrounds.providermatch.domain.usecase.SearchProvidersUseCase
import views.setDebouncedClickListener
import javax.inject.Inject

/**
 * Expects the INPUT_DATA and CLIENT_FEATURES_DATA extras to be present, because several methods
 * read them back with a plain non-null cast.
 */
@AndroidEntryPoint(BaseActivity::class)
class FindCareResultsActivity : Hilt_FindCareResultsActivity(), FindCareResultsListFragmentListener, NoTierOneProvidersDialogFragment.NoTierOneProvidersDialogListener {

    /**
     * Assigned in onCreate before the insets listener is registered, because that listener and the
     * badge code dereference it.
     */
    private lateinit var binding: ActivityFindCareResultsBinding

    /**
     * Highest results page whose list-view event has been sent. It starts at 0, so page 1 fires
     * first. It is also passed to every search and to the survey params, and it is not written to
     * the saved state, so recreation resets it to 0.
     */
    private var loggedPageNumber = 0

    /**
     * Filters last chosen in the dialog or restored from saved state. Until it is set, no filters
     * were chosen, so readers check isCachedOptionsInitialized first.
     */
    lateinit var cachedOptions: Options
    private val isCachedOptionsInitialized get() = ::cachedOptions.isInitialized

    private val viewModel: FindCareResultsViewModel by viewModels()
    /**
     * Created once and reused by switchFragments, so switching back to the list shows this same
     * fragment instance.
     */
    private val listFragmentV2 by lazy { FindCareResultsListFragment.newInstance(getPromotionWebViewData(), analyticsData) }
    /**
     * The same instance is placed either in containerMap or in container, depending on the layout
     * and on switchFragments.
     */
    private val mapFragment by lazy { FindCareResultsMapFragment() }
    /**
     * Null when the extra is missing, or on older APIs when it has another type, so most readers
     * use a safe call.
     */
    private val analyticsData by lazy {
        if (Build.VERSION.SDK_INT > 33) {
            intent.getSerializableExtra(ANALYTICS_DATA, AnalyticsData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(ANALYTICS_DATA) as? AnalyticsData
        }
    }

    // Keeps the list, the loading screen and the map clear of the system bars.
    private val insetsListener = InsetsListener { windowInsets ->
        binding.container.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = windowInsets.safeInsets().left
        }

        binding.customLoadingScreen.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = windowInsets.safeInsets().left
        }

        // containerMap exists only in some layouts. The safe call skips the right-margin update
        // where it is absent.
        binding.containerMap?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            rightMargin = windowInsets.safeInsets().right
        }
    }
    /**
     * Created only when at least one filter applies. logProviderMatchResultEvent reads its number
     * to tell a "filter applied" event from a "load" event.
     */
    lateinit var optionsBadge: BadgeDrawable

    @Inject
    lateinit var feedbackSurveyAnalyticsHelper: FeedbackSurveyAnalyticsHelper

    @Inject
    lateinit var snowplowHelper: SnowplowHelper

    @Inject
    lateinit var searchProvidersUseCase: SearchProvidersUseCase

    @Inject
    lateinit var globalInsets: GlobalInsets

    @Inject
    lateinit var feedbackSurveyParamsHelper: FeedbackSurveyParamsHelper

    @Inject
    lateinit var findCareAnalyticsHelper: FindCareAnalyticsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is inflated first because the insets listener registered on the next line
        // reads binding views.
        binding = ActivityFindCareResultsBinding.inflate(layoutInflater)
        globalInsets.register(this, insetsListener)
        setContentView(binding.root)

        // Restores the filters early so the first non-refresh success can apply them.
        // onRestoreInstanceState repeats this, and updateFiltersBadge detaches the old badge
        // first, so only one badge ends up attached.
        if (savedInstanceState?.getSerializable("options") != null) {
            cachedOptions = savedInstanceState.getSerializable("options") as Options

            updateFiltersBadge(cachedOptions)
        }

        // The map button exists only in some layouts. Its debounced click swaps the list and the
        // map in container.
        binding.mapBtn?.apply {
            setImageResource(R.drawable.ic_map)
            setDebouncedClickListener { switchFragments() }
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        val input = intent.getSerializableExtra(INPUT_DATA) as ProviderSearchInput
        title = input.searchQuery
        val clientFeaturesInputModel = intent.getSerializableExtra(CLIENT_FEATURES_DATA) as ClientFeaturesInputModel
        // The search-term and address group stays hidden until a refresh succeeds; that branch
        // then hides the title and shows the group instead.
        binding.resultToolbarInfoGroup.isGone = true
        binding.searchTerm.text = input.searchQuery
        binding.address.text = clientFeaturesInputModel.location

        // Runs on every creation, including recreation, so the lazily created list and map
        // instances replace whatever fragments the manager restored.
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            replace(R.id.container, listFragmentV2)

            if (binding.containerMap != null) {
                replace(R.id.containerMap, mapFragment, MAP_HORIZONTAL_TAG)
            }
        }.commit()

        // Non-refresh results come from the first search and from filter searches, since the
        // filter listener passes false. Refresh results come from refreshSearch, which passes true
        // after the map moves.
        viewModel.viewState.observe(this) {
            when (it) {
                is FindCareResultsViewState.SearchSuccess -> {
                    if (!it.isRefresh) {
                        binding.customLoadingScreen.hide()
                        binding.progressIndicator.root.isGone = true

                        // A provider lookup with a single result opens its details directly.
                        if (input.searchType == "provider_lookup" && it.results.size == 1) {
                            launchDetailsActivity(it.results.first(), false)
                            finish()
                            return@observe
                        }
                        // The saved filters narrow the new results (saving the filters runs the search again).
                        if (isCachedOptionsInitialized) viewModel.applyFilters(cachedOptions)
                        binding.container.isVisible = true

                        // Re-runs onPrepareOptionsMenu so the filter item's visibility follows
                        // viewModel.isLoadingList.
                        invalidateOptionsMenu()
                    } else {
                        supportActionBar?.setDisplayShowTitleEnabled(false)
                        binding.resultToolbarInfoGroup.isVisible = true
                        invalidateOptionsMenu()
                    }
                    binding.mapBtn?.isVisible = true
                }

                is FindCareResultsViewState.SearchFailure -> {
                    // A failed first or filter search shows the toast and leaves the screen. A
                    // failed map refresh only shows the toast and keeps the current results.
                    Toast.makeText(this, getString(com.solrador.android.patient.R.string.search_failed), Toast.LENGTH_SHORT).show()
                    if (!it.isRefresh) {
                        onHandleBackPressed()
                    }
                }
            }
        }

        // Loading hides the results container, and only a non-refresh success makes it visible
        // again. DoctorMatchLoading uses the custom loading screen instead of the progress
        // indicator, and Idle hides both.
        viewModel.loadingState.observe(this) {
            when (it) {
                LoadingState.Idle -> {
                    binding.customLoadingScreen.hide()
                    binding.progressIndicator.root.isGone = true
                }
                LoadingState.Loading -> {
                    binding.container.isVisible = false
                    binding.progressIndicator.root.isVisible = true
                    binding.mapBtn?.isVisible = false
                }
                LoadingState.DoctorMatchLoading -> {
                    binding.customLoadingScreen.show()
                    binding.mapBtn?.isVisible = false
                }
            }
        }

        // Each language list the ViewModel emits, which the filter menu item requests, opens the
        // filter dialog preset with the cached options.
        viewModel.languageList.observe(this) { languages ->
            FindCareResultsFilterDialogFragment.display(
                supportFragmentManager,
                languages,
                if (isCachedOptionsInitialized) cachedOptions else null,
            ).setListener { options ->
                cachedOptions = options
                // The badge is redrawn before the new search so that result events logged for it
                // see the new filter count.
                updateFiltersBadge(cachedOptions)
                invalidateOptionsMenu()

                // Starts again from the intent's input, so the coordinates set by refreshSearch
                // are not carried into the filtered search.
                viewModel.search(
                    intent.getSerializableExtra(INPUT_DATA) as ProviderSearchInput,
                    intent.getSerializableExtra(CLIENT_FEATURES_DATA) as ClientFeaturesInputModel,
                    false,
                    getPromotionWebViewData(),
                    feedbackSurveyAnalyticsHelper,
                    analyticsData,
                    loggedPageNumber,
                )
            }
        }
    }

    /**
     * Rebuilds the filter badge on the toolbar's filter item. Distance and gender add one each
     * when they are not ANY, and every selected language adds one. For example, a set distance,
     * gender ANY and two languages give 3.
     */
    @SuppressLint("UnsafeExperimentalUsageError", "RestrictedApi", "UnsafeOptInUsageError")
    fun updateFiltersBadge(options: Options) {
        if (::optionsBadge.isInitialized) {
            BadgeUtils.detachBadgeDrawable(optionsBadge, binding.toolbar, R.id.filter)
        }
        var appliedFilters = 0
        if (options.distanceOption != DistanceOption.ANY) {
            appliedFilters++
        }
        if (options.genderOption != GenderOption.ANY) {
            appliedFilters++
        }
        if (options.languageOption.isNotEmpty()) {
            appliedFilters += options.languageOption.size
        }
        // With nothing applied, the old badge is already detached and its number is zeroed, so
        // result events report "load" and 0 filters.
        if (options.distanceOption == DistanceOption.ANY && options.genderOption == GenderOption.ANY && options.languageOption.isEmpty()) {
            if (::optionsBadge.isInitialized) {
                optionsBadge.number = 0
            }
            return
        }
        // A new drawable is built on each call, and the old one was detached above.
        optionsBadge = BadgeDrawable.create(this)
        optionsBadge.backgroundColor = getColor(com.solrador.android.patient.R.color.badgeBackground)
        optionsBadge.number = appliedFilters
        // The accessibility description is taken from a plurals resource keyed by the badge
        // number.
        optionsBadge.setContentDescriptionQuantityStringsResource(com.solrador.android.patient.R.plurals.filter_applied)

        BadgeUtils.attachBadgeDrawable(optionsBadge, binding.toolbar, R.id.filter)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // onPrepareOptionsMenu reads the filter item by index 0, so it must stay the first item in
        // this menu.
        menuInflater.inflate(R.menu.menu_filter, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Back handling runs, and then the selection still falls through to super.
            android.R.id.home -> onHandleBackPressed()
            R.id.filter -> {
                // Only asks the ViewModel for languages. The languageList observer opens the
                // dialog once they arrive.
                viewModel.getLanguageFilters()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Decides by whether the list fragment is visible and replaces container's content. The map
     * gets the vertical tag here, unlike the horizontal tag it has in containerMap. The button
     * icon then points to the other view.
     */
    override fun switchFragments() {
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            if (listFragmentV2.isVisible) {
                binding.mapBtn?.setImageResource(R.drawable.ic_nav_list_sel)
                replace(R.id.container, mapFragment, MAP_VERTICAL_TAG)
            } else {
                binding.mapBtn?.setImageResource(R.drawable.ic_map)
                replace(R.id.container, listFragmentV2)
            }
        }.commit()
    }

    override fun onMessageTheCareTeamClick() {
        takeToHome("FindCareResultsActivity", tabToOpen = 2)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // A null isLoadingList counts as loading, so the filter item stays hidden until the
        // ViewModel reports the list loaded. The dimmed alpha is 255 × 0.51 = 130.05, truncated to
        // 130.
        val isLoadingMajor: Boolean = viewModel.isLoadingList == null || viewModel.isLoadingList == true
        val filterItem = menu.getItem(0)
        filterItem.isVisible = !isLoadingMajor

        val deactiveAlpha = (255 * 0.51).toInt()
        filterItem.icon?.alpha = if (isLoadingMajor) deactiveAlpha else 255

        return true
    }

    /**
     * Filters are restored before super restores the view hierarchy.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        if (savedInstanceState.getSerializable("options") != null) {
            cachedOptions = savedInstanceState.getSerializable("options") as Options
            updateFiltersBadge(cachedOptions)
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Saved only once filters have been chosen. Options must be Serializable for putSerializable.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (isCachedOptionsInitialized) {
            outState.putSerializable("options", cachedOptions)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Called with a new map centre. The copy keeps every other input field and changes only
     * latitude and longitude. The redo event is sent with the cached ids of the previous search,
     * before search replaces them. The refresh flag true keeps the screen open if the search
     * fails.
     */
    fun refreshSearch(newLatLng: LatLng, radius: Float, zoom: Int) {
        val input = intent.getSerializableExtra(INPUT_DATA) as ProviderSearchInput
        val clientFeaturesInputModel = intent.getSerializableExtra(CLIENT_FEATURES_DATA) as ClientFeaturesInputModel
        val newInput = input.copy(
            latitude = newLatLng.latitude,
            longitude = newLatLng.longitude,
        )
        viewModel.emitUserRedidSearchEvent(
            zoom,
            radius.toString(),
            viewModel.cachedRequestUID,
            viewModel.cachedSearchID,
        )

        viewModel.search(
            newInput,
            clientFeaturesInputModel,
            true,
            getPromotionWebViewData(),
            feedbackSurveyAnalyticsHelper,
            analyticsData,
            loggedPageNumber,
        )

        invalidateOptionsMenu()
    }

    /**
     * Maps the search type to a display label, the same way as the page-view event; any other type
     * becomes "Provider Match". The provider type is empty when the analytics data is absent.
     */
    fun getSurveyParams(): SurveyParams? {
        val input = intent.getSerializableExtra(INPUT_DATA) as ProviderSearchInput
        val providerTypeDisplayString = analyticsData?.providerType.orEmpty()

        val searchType = when (input.searchType) {
            "provider_lookup" -> "Provider Lookup"
            "provider_name_search" -> "Provider Name Search"
            else -> "Provider Match"
        }

        return viewModel.getSurveyParams(
            input,
            loggedPageNumber,
            searchType,
            providerTypeDisplayString,
        )
    }

    /**
     * The customer id is the empty string when any link in the profile chain is null. Snowplow
     * gets toIntOrNull, which is null for an empty or non-numeric id, while Amplitude gets the
     * string. The spread operators leave out the Provider Type and term keys when those values are
     * null, so with neither present the map holds only Slug and User ID.
     */
    override fun logViewProviderMatchAdEvent(containerSlug: String) {
        val profile = appLevelData.loggedInUser.getProfile()
        val customerId = profile?.member?.coverage?.customer?.id.orEmpty()

        snowplowHelper.trackEvent(
            ViewProviderMatchAdSnowplowEvent(
                analyticsData?.wizardProductSelectionId,
                viewModel.cachedSearchID,
                containerSlug,
                customerId.toIntOrNull(),
            ),
            false,
        )

        val providerType = analyticsData?.providerType
        val termUids = analyticsData?.termUIDs
        val event = AmplitudeEvent()
        event.eventType = "View Provider Match Ad"
        event.eventProperties = mapOf(
            *(if (providerType != null) arrayOf("Provider Type" to providerType) else arrayOf()),
            "Slug" to containerSlug,
            *(if (termUids != null) arrayOf("Tp Medical Term UID" to termUids) else arrayOf()),
            "User ID" to customerId,
        ).toMutableMap()
        ampli.track(event)
    }

    /**
     * Called for each result shown. It always sends one Snowplow event and sends the Amplitude
     * page view only the first time a higher page appears.
     */
    override fun logProviderMatchResultEvent(
        provider: ProviderResult,
        page: Int,
        designationRating: String,
        designationVendor: String,
    ) {
        // A badge number above 0 marks results as filtered; no badge, or a zeroed one, means
        // "load".
        val eventType = if (::optionsBadge.isInitialized && optionsBadge.number > 0) {
            "filter applied"
        } else {
            "load"
        }
        // The applied-filter text is null when no filters were ever chosen.
        val appliedFiltersText = if (isCachedOptionsInitialized) {
            filtersApplied(cachedOptions)
        } else {
            null
        }
        val commonInsights: Provider = provider.provider

        snowplowHelper.trackEvent(
            ProviderMatchResultSnowplowEvent(
                commonInsights.id,
                provider.score,
                provider.distance?.toFloat(),
                eventType,
                page,
                commonInsights.imageUrl != null,
                commonInsights.locations.any { it.isPrimary },
                commonInsights.locations.any { it.isPreferred },
                commonInsights.type,
                commonInsights.providerSubtype,
                (commonInsights as? ProviderWithTerm)?.term.defaultIfNull((commonInsights as? ProviderWithTermAlt)?.term),
                commonInsights.averageRating?.toFloat(),
                commonInsights.averageScore?.toFloat(),
                analyticsData?.wizardProductSelectionId,
                if (::optionsBadge.isInitialized) optionsBadge.number else 0,
                viewModel.cachedRequestUID,
                viewModel.cachedSearchID,
                designationRating.ifBlank { null },
                designationVendor.ifBlank { null },
                commonInsights.specialties.firstOrNull()?.name,
                commonInsights.locations.firstOrNull()?.distance?.value?.toFloat(),
                appliedFiltersText,
            ),
            false,
        )

        // This logic is to emit the page view amplitude event for each page
        if (page > loggedPageNumber) {
            // Jumps straight to page, so each page's view event fires once. Example: at 0, page 1
            // fires and sets 1; later page-1 results skip; page 3 arriving next fires and sets 3,
            // so later page-3 results skip.
            loggedPageNumber = page

            val input = intent.getSerializableExtra(INPUT_DATA) as ProviderSearchInput

            val providerMatchSearchName = when (input.searchType) {
                "provider_lookup" -> "Provider Lookup"
                "provider_name_search" -> "Provider Name Search"
                else -> "Provider Match"
            }
            ViewResultsListEvent(
                page,
                commonInsights.providerSubtype,
                viewModel.cachedSearchID,
                providerMatchSearchName,
                commonInsights.specialties.firstOrNull()?.name,
                commonInsights.locations.firstOrNull()?.distance?.value?.toFloat(),
            ).emitEvent()

            // Recorded each time a new page is logged.
            appLevelData.saveDoctorMatchSearchSuccess(true)
        }
    }

    /**
     * Opens provider details with the ViewModel's current search state and ids. It throws if the
     * activity was started without ANALYTICS_DATA, because of the non-null assertion.
     * currentYearPlan defaults to true when that extra is absent.
     */
    override fun launchDetailsActivity(provider: ProviderResult, animate: Boolean) {
        val input = intent.getSerializableExtra(INPUT_DATA) as ProviderSearchInput
        val clientFeaturesInputModel = intent.getSerializableExtra(CLIENT_FEATURES_DATA) as ClientFeaturesInputModel
        val checkForYearlyPlan = intent.getBooleanExtra("currentYearPlan", true)

        val searchParam = viewModel.providerSearch
        val requestUid = viewModel.cachedRequestUID
        val searchId = viewModel.cachedSearchID
        val wizardProductSelectionId = analyticsData!!.wizardProductSelectionId
        val openEnrollmentActive = viewModel.openEnrollmentActive
        val communityBadges = viewModel.communities
        val sourceScreeName = FindCareResultsActivity::class.java.name
        // From here on, this local intent shadows the activity's intent, so intent means the
        // details intent.
        val intent = FindCareProviderDetailsActivity.getIntent(
            this,
            input,
            clientFeaturesInputModel,
            searchParam,
            provider,
            searchUID = requestUid,
            searchID = searchId,
            wizardProductSelectionId = wizardProductSelectionId,
            checkForYearlyPlan = checkForYearlyPlan,
            openEnrollmentActive = openEnrollmentActive,
            communityBadge = communityBadges,
            sourceScreenName = sourceScreeName,
        )
        // The single-result auto-open passes false, so details appear without a transition while
        // this screen finishes.
        if (!animate) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        startActivity(intent)
    }

    /**
     * Delegates to the helper. The analytics id is null when no profile is loaded.
     */
    override fun logShowProviderBadgesEvent(provider: ProviderResult, badgesShown: List<ProviderBadge>) {
        val profile = appLevelData.loggedInUser.getProfile()
        findCareAnalyticsHelper.logShowProviderBadgesEvent(
            ShowProviderBadgesEventParams(
                badgesShown,
                profile?.analyticsId,
                viewModel.cachedSearchID,
                provider.provider.id,
                provider.provider.type,
            ),
        )
    }

    /**
     * Same fields as the badges-shown event, plus the label of the clicked badge.
     */
    override fun logClickProviderBadgeEvent(provider: ProviderResult, badgeClicked: String, badgesShown: List<ProviderBadge>) {
        val profile = appLevelData.loggedInUser.getProfile()
        findCareAnalyticsHelper.logClickProviderBadgeEvent(
            ClickProviderBadgeEventParams(
                badgeClicked,
                badgesShown,
                profile?.analyticsId,
                viewModel.cachedSearchID,
                provider.provider.id,
                provider.provider.type,
            ),
        )
    }

    /**
     * Uses the same customer-id handling as the ad view event: an empty string becomes null for
     * Snowplow and stays a string for Amplitude.
     */
    override fun logClickedProviderMatchAdEvent(containerSlug: String) {
        val profile = appLevelData.loggedInUser.getProfile()
        val customerId = profile?.member?.coverage?.customer?.id.orEmpty()

        snowplowHelper.trackEvent(
            ViewProviderMatchAdEngagementSnowplowEvent(
                analyticsData?.wizardProductSelectionId,
                viewModel.cachedSearchID,
                containerSlug,
                customerId.toIntOrNull(),
            ),
            false,
        )

        ampli.clickProviderMatchAd(
            userId = customerId,
            providerType = analyticsData?.providerType,
            slug = containerSlug,
            tpMedicalTermUid = analyticsData?.termUIDs,
        )
    }

    /**
     * Sends a Snowplow detail event and an Amplitude card event built from the same score, ids,
     * searchRadius and distance. A customer id that is present must be numeric, because toInt
     * throws otherwise.
     */
    override fun logProviderDetailDisplayedEvent(
        provider: ProviderResult,
        page: Int,
        designationRating: String,
        designationVendor: String,
        listPosition: Int,
    ) {
        val input: ProviderSearchInput = intent.getSerializableExtra(INPUT_DATA) as ProviderSearchInput
        val searchedProviderType = input.searchType

        val commonInsights: Provider = provider.provider

        // Comma-joined ids of the primary locations; for example, ids "a" and "b" give "a,b", and
        // none gives an empty string. The next value does the same for preferred locations.
        val searchedProviderLanguageSpoken = commonInsights.locations
            .filter { location -> location.isPrimary }
            .joinToString(",") { it.id }

        val searchedProviderLanguageOffered = commonInsights.locations
            .filter { location -> location.isPreferred }
            .joinToString(",") { it.id }

        val profile = appLevelData.loggedInUser.getProfile()
        val customerId = profile?.member?.coverage?.customer?.id?.toInt()

        val score = provider.score

        val requestUid = viewModel.cachedRequestUID
        val searchCacheId = viewModel.cachedSearchID
        // The source type and source id are both derived from the input's search type by the
        // helper functions.
        val resultType = getSourceTypeForProviderEvent(searchedProviderType)
        val wizardProductSelection = analyticsData?.wizardProductSelectionId
        // Holds the first specialty's name, or null when the provider lists none.
        val searchRadius = commonInsights.specialties.firstOrNull()?.name
        val distance = commonInsights.locations.firstOrNull()?.distance?.value?.toFloat()

        val event = ProviderDetailDisplayedSnowplowEvent(
            customerId,
            designationRating.ifBlank { null },
            designationVendor.ifBlank { null },
            listPosition,
            commonInsights.imageUrl != null,
            commonInsights.certifications.isNotEmpty(),
            searchedProviderLanguageSpoken,
            searchedProviderLanguageOffered,
            commonInsights.type,
            page,
            commonInsights.averageScore?.toFloat(),
            commonInsights.providerSubtype,
            (commonInsights as? ProviderWithTerm)?.term ?: (commonInsights as? ProviderWithTermAlt)?.term,
            score,
            requestUid,
            searchCacheId,
            getSourceIdForProviderEvent(searchedProviderType),
            resultType,
            commonInsights.id,
            wizardProductSelection,
            searchRadius,
            distance,
        )

        snowplowHelper.trackEvent(event, false)

        ViewProviderBaseballCardEvent(
            analyticsData?.providerType,
            searchCacheId,
            score,
            getSource(input),
            searchRadius,
            distance,
        ).emitEvent()
    }

    /**
     * JSONObject.put with a null value removes that key, so absent ids are left out of the
     * Snowplow payload. The Amplitude event carries only the search id.
     */
    override fun logClickConciergeReferralEscalationEvent() {
        val payload = JSONObject()
        payload.put("search_id", viewModel.cachedSearchID)
        payload.put("customer_id", appLevelData.loggedInUser.getProfile()?.member?.coverage?.customer?.id?.toInt())
        payload.put("user_id", appLevelData.loggedInUser.getProfile()?.analyticsId)
        payload.put("wizard_product_selection_id", analyticsData?.wizardProductSelectionId)
        snowplowHelper.trackJsonEvent(SnowplowEvent.CLICK_CONCIERGE_REFERRAL_ESCALATION, payload, false)

        val amplitudeEventProperties = JSONObject()
        amplitudeEventProperties.put("Search ID", viewModel.cachedSearchID)

        AnalyticsTracker.logEvent("Click Concierge Referral Escalation", amplitudeEventProperties)
    }

    /**
     * Read from the intent on each call rather than cached. It uses the same API-level split as
     * analyticsData.
     */
    private fun getPromotionWebViewData(): PromotionWebViewData? {
        return if (Build.VERSION.SDK_INT > 33) {
            intent.getSerializableExtra(PROMOTION_WEB_VIEW_DATA, PromotionWebViewData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(PROMOTION_WEB_VIEW_DATA) as? PromotionWebViewData
        }
    }

    /**
     * Intent extra keys that callers must use when starting this activity, plus the tags that tell
     * the side-by-side map fragment from the one placed in container.
     */
    companion object {
        const val ANALYTICS_DATA = "analyticsData"
        const val CLIENT_FEATURES_DATA = "clientFeaturesInput"
        const val INPUT_DATA = "input"
        const val MAP_HORIZONTAL_TAG = "MapFragmentHorizontal"
        const val MAP_VERTICAL_TAG = "MapFragmentVertical"
        const val PROMOTION_WEB_VIEW_DATA = "promotionWebViewData"
    }
}
