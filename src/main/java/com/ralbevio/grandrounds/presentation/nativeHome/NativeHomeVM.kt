/*
 * Drives the native home screen. It exposes screen state through one-shot SingleLiveEvents,
 * StateFlows, a SharedFlow of virtual-care actions and a LiveData for the notification modal. Data
 * flows in from the remote repository, use cases and shared preferences, is cached in AppLevelData
 * and SPHelper, and is then posted to observers. doInitialSetup posts the cached cases, selects
 * the first tab and starts client-feature and badge loading. fetchLatestProfile fans out the
 * profile, case, dependent, plan, appointment, recommendation, coaching and care-team loads as
 * sibling coroutines. The rest handles deep links, tab switches, the consent overlay, the
 * biometric prompt and notification-permission logging. selectedTab is shared mutable state that
 * several of these paths read to decide what to do.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import auth.AuthenticationPreferencesRepository
import authdata.AuthenticationPreferencesRepositoryImpl
import badges.GetBadgeCountUseCase
import careteam.GetCareTeamSupportUseCase
import com.solrador.android.patient.R
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.core.foundation.logging.Logger
import com.ralbevio.core.network.type.CoverageTypes
import com.ralbevio.core.network.type.EventType
import com.ralbevio.data.shared.ConversationContext
import com.ralbevio.data.shared.VirtualAppointment
import com.ralbevio.grandrounds.ClientFeaturesQuery
import com.ralbevio.grandrounds.analytics.amplitude.auth.FetchProfileFailureEventWithDetails
import com.ralbevio.grandrounds.analytics.snowplow.notifications.EnablePushNotificationsSnowplowEvent
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.care.domain.useCase.GetActiveCasesUseCase
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.Coaching
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Gender
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.model.toGender
import com.ralbevio.grandrounds.data.remote.util.sendClientNotificationEventWithoutSDK
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.account
import com.ralbevio.grandrounds.extensions.defaultIfNull
import com.ralbevio.grandrounds.extensions.interactionsList
import com.ralbevio.grandrounds.extensions.getAccount
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.helpers.ActiveVisitManager
import com.ralbevio.grandrounds.helpers.Do
import com.ralbevio.grandrounds.helpers.FindCareRecommendationHelper
import com.ralbevio.grandrounds.helpers.SessionManager
import com.ralbevio.grandrounds.helpers.SingleLiveEvent
import com.ralbevio.grandrounds.helpers.UnifiedAppHelper
import com.ralbevio.grandrounds.helpers.isCovered
import com.ralbevio.grandrounds.homePage.domain.model.HomepageRecommendations
import com.ralbevio.grandrounds.presentation.coaching.CoachingActivity
import com.ralbevio.grandrounds.presentation.nativeHome.virtualcare.VirtualCareAction
import com.ralbevio.grandrounds.presentation.nativeHome.virtualcare.VirtualCareManager
import conversation.ConversationManager
import core.DeviceInfo
import dispatchers.DispatcherProvider
import errorlog.ErrorLog
import featureflags.FeatureFlagClient
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogAttributes
import logging.LogEvent
import logs.LogLevels
import navdirections.NavDirectionsFactory
import org.json.JSONObject
import session.SessionDataRepository
import snowplow.SnowplowHelper
import visits.GetUpcomingVisitsUseCase
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Members such as remoteRepo, coaching, activeVisitManager and _badgeCountStateFlow are internal
 * rather than private, so other code in the module can read or write them. Feature-flag properties
 * are lazy, so each flag is read at most once per ViewModel instance.
 */
@HiltViewModel
class NativeHomeVM @Inject constructor(
    private val appContext: Context,
    private val spHelper: SPHelper,
    private val appHelper: UnifiedAppHelper,
    private val appLevelData: AppLevelData,
    internal val remoteRepo: RemoteRepo,
    private val sessionManager: SessionManager,
    internal val activeVisitManager: ActiveVisitManager,
    private val conversationManager: ConversationManager,
    private val dispatcherProvider: DispatcherProvider,
    private val sessionDataRepository: SessionDataRepository,
    private val getCareTeamSupportUseCase: GetCareTeamSupportUseCase,
    private val getUpcomingVisitsUseCase: GetUpcomingVisitsUseCase,
    internal val getActiveCasesUseCase: GetActiveCasesUseCase,
    private val virtualCare: VirtualCareManager,
    private val snowplowHelper: SnowplowHelper,
    private val getBadgeCountUseCase: GetBadgeCountUseCase,
    private val deviceInfo: DeviceInfo,
    private val authenticationPreferencesRepository: AuthenticationPreferencesRepository,
    private val featureFlagClient: FeatureFlagClient,
) : DefaultGRViewModel(true) {

    /**
     * Stays null until a badge count is delivered. Being internal, it can be written from outside
     * this class within the module, while observers get the read-only view below.
     */
    internal val _badgeCountStateFlow =
        MutableStateFlow<GetBadgeCountUseCase.BadgeCountResult?>(null)

    val badgeCountStateFlow: StateFlow<GetBadgeCountUseCase.BadgeCountResult?> = _badgeCountStateFlow

    /**
     * Holds the running badge collection so that a repeated fetchBadgeCounts call cancels the old
     * collector instead of stacking a second one.
     */
    private var badgeCountJob: Job? = null

    /**
     * The collection runs on Dispatchers.Default inside viewModelScope, so it ends when the
     * ViewModel is cleared or when this method is called again.
     */
    private fun fetchBadgeCounts() {
        badgeCountJob?.cancel()
        badgeCountJob = viewModelScope.launch(Dispatchers.Default) {
            getBadgeCountUseCase.getBadgeCount().collect(BadgeCountCollector(this@NativeHomeVM))
        }
    }

    /**
     * A null result from the use case counts as failure. Nothing is saved in that case, and a
     * profile-failure analytics event with source "Care Team Support" is emitted instead.
     */
    internal suspend fun fetchCareTeamAvailability() {
        val careTeamSupport = getCareTeamSupportUseCase.getCareTeamSupport()
        if (careTeamSupport != null) {
            appLevelData.saveCareTeamSupport(careTeamSupport)
        } else {
            FetchProfileFailureEventWithDetails(
                source = "Care Team Support",
                reason = CARE_TEAM_SUPPORT_FAILURE_MESSAGE
            ).emitEvent()
        }
    }

    companion object {
        private const val CARE_TEAM_SUPPORT_FAILURE_MESSAGE = "Care Team refresh failed on Home"
        /**
         * Recommendations whose id contains this substring, matched case-sensitively, are removed
         * before posting.
         */
        private const val CCP_ID_VALUE = "ccp"
        /**
         * Delay before scheduleNotificationRemoval clears the new-notification indicator.
         */
        private const val NOTIFICATION_REMOVAL_DELAY_IN_MILLISECONDS: Long =
            5000 // equivalent to 5 seconds.
    }

    /**
     * One-shot navigation and dialog effects. Some are posted with postValue from background
     * threads, others with setValue, which must run on the main thread.
     */
    val homeViewEffect = SingleLiveEvent<HomeViewEffects>()
    val consentViewEffects = SingleLiveEvent<ConsentFormViewEffects>()
    /**
     * Seeded once at construction from the logged-in user as a pair of account and profile. The
     * profile half may be null, which the consent and confirmation paths handle.
     */
    val userProfile = MutableStateFlow(
        Pair(
            appLevelData.loggedInUser.getAccount(),
            appLevelData.loggedInUser.getProfile()
        )
    )
    val virtualAppointments = SingleLiveEvent<List<VirtualAppointment>>()
    // null until the member's cases are first fetched (doInitialSetup posts the kept list as it is)
    val caseList = SingleLiveEvent<List<Interaction>?>()
    /**
     * Driven by both observeTotalUnreadNotificationCount and fetchLatestProfile, and reset to
     * false by scheduleNotificationRemoval.
     */
    val shouldShowNewNotificationIndicator = SingleLiveEvent<Boolean>()
    val clientFeature = SingleLiveEvent<ClientFeaturesQuery.ClientFeatures>()
    val recommendations = SingleLiveEvent<List<HomepageRecommendations>>()

    /**
     * Created with no replay and no buffer. emit suspends until every current collector takes the
     * action, and an action emitted while nobody collects is dropped.
     */
    private val _event = MutableSharedFlow<VirtualCareAction>()
    val event = _event.asSharedFlow()

    internal var coaching: Coaching? = null
    /**
     * Rewritten on every selectTab call; it becomes an empty string when the session repository
     * has no token.
     */
    var accessToken = ""
    /**
     * Lets the first account-confirmation link in a session keep the pending app link, while later
     * ones clear it.
     */
    var wasAccountVerifiedInCurrentSession = false
    /**
     * Starts at false so that showNotificationModal posts true only while it is still false.
     */
    private val _showNotificationModal = MutableLiveData(false)
    val showNotificationModal: LiveData<Boolean> = _showNotificationModal

    /**
     * Written only through selectTab and read by processCaseLink, processCoachingLink,
     * fetchLatestProfile and refreshContentsOnEnteringForeground.
     */
    var selectedTab: Int = 0

    /**
     * Computed on first access and cached, so later feature-flag changes are not seen by this
     * instance.
     */
    val shouldShowFindCareTab: Boolean by lazy {
        FindCareRecommendationHelper.isFindCareEnabled(appLevelData, featureFlagClient)
    }

    /**
     * Uses the same flag key as shouldShowHomeRedesign, but with a default of false instead of
     * true.
     */
    val isAppNavCareExperimentEnabled: Boolean by lazy {
        featureFlagClient.isEnabled("homepage-redesign-m1", default = false)
    }
    val shouldShowMessages: Boolean by lazy {
        featureFlagClient.isEnabled(
            "member-chat-android",
            default = false,
        )
    }

    /**
     * The second positional argument is the default value, false.
     */
    val shouldHideActivityTab: Boolean by lazy {
        featureFlagClient.isEnabled(
            "hide-activity-tab",
             false
        )
    }

    val isHomeRecommendationsEnabled: Boolean by lazy {
        featureFlagClient.isEnabled("homepage-recommendations", default = false)
    }

    /**
     * Read once at construction. processCaseLink prepends it to message endpoints.
     */
    val baseURL: String = spHelper.getSelectedGRUrl()

    /**
     * The result is true when the member is covered or uncovered and the flag is on. For example,
     * a member with no sponsor is uncovered, so only the flag decides, and it defaults to true. A
     * covered type makes isMemberCovered true, and a null profile makes it null, which becomes
     * false.
     */
    val shouldShowHomeRedesign: Boolean by lazy {
        val isMemberCovered =
            appLevelData.loggedInUser.getProfile()?.member?.coverage?.type?.let { isCovered(it) }

        (isMemberCovered.defaultIfNull(false) || isUncoveredMember) &&
            featureFlagClient.isEnabled("homepage-redesign-m1", default = true)
    }

    /**
     * A null profile, member or coverage also leaves company null, so such a user counts as
     * uncovered.
     */
    private val isUncoveredMember: Boolean by lazy {
        val company = appLevelData.loggedInUser.getProfile()?.member?.coverage?.sponsor
        val coverage = appLevelData.loggedInUser.getProfile()?.member?.coverage?.type
        // the member is uncovered if there is no sponsor or the coverage type is individual
        company == null || coverage == CoverageTypes.individual
    }

    /**
     * Built on first use and given only a WeakReference to this ViewModel, so the manager does not
     * keep it strongly reachable.
     */
    val homeDialogManager: HomeDialogManager by lazy {
        HomeDialogManager(WeakReference(this), appContext)
    }

    /**
     * selectedTab is updated before the effect is posted. postValue lets callers run off the main
     * thread; doInitialSetup calls this from Dispatchers.Default. The initial-setup flag only
     * picks InitialSetupLoadTab over GoToTab.
     */
    fun selectTab(index: Int, isFromInitialSetup: Boolean = false) {
        selectedTab = index
        getRefreshedTokenFromSP {
            val effect = if (isFromInitialSetup) {
                HomeViewEffects.InitialSetupLoadTab(index)
            } else {
                HomeViewEffects.GoToTab(index)
            }
            homeViewEffect.postValue(effect)

        }
    }

    /**
     * Returns null both for a failed request and for a successful response that carries no
     * coaching data.
     */
    internal suspend fun getCoaching(): Coaching? {
        return when (val response = remoteRepo.getCoaching()) {
            is Success -> response.data
            is Failure -> null
        }
    }

    /**
     * When the flag is off, an empty list is still posted so observers get a value. On a failed
     * request, recommendations is left unposted and DataLoadComplete(false) is sent instead.
     */
    internal suspend fun fetchHomeRecommendations() {
        if (!isHomeRecommendationsEnabled) {
            recommendations.postValue(listOf())
        } else {
            when (val response = remoteRepo.getHomepageRecommendations()) {
                is Success -> {
                    filterAndPostRecommendations(response.data)
                }

                is Failure -> {
                    homeViewEffect.postValue(HomeViewEffects.DataLoadComplete(false))
                }
            }
        }
    }

    /**
     * For example, an id of "ccp-intro" is dropped, but "CCP-intro" is kept because the match
     * ignores no case.
     */
    private fun filterAndPostRecommendations(originalList: List<HomepageRecommendations>) {
        val filteredList =
            originalList.filter { !it.id.contains(CCP_ID_VALUE, ignoreCase = false) }
        recommendations.postValue(filteredList)
    }

    /**
     * Only the presence of the "fp_auth" key is checked, not its value, to pick the blocker
     * variant. The cast requires the injected repository to be
     * AuthenticationPreferencesRepositoryImpl. setValue requires the main thread.
     */
    fun logout() {
        appLevelData.saveShouldShowNetworkErrorScreen(false)
        sessionManager.isSessionTimedOut = true
        val authPreferences = authenticationPreferencesRepository as AuthenticationPreferencesRepositoryImpl
        val storedFingerPrintAuth = authPreferences.spStorage.contains("fp_auth")
        val effect = if (storedFingerPrintAuth)
            HomeViewEffects.GotoBlockerWithBiometric
        else
            HomeViewEffects.GotoBlockerWOBiometric
        homeViewEffect.setValue(effect)
    }

    /**
     * Everything runs on Dispatchers.Default. The cached interactions are posted first, so the
     * case list appears before any fetch. fetchClientFeature and fetchBadgeCounts launch into
     * viewModelScope, so they outlive this call.
     */
    suspend fun doInitialSetup(selectedTabIndex: Int) {
        withContext(Dispatchers.Default) {
            caseList.postValue(appLevelData.loggedInUser.interactionsList)
            if (shouldShowMessages) {
                observeTotalUnreadNotificationCount()
            }
            selectTab(selectedTabIndex, isFromInitialSetup = true)
            fetchClientFeature()
            fetchBadgeCounts()
        }
    }

    /**
     * Compares by equals against the last posted value. Before any list has been posted, the
     * current value is null, so any non-null list counts as a change.
     */
    fun checkForCaseChanges() {
        val currentList = caseList.value
        val newList = appLevelData.loggedInUser.interactionsList
        val areListsTheSame = currentList == newList
        if (!areListsTheSame) {
            ApplyCaseListCoroutine(this, newList).run()
        }
    }

    fun sendClientNotificationEvent(eventType: EventType) {
        remoteRepo.sendClientNotificationEventWithoutSDK(eventType, appLevelData, dispatcherProvider.default, deviceInfo)
    }

    /**
     * The clearing coroutine runs in a fresh scope on the main dispatcher, not in viewModelScope,
     * so it is not cancelled when the ViewModel is cleared.
     */
    fun scheduleNotificationRemoval() {
        Do.after(
            delayMillis = NOTIFICATION_REMOVAL_DELAY_IN_MILLISECONDS
        ) {
            CoroutineScope(dispatcherProvider.main).launch {
                shouldShowNewNotificationIndicator.postValue(false)
            }
        }
    }

    fun logPushNotificationsEnableSnowplowEvent() {
        snowplowHelper.track(EnablePushNotificationsSnowplowEvent(), false)
    }

    /**
     * Message endpoints are handled only when the messages flag is on; all other endpoints fall
     * through to the web branch. For example, base "B" with "/messages/7" opens "B/messages/7".
     * Both branches use setValue, so callers must be on the main thread.
     */
    fun processCaseLink(endPoint: String) {
        if (shouldShowMessages && endPoint.contains("messages")) {
            val fullUrl = baseURL + endPoint
            homeViewEffect.setValue(
                HomeViewEffects.GotoMessageCaseDetail(
                    screenTitle = appContext.getString(R.string.conversation),
                    screenUrl = fullUrl,
                    baseUrl = baseURL
                )
            )

            // tab 2 is the messages tab
            if (selectedTab != 2) {
                Do.atEoq {// act as if tab was selected directly
                    selectTab(2)
                }
            }
        } else {
            // Switches back to the Home tab before posting the web effect, so the endpoint opens
            // on the Home tab.
            if (selectedTab != 0) {
                selectTab(0)
            }
            homeViewEffect.setValue(
                HomeViewEffects.GotoWebEndPoint(
                    tabName = "Home", endPoint = endPoint
                )
            )
        }
    }

    /**
     * Returns null unless the account holder has coaching. With the experiment on, the current tab
     * is reselected; otherwise tab 2 is. The pending app link is cleared before coaching is
     * loaded. A cached coaching value is reused, and only a null one triggers a fetch.
     */
    suspend fun processCoachingLink(context: Context): Intent? {
        if (appHelper.accountHolderHasCoaching()) {
            val tabToBeLoad = if (isAppNavCareExperimentEnabled) {
                selectedTab
            } else {
                2
            }

            selectTab(tabToBeLoad)
            appLevelData.saveAppLinks("")

            if (coaching == null) {
                FetchCoachingCoroutine(this@NativeHomeVM).run()
            }

            val conversationId = coaching?.conversationId
            // A non-empty conversation id leads to the existing conversation. Otherwise the
            // coaching screen opens with the fetched welcome, or a default one with gender taken
            // from the profile, or UNKNOWN, and no focus areas.
            if (!conversationId.isNullOrEmpty()) {
                val conversation = ConversationContext.ExistingConversation(
                    conversationID = conversationId,
                    navigationSource = "CoachingLink"
                )
                val param = NavDirectionsFactory.toConversation(conversation)
                return AppNavProxyActivity.getIntent(context, param)
            } else {
                val coachingWelcome = coaching?.welcome ?: Coaching.Welcome(
                    "",
                    gender = appLevelData.loggedInUser.getProfile()?.member?.gender?.toGender()
                        .defaultIfNull(Gender.UNKNOWN),
                    focusAreas = emptyList()
                )
                return CoachingActivity.getIntent(context, coachingWelcome)
            }

        }
        return null
    }

    /**
     * Only a successful response is persisted and posted; a failure leaves the earlier client
     * features in place without any effect.
     */
    fun fetchClientFeature(): Job = viewModelScope.launch(dispatcherProvider.default) {
        val response = remoteRepo.fetchClientFeatures()
        if (response is Success) {
            spHelper.saveClientFeatures(response.data)
            clientFeature.postValue(response.data)
        }
    }

    /**
     * A missing member id is reported at WARN level, and the dialog manager is still told that no
     * overlay is shown, so its dialog sequence can continue.
     */
    fun checkForConsentOverlay() {
        val memberId = userProfile.value.second?.member?.memberId

        if (memberId == null) {
            val level = LogLevels.WARN
            ErrorLog.report(
                "memberId unavailable, cannot display consent overlay",
                Logger.ErrorException("memberId unavailable, cannot display consent overlay", 2),
                level.config.tag,
                LogAttributes(),
                level,
            )
            homeDialogManager.showConsentOverlayDialog(false, listOf())
            return
        }

        // Only stored forms with requiresConsent are shown. A null or empty result takes the
        // no-overlay path.
        val formsToShowOverlayFor = spHelper.getConsentForms()
            ?.filter { it.requiresConsent }

        if (!formsToShowOverlayFor.isNullOrEmpty()) {
            // Form ids are joined with commas, so forms "a" and "b" are tracked as "a,b".
            AnalyticsTracker.track(
                "View Legal Terms Form",
                JSONObject().put("Form IDs", formsToShowOverlayFor.joinToString(",") { it.id })
            )
            homeDialogManager.showConsentOverlayDialog(true, formsToShowOverlayFor)
        } else {
            homeDialogManager.showConsentOverlayDialog(false, listOf())
        }
    }

    /**
     * The agreement is tracked before the request is made, so analytics records the tap even when
     * consent creation fails. The member id may be null and is passed on as it is.
     */
    fun consentAgreeClicked(consentIdList: List<String>) {
        AnalyticsTracker.track(
            "Agree to Legal Terms Form",
            JSONObject().put("Form IDs", consentIdList.joinToString(","))
        )

        viewModelScope.launch {
            val memberId = userProfile.value.second?.member?.memberId
            when (remoteRepo.createConsent(consentIds = consentIdList, memberId = memberId)) {
                is Success -> {
                    homeDialogManager.dialogDismissedOrDidNotEvenOpen()
                    consentViewEffects.postValue(ConsentFormViewEffects.HideConsentFormOverlay)
                }

                is Failure -> {
                    consentViewEffects.postValue(
                        ConsentFormViewEffects.ConsentFormHideLoaderAndShowToast(
                            failureMsg = appContext.getString(R.string.create_consent_failure_msg)
                        )
                    )
                }
            }
        }
    }

    /**
     * Everything runs as children of one coroutine in viewModelScope on the default dispatcher.
     * Member info and active cases are awaited, while the other loads are launched and never
     * awaited, so they finish on their own schedule.
     */
    fun fetchLatestProfile() {
        viewModelScope.launch(dispatcherProvider.default) {
            val memberInfoDeferred = async {
                val result = MemberInfoLoader(this@NativeHomeVM)
                when (result) {
                    is Failure -> {
                        // Only a network failure raises the network-error screen flag; any other
                        // failure is only handled after the await below.
                        if (result.error.isNetworkError) {
                            appLevelData.saveShouldShowNetworkErrorScreen(true)
                        }
                    }

                    is Success -> {
                        with(result.data.member) {
                            // A missing member or consent info is saved as false.
                            spHelper.saveCoachingConsent(
                                this?.coachingConsentInfo?.isCoaching ?: false
                            )
                        }
                    }
                }
                result
            }

            val caseListDeferred = (async {
                LoadActiveCasesCoroutine(this@NativeHomeVM).run()
            })

            launch { fetchDependents() }
            launch { fetchCommonSearchTerms() }
            launch { fetchInsurancePlans() }
            launch { FetchVirtualAppointmentsCoroutine(this@NativeHomeVM).run() }
            launch { FetchHomeRecommendationsCoroutine(this@NativeHomeVM).run() }
            launch { fetchCoaching() }
            launch { FetchCareTeamAvailabilityCoroutine(this@NativeHomeVM).run() }

            // Awaiting member info does not wait for the fire-and-forget loads above.
            when (val result = memberInfoDeferred.await()) {
                is Success -> {
                    // A fresh main-dispatcher scope is used here, so this work is not cancelled
                    // with viewModelScope. The activation-status check runs before saveMember
                    // inside the nested default-dispatcher block.
                    CoroutineScope(dispatcherProvider.main).launch {
                        ApplyProfileResultCoroutine(this@NativeHomeVM, result).run()
                        launch(dispatcherProvider.default) {
                            appLevelData.loggedInUser.getProfile()?.let {
                                if (appLevelData.hasMembersAccountActivationStatusChanged(it)) {
                                    launch(dispatcherProvider.main) {
                                        appLevelData.shouldShowEventBanner.postValue(true)
                                    }
                                    appLevelData.saveActivationBannerStatus(true)
                                }
                            }

                            appLevelData.saveMember(result.data.member)
                        }
                    }
                }

                is Failure -> {
                    // A failure tells the screen that loading did not complete and logs the error
                    // message and network flag at DEBUG level.
                    homeViewEffect.postValue(HomeViewEffects.DataLoadComplete(false))
                    val level = LogLevels.DEBUG
                    level.log(LogEvent(
                        "Couldn't fetch latest user profile. errorDesc: ${result.error.errorMessage} isNetworkError: ${result.error.isNetworkError}",
                        null,
                        level.config.tag,
                        LogAttributes(),
                        )
                    )
                }
            }

            // The cases are awaited only after profile handling. selectedTab is read on the main
            // thread at that moment, so a tab switch during loading decides whether the cases are
            // saved and whether the indicator is updated.
            val cases = caseListDeferred.await()
            withContext(dispatcherProvider.main) {
                // tab 2 is the messages tab
                cases.takeIf { selectedTab == 2 }
                    ?.let { interactions ->
                        appLevelData.appHelper.saveUnifiedCasesAndAppointments(interactions)
                        shouldShowNewNotificationIndicator.value = interactions.any { case ->
                            case.hasUnreadNotificationMessages()
                        }
                    }
            }
        }
    }

    /**
     * Both a member without care benefits and a failed request (Either.Left) post an empty list,
     * so observers cannot tell these cases from having no appointments.
     */
    suspend fun fetchVirtualAppointments() {
        val hasCareBenefits = appHelper.hasCareBenefits()
        if (!hasCareBenefits) {
            virtualAppointments.postValue(emptyList())
            return
        }
        val response = getUpcomingVisitsUseCase.getUpcomingVisits()
        val virtualAppointmentsList = when (response) {
            is Either.Left -> emptyList()
            is Either.Right -> response.value
        }
        virtualAppointments.postValue(virtualAppointmentsList)
    }

    /**
     * Failures are ignored, and the previously saved search terms stay in place.
     */
    private suspend fun fetchCommonSearchTerms() {
        val response = remoteRepo.getCommonSearchTerms()
        if (response is Success) {
            spHelper.saveCommonSearchTerms(response.data.commonSearchTerms)
        }
    }

    /**
     * The onboarding intervention is posted only when a conversation id exists and the member has
     * not completed intake.
     */
    private suspend fun fetchCoaching() {
        when (val response = remoteRepo.getCoaching()) {
            is Failure -> return
            is Success -> {
                response.data?.takeIf { !it.conversationId.isNullOrEmpty() && !it.welcome.memberCompletedIntake }
                    ?.welcome?.let { welcome ->
                        withContext(dispatcherProvider.main) {
                            homeViewEffect.postValue(HomeViewEffects.ShowCoachingOBIntervention(welcome))
                        }
                    }
            }
        }
    }

    /**
     * Only network failures raise the network-error screen flag; other failures leave the
     * dependents unchanged.
     */
    private suspend fun fetchDependents() {
        when (val response = remoteRepo.fetchDependentList()) {
            is Failure -> {
                if (response.error.isNetworkError) {
                    appLevelData.saveShouldShowNetworkErrorScreen(true)
                }
            }

            is Success -> {
                appLevelData.setDependentList(response.data.dependent)
            }
        }
    }

    /**
     * Follows the same failure rule as fetchDependents.
     */
    private suspend fun fetchInsurancePlans() {
        when (val response = remoteRepo.getInsurancePlans()) {
            is Failure -> {
                if (response.error.isNetworkError) {
                    appLevelData.saveShouldShowNetworkErrorScreen(true)
                }
            }

            is Success -> {
                appLevelData.saveInsuranceList(
                    response.data.memberInsurance
                )
            }
        }
    }

    /**
     * Because postValue is asynchronous, the value read here can lag behind a post that is still
     * pending.
     */
    fun showNotificationModal() {
        if (_showNotificationModal.value == false) {
            _showNotificationModal.postValue(true)
        }
    }

    /**
     * The callback runs synchronously, on the caller's thread, after the token has been refreshed.
     */
    fun getRefreshedTokenFromSP(onSuccess: () -> Unit) {
        accessToken = sessionDataRepository.currentToken() ?: ""
        onSuccess()
    }

    /**
     * Nothing is recorded until the modal has been shown, a permission timestamp exists, or
     * permission is granted. After that, events fire only when the status differs from the last
     * known one, which is saved first. For example, a stored false followed by a grant saves true
     * and sends NOTIFICATION_AUTHORIZED once.
     */
    fun logNotificationPermission(isGranted: Boolean) {
        val lastNotificationModalTimeStamp = spHelper.lastNotificationModalTimeStamp
        val notificationPermissionsTimeStamp = spHelper.notificationPermissionsTimeStamp

        if (lastNotificationModalTimeStamp > 0 || notificationPermissionsTimeStamp > 0 || isGranted) {
            if (isGranted != spHelper.lastKnownNotificationPermissionsStatus) {
                spHelper.saveLastKnownNotificationPermissionsStatus(isGranted)

                if (isGranted) {
                    sendClientNotificationEvent(EventType.NOTIFICATION_AUTHORIZED)
                    AnalyticsTracker.track("Push Notifications Authorized", null)
                } else {
                    sendClientNotificationEvent(EventType.NOTIFICATION_DENIED)
                    AnalyticsTracker.track("Push Notifications Denied", null)
                }
            }
        }
    }

    fun showSystemBiometricDialog(show: Boolean) {
        homeDialogManager.showSystemBiometricDialog(show)
    }

    /**
     * The prompt is eligible only when neither the "fp_auth" nor the "never_show" key exists and
     * the device can enable fingerprint. A missing timestamp reads as 0L, so the first check
     * always passes the interval test.
     */
    fun checkForBiometrics(canFingerPrintBeEnabled: Boolean) {
        viewModelScope.launch {
            val authPreferences = authenticationPreferencesRepository as AuthenticationPreferencesRepositoryImpl
            val isEligible = !authPreferences.spStorage.contains("fp_auth") &&
                !authPreferences.spStorage.contains("never_show") && canFingerPrintBeEnabled
            // the prompt is offered at most once a day
            val isIntervalElapsed =
                System.currentTimeMillis() - authPreferences.spStorage.getLong(0L, "last_shown_time") > 86400000L

            val shouldShow = isEligible && isIntervalElapsed

            if (shouldShow) {
                // The show time is stored before the effect is posted, so a repeated check within
                // the interval skips the prompt.
                authPreferences.spStorage.putLong(System.currentTimeMillis(), "last_shown_time")
                homeViewEffect.setValue(HomeViewEffects.ShowBioMetricDialog)
            } else {
                // The dialog manager is told that the biometric dialog did not open, passing true
                // for this path.
                homeDialogManager.dialogDismissedOrDidNotEvenOpen(true)
            }
        }
    }

    fun dismissBiometricDialog() {
        homeViewEffect.setValue(HomeViewEffects.DismissBioMetricDialog)
        homeDialogManager.dialogDismissedOrDidNotEvenOpen()
    }

    /**
     * logout and checkForBiometrics test only whether this key exists, so any saved value counts
     * as stored.
     */
    fun saveFPAuth(fpAuth: Boolean = true) {
        val authPreferences = authenticationPreferencesRepository as AuthenticationPreferencesRepositoryImpl
        authPreferences.spStorage.putBoolean("fp_auth", fpAuth)
    }

    /**
     * The pending app link is cleared before the intent is resolved, so it is not processed again
     * even when resolution fails. Failures are logged at ERROR level with their message, and
     * successful results are emitted to event.
     */
    fun processVirtualCareDeeplinkIntent(
        deepLinkIntent: Intent,
        context: Context
    ): Job = viewModelScope.launch {
        appLevelData.saveAppLinks("")
        when (val result =
            virtualCare.getVirtualCareActionFromDeeplinkIntent(deepLinkIntent, context)) {
            is Either.Left -> {
                val level = LogLevels.ERROR
                val attributes = LogAttributes()
                attributes.put("errorMessage", result.value.errorMessage)
                level.log(LogEvent("Error when processing deeplink", null, level.config.tag, attributes))
            }

            is Either.Right -> _event.emit(result.value)
        }
    }

    /**
     * The request runs on Dispatchers.Default. Both outcomes switch to a fresh main-dispatcher
     * scope that is not tied to viewModelScope.
     */
    fun queryCaseStatus(id: String): Job = viewModelScope.launch(Dispatchers.Default) {
        when (val response = remoteRepo.queryCaseStatus(id = id)) {
            is Success -> {
                CoroutineScope(dispatcherProvider.main).launch {
                    ConfirmationNavigation(this@NativeHomeVM, response)
                }
            }

            is Failure -> {
                CoroutineScope(dispatcherProvider.main).launch {
                    ConfirmationNavigationWithoutData(this@NativeHomeVM)
                }
            }
        }
    }

    /**
     * The local userProfile shadows the property. The profile falls back to the logged-in user
     * when the state-flow pair holds none. The Me tab (3) is selected in every branch.
     */
    fun processAccountConfirmationLink() {
        val userProfile = userProfile.value
        val profile = userProfile.second ?: appLevelData.loggedInUser.getProfile()
        val isNotVerified = profile?.accountVerified != true
        if (isNotVerified) {
            if (!wasAccountVerifiedInCurrentSession) {
                wasAccountVerifiedInCurrentSession = true
            } else {
                appLevelData.saveAppLinks("")
            }
        } else {
            appLevelData.saveAppLinks("")
        }
        this.selectTab(3)
    }

    /**
     * selectedTab is read on a background thread. fetchLatestProfile launches its own coroutine,
     * so this method returns without waiting for the refresh.
     */
    fun refreshContentsOnEnteringForeground() {
        viewModelScope.launch(Dispatchers.Default) {
            // only refresh while the Home (0) or Me (3) tab is selected
            if (selectedTab in listOf(0, 3)) {
                // 1. Check For Active Visit
                viewModelScope.launch(Dispatchers.Main) {
                    ActiveVisitCheckEnable(this@NativeHomeVM)
                }

                // 2. Update the latest profile
                fetchLatestProfile()
            }
        }
    }

    /**
     * viewModelScope runs on the main dispatcher by default, so setting value directly here is
     * allowed. A null or zero count hides the indicator. Each call adds another collector that
     * lives until the ViewModel is cleared.
     */
    private fun observeTotalUnreadNotificationCount() {
        viewModelScope.launch {
            conversationManager.notificationFlow.collect { count ->
                shouldShowNewNotificationIndicator.value = count != null && count != 0L
            }
        }
    }

    fun logViewPushNotificationModal() {
        AnalyticsTracker.track("View Push Notification Consent Modal", null)
    }

    /**
     * The caller's source string is sent as the "Source" property.
     */
    fun logViewMeTabEvent(source: String) {
        val properties = JSONObject().apply {
            put("Source", source)
        }
        AnalyticsTracker.track("View Me", properties)
    }

}
