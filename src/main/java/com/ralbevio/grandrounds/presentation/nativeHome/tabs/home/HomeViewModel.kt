/*
 * Backs the native home tab: it loads the care team, care service tiles, recommendations, an open
 * enrollment callout and a wellness promo card, and exposes each result as its own observable
 * stream for the screen to render. fetchLatestHomeRedesign starts all five loads at once, so they
 * finish in any order and each stream updates on its own. Click and view handlers either push
 * navigation states into viewState or careServiceNavigation, or forward events to
 * HomeAnalyticsEvents, Snowplow and AnalyticsTracker. Featured service tiles are cached in memory
 * by getTileData and read back with getTileById.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import ampli.ClickAnalyticsEvent
import analytics.AnalyticsTracker
import benefits.FeatureOptionType
import benefits.GetFeatureOptionFromBenefitUseCase
import callouts.OECalloutState
import promocard.WalmartWellnessPromoCardState
import careteam.CareTeamActivePractitionersUseCase
import careteam.CareTeamAvailabilityResult
import careteam.fetch
import careteam.CareTeamPhoneNumberResult
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.solrador.android.patient.R
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.data.shared.ScreenFlowControl
import com.ralbevio.data.shared.VirtualAppointment
import com.ralbevio.data.shared.domain.analytics.DomainAnalyticsEvent
import com.ralbevio.grandrounds.FeaturedServiceTilesQuery
import com.ralbevio.grandrounds.analytics.amplitude.visitdetails.ViewVisitDetailsEvent
import com.ralbevio.grandrounds.care.domain.model.CareServiceTile
import com.ralbevio.grandrounds.care.domain.model.HomeCareService
import com.ralbevio.grandrounds.care.domain.useCase.GetCareServiceTilesUseCase
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.CareTeamRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.helpers.FindCareAnalyticsHelper
import com.ralbevio.grandrounds.helpers.InitiateVirtualCareEventParams
import com.ralbevio.grandrounds.helpers.SingleLiveEvent
import com.ralbevio.grandrounds.helpers.UnifiedAppHelper
import com.ralbevio.grandrounds.helpers.Utils
import com.ralbevio.grandrounds.homePage.domain.model.HomepageRecommendations
import com.ralbevio.grandrounds.homePage.domain.useCase.GetHomeRecommendationsUseCase
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.analytics.HomeAnalyticsEvents
import com.ralbevio.grandrounds.views.walmartPromo.WalmartWellnessPromoCardActions
import dispatchers.DispatcherProvider
import featureflags.FeatureFlagClient
import navigation.ScreenFlowNavigator
import openenrollment.OpenEnrollmentRepository
import session.SessionManagerImpl as CoreSessionManager
import snowplow.SnowplowEvent
import snowplow.SnowplowHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Hilt-injected view model; it reads the signed-in user from AppLevelData and the session manager,
 * and stored client features from SPHelper, and gates several sections behind feature flags from
 * FeatureFlagClient.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val appLevelData: AppLevelData,
    private val careTeamAvailabilityUseCase: CareTeamAvailabilityResult,
    private val careTeamPhoneNumberUseCase: CareTeamPhoneNumberResult,
    private val careTeamRepo: CareTeamRepo,
    private val dispatcherProvider: DispatcherProvider,
    private val appHelper: UnifiedAppHelper,
    private val snowplowHelper: SnowplowHelper,
    private val findCareAnalyticsHelper: FindCareAnalyticsHelper,
    private val homeAnalyticsEvents: HomeAnalyticsEvents,
    private val getCareTeamActivePractitionersUseCase: CareTeamActivePractitionersUseCase,
    private val getHomeRecommendationsUseCase: GetHomeRecommendationsUseCase,
    private val getCareServiceTilesUseCase: GetCareServiceTilesUseCase,
    private val sessionManager: CoreSessionManager,
    private val getFeatureOptionFromBenefitUseCase: GetFeatureOptionFromBenefitUseCase,
    private val ffClient: FeatureFlagClient,
    private val openEnrollmentRepository: OpenEnrollmentRepository,
    private val spHelper: SPHelper,
): DefaultGRViewModel(true) {

    /**
     * Holds the first practitioner of the last care team that loaded; it stays null until
     * fetchCareTeam gets a non-null response, and becomes null again if that response is an empty
     * list.
     */
    var currentCareTeamParticipant: CareTeamParticipant? = null
        private set

    /**
     * Carries both loaded data (CareTeamSuccess, CareTeamMemberDetails) and one-shot navigation
     * commands (behavioral health and urgent care routes) through a single stream.
     */
    val viewState = SingleLiveEvent<CareTeamViewState>()
    val careServices = SingleLiveEvent<HomeCareService>()
    val recommendations = SingleLiveEvent<List<HomepageRecommendations>>()
    val careServiceNavigation = SingleLiveEvent<CareServiceTile>()

    /**
     * Replaced wholesale by getTileData on each successful load and read by getTileById; it starts
     * empty.
     */
    private var tilesList = mutableListOf<FeaturedServiceTilesQuery.FeaturedServiceTile>()

    /**
     * Written only on the main dispatcher, because fetchOECallout sets value directly instead of
     * posting it.
     */
    private val _oeCalloutState = MutableLiveData<OECalloutState?>()
    val oeCalloutState: LiveData<OECalloutState?>
        get() = _oeCalloutState

    private val _walmartPromoState = MutableLiveData<WalmartWellnessPromoCardState?>()
    val walmartPromoState : LiveData<WalmartWellnessPromoCardState?>
        get() = _walmartPromoState

    /**
     * The three fetches run one after another in this coroutine. The availability and phone
     * lookups run even when the practitioner response is null, but then nothing is posted and the
     * earlier view state and participant stay as they were.
     */
    fun fetchCareTeam(dispatcher: CoroutineDispatcher = Dispatchers.Default) =
        viewModelScope.launch(
            dispatcher,
        ) {
            val response = getCareTeamActivePractitionersUseCase.fetch()
            val availability = careTeamAvailabilityUseCase.fetch(appContext)
            val phoneNumber = careTeamPhoneNumberUseCase.fetch()
            response?.let { careTeam ->
                currentCareTeamParticipant = careTeam.firstOrNull()
                viewState.postValue(
                    CareTeamViewState.CareTeamSuccess(
                        careTeam,
                        availability.status,
                        phoneNumber
                    )
                )
            }
        }

    /**
     * Each child launch starts its load in parallel, so one slow or failing source does not hold
     * up the others.
     */
    fun fetchLatestHomeRedesign(dispatcher: CoroutineDispatcher = Dispatchers.Default) {
        viewModelScope.launch(
            dispatcher
        ) {
            // This child stays active for as long as the care tile flow keeps emitting, since
            // fetchCareServiceTiles collects it.
            launch {
                fetchCareServiceTiles()
            }
            // fetchHomeRecommendations and fetchCareTeam launch their own coroutines in
            // viewModelScope, so these child launches return almost at once and the real work is
            // not a child of this outer job.
            launch {
                fetchHomeRecommendations()
            }
            launch {
                fetchCareTeam()
            }
            // Runs on the main dispatcher because the callout and promo functions assign
            // LiveData.value, which must happen on the main thread.
            launch(dispatcherProvider.main) {
                fetchOECallout()
            }
            launch(dispatcherProvider.main) {
                fetchWalmartWellnessPromo()
            }
        }
    }

    /**
     * Posts a mutable copy of the use case result, then ends the initial load trace, so that trace
     * finishes only after recommendations arrive.
     */
    private fun fetchHomeRecommendations(dispatcher: CoroutineDispatcher = Dispatchers.Default) =
        viewModelScope.launch(
            dispatcher,
        ) {
            val response = getHomeRecommendationsUseCase.invoke()
            recommendations.postValue(response.toMutableList())
            endInitialLoadTrace()
        }

    private suspend fun fetchCareServiceTiles() {
        // Any variant other than "disabled" logs one exposure event before the tiles load. For
        // example, a variant of "control" is logged with the current time in ISO date-time form
        // and the account id in both id slots.
        val copyVariant = ffClient.getStringValue("updated-get-care-tile-copy")
        if(copyVariant != "disabled") {
            Analytics.ampli.getCareTileCopy(
                    appLevelData.accountId,
                    LocalDateTime.now().format(DateTimeFormatter.ISO_DATE_TIME),
                    copyVariant,
                    "get-care-tile-redesign",
                    null,
                    appLevelData.accountId
            )
        }
        // Each emission from the tile flow is posted, so the tiles on screen follow the latest
        // value the use case sends.
        getCareServiceTilesUseCase.invoke()
            .collect { response ->
                careServices.postValue(response)
            }
    }

    /**
     * A callout from the repository wins outright; only when none comes back does the code build
     * one locally from the profile, stored client features and flags.
     */
    private suspend fun fetchOECallout() {
        val oeCallout =
            openEnrollmentRepository.getOECallout().getOrNull()
        if(oeCallout != null) {
            this@HomeViewModel._oeCalloutState.value = oeCallout
            return
        }
        val member = appLevelData.loggedInUser.getProfile()
        val suggestionsList = member?.member?.suggestions?.filterNotNull() ?: emptyList()

        val showOEAfterMigration =
            this@HomeViewModel.spHelper.clientFeatures?.ngmeHome?.showOpenEnrollmentPageAfterSignIn
                ?: false
        val showOEOnHome = this@HomeViewModel.ffClient.isEnabled(OPEN_ENROLLMENT_CARD, false)
        val oeContent =
            this@HomeViewModel.spHelper.clientFeatures?.ngmeHome?.openEnrollmentInfo

        // All three checks must hold: the member has a suggestion with id "open-enrollment", the
        // stored client features allow showing open enrollment after sign-in (false when missing),
        // and the open enrollment card flag is on (false by default).
        val canShowOEOnHome = suggestionsList
            .firstOrNull { it.id == OPEN_ENROLLMENT_FEATURE } != null &&
                showOEAfterMigration &&
                showOEOnHome

        // Setting null here clears any callout shown earlier, so a refresh that fails the checks
        // hides the card.
        if (!canShowOEOnHome || oeContent == null) {
            this@HomeViewModel._oeCalloutState.value = null
            return
        }

        val response =
            getFeatureOptionFromBenefitUseCase.fetch(
                FeatureOptionType.OPEN_ENROLLMENT,
                "GR-Open Enrollment: Match Platform Enhancements",
                "EnableOpenEnrollmentPlanComparison"
            )

        // Only a benefit option value that reads "true", in any letter case, turns on plan
        // comparison; "TRUE" gives true, while "yes", a failed fetch or a missing value all give
        // false.
        val isEnablePlanComparison =
            response
                .getOrNull()
                ?.value
                ?.toBoolean() ?: false

        // The call-to-action route depends on the plan comparison option: the plan comparison page
        // when it is on, the home open enrollment page when it is off.
        val link: String =
            if (isEnablePlanComparison) {
                "/open-enrollment/plan-comparison"
            } else {
                "/home/open_enrollment"
            }

        // Uses the sponsor's next plan year name when the profile has one, otherwise a default
        // string resource; it fills the first bullet.
        val nextPlanYear =
            member?.member?.coverage?.sponsor?.nextPlanYear?.name
                ?: appContext.getString(R.string.provider_details_next_year_plan_name_default)

        // Only the header comes from the stored client features; the subtitle, bullets and button
        // text all come from string resources.
        val calloutContent = oeContent.mainPage
        val currentState =
            OECalloutState(
                headline = calloutContent.header,
                subtitle = appContext.getString(R.string.open_enrollment_redesign_subtitle),
                bullets =
                    listOf(
                        appContext.getString(R.string.open_enrollment_redesign_options_bullet_one, nextPlanYear),
                        appContext.getString(R.string.open_enrollment_redesign_options_bullet_two),
                        appContext.getString(R.string.open_enrollment_redesign_options_bullet_three),
                    ),
                ctaText = appContext.getString(R.string.get_started),
                ctaLink = link,
            )
        this@HomeViewModel._oeCalloutState.value = currentState
    }

    private suspend fun fetchWalmartWellnessPromo() {
        val walmartPromo =
            openEnrollmentRepository.getWalmartPromo().getOrNull()
        // Unlike the open enrollment callout, a missing promo leaves the previous promo state
        // untouched instead of clearing it.
        if(walmartPromo != null) {
            this@HomeViewModel._walmartPromoState.value = walmartPromo
        }
    }

    data class UiState(val isRefreshing: Boolean = false)

    /**
     * Delegates entirely to UnifiedAppHelper with the member id and whether that member is the
     * signed-in user.
     */
    fun getFeaturedServicesState(id: String, isCurrentUser: Boolean) =
        appHelper.getFeaturedServicesStateForMember(id, isCurrentUser)

    /**
     * Sends the same click to two sinks with different property names and sources for the customer
     * id: Snowplow gets the profile's customer id as an Int plus the analytics id, while
     * AnalyticsTracker gets AppLevelData's customer id. Wait time and PCP availability are added
     * only when given.
     */
    private fun logFeaturedServiceCardClicked(service: String, waitTime: Double? = null, pcpAvailability: String? = null) {
        val snowplowData = JSONObject()
        /**
         * With org.json, putting a null value removes the key, so a missing profile or customer id
         * leaves customer_id out of the event instead of sending null.
         */
        snowplowData.put("customer_id", appLevelData.loggedInUser.getProfile()?.member?.coverage?.customer?.id?.toInt())
        snowplowData.put("service", service)
        snowplowData.put("user_id", appLevelData.loggedInUser.getProfile()?.analyticsId)
        if (waitTime != null) {
            snowplowData.put("wait_time", waitTime)
        }
        if (pcpAvailability != null) {
            snowplowData.put("pcp_availability", pcpAvailability)
        }
        snowplowHelper.track(SnowplowEvent.CLICK_FEATURED_SERVICE, snowplowData, false)

        val properties = JSONObject()
        properties.put("customer_id", appLevelData.getCustomerId())
        properties.put("service", service)
        if (waitTime != null) {
            properties.put("Wait Time", waitTime)
        }
        if (pcpAvailability != null) {
            properties.put("PCP Availability", pcpAvailability)
        }
        AnalyticsTracker.track("Click Service on Get Care", properties)
    }

    fun isHomepageRedesignEnabled(): Boolean {
        return ffClient.isEnabled("all-included-care-homepage-redesign", false)
    }

    /**
     * Computed again on every read, so it reflects the current AppLevelData.
     */
    val helpNumber: String
        get() = Utils.getHelpNumber(appLevelData)

    fun isCareCoordinatorChatEnabled(): Boolean  {
        return ffClient.isEnabled("member-chat-android", false)
    }

    fun isVirtualVisitTilesEnabled(): Boolean {
        return ffClient.isEnabled("virtual-visit-tiles-on-home", false)
    }

    /**
     * Posts the tapped tile through a single-event stream so the screen navigates once and does
     * not repeat it when the observer is attached again.
     */
    fun onCareServiceClicked(careServiceTile: CareServiceTile) {
        viewModelScope.launch {
            careServiceNavigation.postValue(careServiceTile)
        }
    }

    fun logCareServiceClicked(rank: Int, careService: CareServiceTile) {
        homeAnalyticsEvents.logCareServiceClicked(rank, careService.title)
    }

    fun logViewAllServicesClicked(serviceCount: Int) {
        homeAnalyticsEvents.logViewAllServicesClicked(serviceCount)
    }

    fun logHomeRedesignedViewed() {
        homeAnalyticsEvents.logViewHomeEvent(isLassoEnabled = true, isRedesign = true)
        snowplowHelper.track(SnowplowEvent.VIEW_HOME, JSONObject(), false)
    }

    /**
     * The target_id is a new random UUID on every click, so two clicks on the same recommendation
     * share recommendation_id but not target_id.
     */
    fun logHomeRecommendationClicked(rank: Int, recommendation: HomepageRecommendations) {
        homeAnalyticsEvents.logHomeRecommendationClicked(rank, recommendation.id)
        val recommendationID = recommendation.id
        snowplowHelper.track(SnowplowEvent.DIGITAL_AGENT_CLICK_RECOMMENDATION, JSONObject().apply {
            put("target_id", UUID.randomUUID().toString())
            put("session_id", appLevelData.getSessionToken())
            put("recommendation_id", recommendationID)
        }, false)
    }

    /**
     * A null member posts nothing; otherwise a details state is posted from the default
     * dispatcher.
     */
    fun onCareTeamMemberClicked(careTeamMember: CareTeamParticipant?) = viewModelScope.launch(dispatcherProvider.default) {
        careTeamMember?.let {
            viewState.postValue(CareTeamViewState.CareTeamMemberDetails(it))
        }
    }

    /**
     * Logs the featured-service click, then sets the navigation state synchronously instead of
     * posting it, and finally records a virtual care initiation with visit type "BH".
     */
    fun onBehavioralHealthCardClicked() {
        logFeaturedServiceCardClicked("virtual_behavioral_health")
        viewState.value = CareTeamViewState.GoToCoreBHPsychSelection
        findCareAnalyticsHelper.logInitiateVirtualCareEvent(
            InitiateVirtualCareEventParams(
                visitType = "BH",
                source = "Home Tile"
            )
        )
    }

    fun logHomeViewed() {
        homeAnalyticsEvents.logViewHomeEvent(isLassoEnabled = true, isRedesign = false)
        snowplowHelper.track(SnowplowEvent.VIEW_HOME, JSONObject(), false)
    }

    /**
     * Fires three separate events for one tap: a generic "Click Visit Tile" click with no
     * properties, the ranked home event, and a visit details view marked as a future visit from
     * Home.
     */
    fun logVirtualAppointmentClicked(rank: Int, virtualAppointment: VirtualAppointment) {
        val clickEvent = ClickAnalyticsEvent()
        clickEvent.eventType = "Click Visit Tile"
        clickEvent.eventProperties = mutableMapOf()
        Analytics.ampli.track(clickEvent)
        homeAnalyticsEvents.logHomeUpcomingVirtualVisitClicked(rank)
        ViewVisitDetailsEvent(
            entryPoint = "Home",
            visitTime = "Future",
            visitId = virtualAppointment.serviceDeliveryId,
            null,
        ).emitEvent()
    }

    /**
     * Ranks are 1-based: a list of three recommendations logs ranks 1, 2 and 3 in list order.
     */
    fun logViewHomeRecommendations(recommendations: List<HomepageRecommendations>) {
        recommendations.forEachIndexed { index, recommendation ->
            homeAnalyticsEvents.logViewHomeRecommendations(index + 1, recommendation.id)
        }
    }

    fun logViewCareServicesTiles(
        careServices: List<CareServiceTile>,
        viewAllEnabled: Boolean
    ) {
        // When "View all" is enabled it is put first, before the tile titles; tiles A and B with
        // viewAll true give ["View all", "A", "B"].
        val careServicesList = careServices.map { it.title }
        val allButtonTitle = if (viewAllEnabled) listOf("View all") else emptyList()
        val tilesArray = (allButtonTitle + careServicesList).toTypedArray()
        homeAnalyticsEvents.logViewCareServicesTiles(tilesArray, viewAllEnabled)
    }

    @Deprecated("")
    fun logViewAllActiveCasesClicked(source: String) {
        val properties = JSONObject()
        properties.put("Source", source)
        AnalyticsTracker.track("View Case List", properties)
    }

    @Deprecated("")
    fun logCaseClicked(source: String) {
        val properties = JSONObject()
        properties.put("Source", source)
        AnalyticsTracker.track("View Case Details", properties)
    }

    /**
     * The repository decides whether to log the virtual care event and whether to call back for
     * urgent care intake; this method supplies only the two callbacks.
     */
    fun onVirtualUrgentCareCardClicked() {
        careTeamRepo.validateVirtualUrgentCare(
            logVirtualCareEvent = {
                findCareAnalyticsHelper.logInitiateVirtualCareEvent(
                    InitiateVirtualCareEventParams(
                        visitType = "UC",
                        source = "Home Tile",
                        true
                    )
                )
            },
            onUrgentCareIntake = {
                viewState.value = CareTeamViewState.GoToUrgentCareIntake
            }
        )
    }

    fun logOpenEnrollmentClicked() {
        homeAnalyticsEvents.logOpenEnrollmentModuleClicked()
    }

    fun logViewOpenEnrollmentModule() {
        homeAnalyticsEvents.logViewOpenEnrollmentModule()
    }

    companion object {
        const val OPEN_ENROLLMENT_CARD = "open-enrollment-card"
        /**
         * Matched against the ids of the member's profile suggestions in fetchOECallout.
         */
        private const val OPEN_ENROLLMENT_FEATURE = "open-enrollment"
    }

    /**
     * Returns an empty string when there is no current session, so the urgent care render events
     * still fire, but with a blank account id.
     */
    private fun getAccountId(): String {
        return sessionManager.currentSession()?.accountId ?: ""
    }
    fun logRenderedUrgentCareTile() {
        homeAnalyticsEvents.logRenderedUrgentCareTile(getAccountId())
    }

    fun logRenderedUrgentCarePriceTag() {
        homeAnalyticsEvents.logRenderedUrgentCarePriceTag(getAccountId())
    }

    /**
     * Only button clicks on the promo card are handled; each one logs its event and navigates
     * through the screen flow.
     */
    fun processWalmartWellnessPromoAction(action: WalmartWellnessPromoCardActions) {
        when (action) {
            is WalmartWellnessPromoCardActions.OnCardButtonClicked -> handleScreenFlow(
                action.event,
                action.activity,
                action.screenflow,
            )
        }
    }

    private fun handleScreenFlow(
        event: DomainAnalyticsEvent,
        activity: Activity?,
        flowControl: ScreenFlowControl,
    ) {
        // The analytics event is tracked even when no activity is passed; navigation happens only
        // when an activity is available.
        handleAnalyticsEvent(event)
        activity?.let {
            // Resolves the screen flow to a destination and opens it through the navigation proxy
            // activity started from the given activity.
            it.startActivity(
                AppNavProxyActivity.getIntent(
                    it,
                    ScreenFlowNavigator.destinationFor(flowControl),
                ),
            )
        }
    }

    private fun handleAnalyticsEvent(event: DomainAnalyticsEvent) {
        AnalyticsTracker.track(event.eventName, event.properties)
    }

    /**
     * Loads on the default dispatcher; a failure, or a success without the nested tile list, keeps
     * the tiles already cached.
     */
    fun getTileData() = viewModelScope.launch(Dispatchers.Default) {
        careTeamRepo.retrieveFeaturedServiceTiles().let { result ->
            when (result) {
                is Success -> {
                    // Null entries are dropped, so getTileById only ever compares against real
                    // tiles.
                    result.data?.me?.clientFeatures?.findCarePage?.featuredServiceTiles?.let { tiles ->
                        tilesList = tiles.filterNotNull().toMutableList()
                    }
                }

                is Failure -> {}
            }
        }
    }

    /**
     * Returns null both before the first successful getTileData and when no cached tile has that
     * id; if several tiles share the id, the first one is returned.
     */
    fun getTileById(id: String): FeaturedServiceTilesQuery.FeaturedServiceTile? {
        return tilesList.firstOrNull { it.id == id }
    }
}
