/*
 * Runs a server-driven, multi-screen workflow (enrollment, signup or claims intake) and turns each
 * step into a UI state. startWorkflow builds request parameters from the caller's input and the
 * session, calls the start use case, stores the returned workflow and screen models, and posts a
 * ShowScreen state. submitScreen sends those stored models with the user's action and data,
 * replaces them with the response, and posts either the next screen or a navigation state for a
 * deep-link end screen. Every outcome goes through one LiveData of WorkflowViewState, and failures
 * post an error dialog whose retry lambda repeats the same call. Separate StateFlows carry
 * benefits-overview data (only when a feature flag is on) and the names entered during the flow,
 * while the analytics helpers tag events with the current origin. submitScreen can only succeed
 * after a start has stored both models.
 */
package com.ralbevio.grandrounds.presentation.workflow

import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralbevio.core.feature.navigation.destination.MxUiWorkflowNavDestination
import com.ralbevio.core.feature.navigation.destination.MxUiWorkflowNavDestination.WorkflowOrigin
import com.ralbevio.core.feature.navigation.destination.WorkflowVersions
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.core.network.type.RelationType
import com.ralbevio.grandrounds.analytics.AnalyticsHandler
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.extensions.getAccount
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.helpers.UserAccessTokenHelper
import com.ralbevio.grandrounds.presentation.nativeHome.family.model.toFamilyRelationType
import com.ralbevio.grandrounds.presentation.nativeHome.family.model.toRelationType
import config.AppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.auth0.android.authentication.storage.SecureCredentialsManager as CredentialsStore
import dispatchers.DispatcherProvider
import featureflags.FeatureFlagClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LoggerFactory as AppLog
import logging.LogAttributes
import logging.LogEvent
import org.json.JSONObject
import session.SessionDataRepository
import analytics.AnalyticsTracker
import unnamed.SubmittedData
import usecase.StartWorkflow
import usecase.StartWorkflowImpl
import usecase.SubmitWorkflow
import usecase.SubmitWorkflowImpl
import workflow.Benefit
import workflow.BenefitType
import workflow.ScreenAction
import workflow.ScreenFlowData
import workflow.ScreenInfo
import workflow.ScreenTag
import workflow.StartFrom
import workflow.WorkflowAction
import workflow.WorkflowModel
import workflow.WorkflowParams
import workflow.WorkflowType

/**
 * Hilt supplies every constructor dependency. The start and submit use cases are cast to their
 * Impl types at call time, so an injected implementation of another type throws ClassCastException
 * inside the try blocks and ends in the retry dialog.
 */
@HiltViewModel
class WorkflowViewModel @Inject constructor(
    private val appLevelData: AppLevelData,
    val credentialsManager: CredentialsStore,
    private val dispatcherProvider: DispatcherProvider,
    private val remoteRepo: RemoteRepo,
    private val startWorkflow: StartWorkflow,
    private val submitWorkflow: SubmitWorkflow,
    private val sessionDataRepository: SessionDataRepository,
    private val appConfig: AppConfig,
    private val ffClient: FeatureFlagClient,
) : DefaultGRViewModel(true) {

    /**
     * Every state is sent with postValue, so it can be called from the IO coroutines. If several
     * values are posted before the main thread handles them, LiveData delivers only the last one,
     * so a Loading posted just before a ShowScreen may never be observed.
     */
    private val _onStateChanged = MutableLiveData<WorkflowViewState>()
    val onStateChanged: LiveData<WorkflowViewState> = _onStateChanged
    /**
     * Set to true when a start call begins, and cleared again if it ends without a screen. While it is true, startWorkflow does
     * nothing unless forceRestart is passed. The retry action clears it before calling again.
     */
    var workflowStarted = false
    /**
     * Set by updateAnalyticWorkflowOrigin. It feeds the analytics prefix in submitActionEvent and
     * submitScreenViewEvent, the isSignUp and isDependent flags of the benefits state, and the
     * Amplitude Context. With the default Other, that Context is an empty string.
     */
    var origin = WorkflowOrigin.Other
    /**
     * Stays null until initializeAnalyticsHandler is called, and until then both analytics event
     * methods do nothing.
     */
    private var analyticsHandler: AnalyticsHandler? = null
    /**
     * Recomputed on every start: it is true exactly when the input params carry a relationship.
     */
    private var isFlowOfDependent = false
    /**
     * Holds the input relationship converted to a RelationType, or null for a non-dependent flow.
     * Only startWorkflow writes it.
     */
    var dependentRelationship: RelationType? = null
        private set
    /**
     * Together with workflowModel, this is replaced only by a start response or by a submit
     * response that carries a screen. Both fields are written from IO coroutines and read by
     * submitScreen as the context for the next request.
     */
    var screenModel: ScreenInfo? = null
    var workflowModel: WorkflowModel? = null

    fun initializeAnalyticsHandler(handler: AnalyticsHandler) {
        this.analyticsHandler = handler
    }

    fun updateAnalyticWorkflowOrigin(origin: WorkflowOrigin) {
        this.origin = origin
    }

    val isDependentFlow: Boolean get() = isFlowOfDependent

    /**
     * Starts as an empty BenefitsOverviewUiState and is only overwritten when the benefits
     * redesign flag is enabled and a screen has just been shown.
     */
    private val benefitsOverviewScreenUiState = MutableStateFlow(BenefitsOverviewUiState())

    /**
     * Every UI outcome is one of these types. Loading may carry text for the spinner, and
     * ShowGenericErrorDialog carries one of the negative codes from the companion object.
     */
    sealed class WorkflowViewState {
        data class Loading(
            val isLoading: Boolean,
            val message: String? = null,
            val description: String? = null,
        ) : WorkflowViewState()

        // isFromBackAction drives the navigation direction, and
        // showSilentEnrollmentFailureInterstitial is only set on the first screen of an enrollment
        // started from the migration check.
        data class ShowScreen(
            val screen: ScreenTag,
            val isFromBackAction: Boolean = false,
            val animated: Boolean = false,
            val showSilentEnrollmentFailureInterstitial: Boolean = false,
        ) : WorkflowViewState()

        data class GoToClaimsCaseLanding(val caseLink: String) : WorkflowViewState()
        object GoToHome : WorkflowViewState()
        data object GoToPostSignupSteps : WorkflowViewState() {
            override fun toString() = "GoToPostSignupSteps"
        }
        data object ReturnResultsToMigrationCheck : WorkflowViewState() {
            override fun toString() = "ReturnResultsToMigrationCheck"
        }
        data class ShowGenericErrorDialog(val code: Int) : WorkflowViewState()
        // The lambda captures the arguments of the failed call. Invoking it repeats that start or
        // submit.
        data class ShowGenericErrorDialogWithRetry(val retryAction: (() -> Unit)? = null) : WorkflowViewState()
    }

    /**
     * Defaults to GENERIC_ERROR (-1). The deep-link handler passes UNABLE_TO_RESOLVE_SCREEN (-5).
     */
    fun showGenericErrorDialog(code: Int = GENERIC_ERROR) {
        _onStateChanged.postValue(WorkflowViewState.ShowGenericErrorDialog(code))
    }

    /**
     * Posts Loading at once, then builds the parameters and calls the start use case on the IO
     * dispatcher. The outcome is exactly one of two states: ShowScreen when the response has a
     * screen, or the retry dialog for null params, a null screen or an exception.
     */
    fun startWorkflow(
        workflowType: WorkflowType,
        isFromMigrationCheck: Boolean,
        workflowInputParams: MxUiWorkflowNavDestination.WorkflowInputParams,
        isInitialEnrollment: Boolean = false,
        forceRestart: Boolean = false,
    ) {
        // Repeated calls, for example from a re-created view, are ignored while a start is in
        // flight or has already produced a screen. forceRestart bypasses this guard.
        if (workflowStarted && !forceRestart) {
            return
        }
        workflowStarted = true
        _onStateChanged.postValue(WorkflowViewState.Loading(true))
        // Both dependent fields are set synchronously, before the coroutine starts, so callers can
        // read them even while Loading is shown.
        isFlowOfDependent = workflowInputParams.relationship != null
        dependentRelationship = workflowInputParams.relationship?.toRelationType()
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                val requestParams = getWorkflowParams(
                    workflowType = workflowType,
                    isFromMigrationCheck = isFromMigrationCheck,
                    isInitialEnrollment = isInitialEnrollment,
                    workflowInputParams = workflowInputParams,
                )

                requestParams?.let { params: WorkflowParams ->
                    val version = when (workflowType) {
                        WorkflowType.ENROLLMENT -> WorkflowVersions.enrollmentVersion
                        WorkflowType.SIGNUP -> "2.0"
                        else -> null
                    }
                    // If the cast fails, the ClassCastException is caught below and leads to the
                    // retry dialog.
                    val response = (startWorkflow as StartWorkflowImpl).useCase.start(workflowType, params, version)
                    workflowModel = response.workflow
                    screenModel = response.screen
                    // A response without a screen skips this block and reaches the error path, but
                    // workflowModel and screenModel have already been overwritten from the
                    // response.
                    screenModel?.let { screenModel: ScreenInfo ->
                        endInitialLoadTrace()
                        checkIfBenefitScreenRedesign()
                        _onStateChanged.postValue(
                            WorkflowViewState.ShowScreen(
                                screen = screenModel.screen,
                                isFromBackAction = false,
                                animated = false,
                                showSilentEnrollmentFailureInterstitial =
                                isFromMigrationCheck && workflowType == WorkflowType.ENROLLMENT,
                            )
                        )
                        workflowStarted = true
                        return@launch
                    }
                }
            } catch (e: Exception) {
                val logger = AppLog.logger
                val attributes = LogAttributes("operation" to "workflow start")
                logger.log(LogEvent("Error when starting workflow", e, logger.config.level, attributes))
            }
            // Reached for null params, a null screen or a caught exception. The flag is cleared so
            // that a later non-forced call can start again.
            workflowStarted = false
            endInitialLoadTrace()
            // The retry does not pass forceRestart. It depends on clearing workflowStarted first,
            // since otherwise the guard would drop the call.
            _onStateChanged.postValue(
                WorkflowViewState.ShowGenericErrorDialogWithRetry(
                    retryAction = {
                        workflowStarted = false
                        startWorkflow(workflowType, isFromMigrationCheck, workflowInputParams, isInitialEnrollment)
                    }
                )
            )
        }
    }

    /**
     * Rebuilds the benefits-overview state for the screen that was just stored. Non-benefit
     * screens get an empty list and an empty customer name.
     */
    private fun checkIfBenefitScreenRedesign() {
        // The current screen is captured before launching, so a later replacement of screenModel
        // does not change which screen this run reads.
        val screenModel = screenModel ?: return
        // No dispatcher is given, so this runs on viewModelScope's default, the main dispatcher,
        // even when called from the IO coroutines.
        viewModelScope.launch {
            if (ffClient.isFeatureEnabled("android-benefits-screen-redesign")) {
                val (benefits, customerName) = when (screenModel.screen) {
                    // A hard cast is used here, so a covered-benefits screen must carry a
                    // CoveredBenefitsAction. A mismatch throws inside this coroutine, outside any
                    // try.
                    ScreenTag.COVERED_BENEFITS_DISPLAY, ScreenTag.UPDATE_COVERED_BENEFITS_DISPLAY -> {
                        (screenModel.screenAction as ScreenAction.CoveredBenefitsAction)
                            .let { it.benefits to it.customerName }
                    }
                    // A safe cast is used for retail screens: any other action type yields an
                    // empty list and an empty customer name.
                    ScreenTag.RETAIL_BENEFITS_DISPLAY, ScreenTag.UPDATE_RETAIL_BENEFITS_DISPLAY -> {
                        ((screenModel.screenAction as? ScreenAction.RetailBenefitsAction)?.benefits
                                ?: emptyList()) to ""
                    }
                    else -> {
                        emptyList<Benefit>() to ""
                    }
                }
                // The flags come from origin, not from isFlowOfDependent. For example, origin
                // AddDependent gives isDependent = true and isSignUp = false, while origin Other
                // gives false for both.
                val screenState = BenefitsOverviewUiState(
                    benefits ?: emptyList(),
                    isSignUp = origin == WorkflowOrigin.SignUp,
                    isDependent = origin == WorkflowOrigin.AddDependent || origin == WorkflowOrigin.UpdateDependentCoverage,
                    customerName = customerName,
                    isDoD = appConfig.isDoD,
                )
                benefitsOverviewScreenUiState.value = screenState
            }
        }
    }

    fun updateLoadingState(isLoading: Boolean) {
        _onStateChanged.postValue(WorkflowViewState.Loading(isLoading))
    }

    /**
     * Returns null when the type is unsupported or the data it needs is missing (no parsable token
     * for SIGNUP, no profile member id for CLAIMS_INTAKE). startWorkflow treats null as a failure.
     */
    private fun getWorkflowParams(
        workflowType: WorkflowType,
        isFromMigrationCheck: Boolean,
        isInitialEnrollment: Boolean = false,
        workflowInputParams: MxUiWorkflowNavDestination.WorkflowInputParams,
    ): WorkflowParams? {
        when (workflowType) {
            WorkflowType.ENROLLMENT -> {

                val screenFlowData = workflowInputParams.loopId
                val inputParamsRelationType = workflowInputParams.relationship
                val inputParamsDependentId = workflowInputParams.accountId

                // Resuming an enrollment loop takes precedence over every dependent or coverage
                // branch below. Both loopId and loopState must be non-null.
                if (screenFlowData != null && workflowInputParams.loopState != null) {
                    // Member id fallback order: the input accountId, then the logged-in account
                    // id, then the ihAccountId parsed from the stored access token. It can still
                    // end up null if all three are missing.
                    var memberId =
                        inputParamsDependentId ?: appLevelData.loggedInUser.getAccount()?.id
                    if (memberId == null) {
                        val userAccessToken = UserAccessTokenHelper.parseToUserAccessToken(
                            sessionDataRepository.getAccessToken() ?: "",
                        )
                        memberId = userAccessToken?.ihAccountId
                    }

                    return WorkflowParams.EnrollmentParams(
                        ihAccountId = memberId,
                        isDOD = appConfig.isDoD,
                        screenFlowData = getScreenFlowData(workflowInputParams),
                    )
                }

                // A relationship with no accountId means a new dependent, so the relation is
                // converted to a family relation type and sent with the entered personal details.
                if (inputParamsRelationType != null && inputParamsDependentId == null) {
                    val dependentRelationType =
                        inputParamsRelationType.toRelationType().toFamilyRelationType()
                    return WorkflowParams.DependentParams(
                        appConfig.isDoD,
                        workflowInputParams.firstName,
                        workflowInputParams.lastName,
                        dependentRelationType,
                        workflowInputParams.dobYear,
                        workflowInputParams.dobMonth,
                        workflowInputParams.dobDay,
                        workflowInputParams.email,
                        workflowInputParams.gender,
                    )
                }

                // A relationship with an accountId refers to an existing dependent. Its id is
                // sent, and no relation type is included.
                if (inputParamsRelationType != null && inputParamsDependentId != null) {
                    return WorkflowParams.DependentRelationParams(
                        inputParamsDependentId,
                        appConfig.isDoD,
                        workflowInputParams.firstName,
                        workflowInputParams.lastName,
                        workflowInputParams.dobYear,
                        workflowInputParams.dobMonth,
                        workflowInputParams.dobDay,
                        workflowInputParams.email,
                        workflowInputParams.gender,
                    )
                }

                // No loop and no relationship means the signed-in user's own coverage, with the
                // same account id fallback as the loop branch but ignoring any input accountId.
                var accountIdForParams = appLevelData.loggedInUser.getAccount()?.id
                if (accountIdForParams == null) {
                    val userAccessToken = UserAccessTokenHelper.parseToUserAccessToken(
                        sessionDataRepository.getAccessToken() ?: "",
                    )
                    accountIdForParams = userAccessToken?.ihAccountId
                }

                return WorkflowParams.CoverageParams(
                    workflowInputParams.gender,
                    workflowInputParams.firstName,
                    workflowInputParams.lastName,
                    birthYear = workflowInputParams.dobYear,
                    birthMonth = workflowInputParams.dobMonth,
                    birthDay = workflowInputParams.dobDay,

                    ihAccountId = accountIdForParams,
                    isDependent = false,
                    isDOD = appConfig.isDoD,
                    startFrom = getStartFrom(isFromMigrationCheck, isInitialEnrollment),
                )
            }
            // The parsed token supplies both the email and the auth0 id. If parsing yields null,
            // this branch falls through to return null.
            WorkflowType.SIGNUP -> {
                UserAccessTokenHelper.parseToUserAccessToken(sessionDataRepository.getAccessToken() ?: "")?.let {
                    return WorkflowParams.SignupParams(
                        emailAddress = UserAccessTokenHelper.getUserEmailFromToken(it),
                        auth0Id = it.auth0ID,
                        isDOD = appConfig.isDoD,
                        firstName = workflowInputParams.firstName,
                        lastName = workflowInputParams.lastName,
                        birthYear = workflowInputParams.dobYear,
                        birthMonth = workflowInputParams.dobMonth,
                        birthDay = workflowInputParams.dobDay,
                        phoneNumber = workflowInputParams.phoneNumber,
                    )
                }
            }
            WorkflowType.CLAIMS_INTAKE -> {
                // Needs the profile's member id. The account id comes from appLevelData and is not
                // checked here.
                appLevelData.loggedInUser.getProfile()?.member?.memberId?.let { memberId ->
                    return WorkflowParams.ClaimsIntakeParams(
                        appLevelData.accountId,
                        memberId,
                    )
                }
            }
            else -> {
                // no op
            }
        }

        return null
    }

    /**
     * The migration check wins over initial enrollment. For example, (true, true) gives
     * SILENT_ENROLLMENT_CLIENT, (false, true) gives ACTION_CENTER, and (false, false) gives
     * UPDATE_COVERAGE.
     */
    private fun getStartFrom(isFromMigrationCheck: Boolean, isInitialEnrollment: Boolean) =
        if (isFromMigrationCheck) {
            StartFrom.SILENT_ENROLLMENT_CLIENT
        } else if (isInitialEnrollment) {
            StartFrom.ACTION_CENTER
        } else {
            StartFrom.UPDATE_COVERAGE
        }


    /**
     * The enrollment loop branch only calls this after checking that both loop values are
     * non-null, so on that path it always returns a ScreenFlowData.
     */
    private fun getScreenFlowData(workflowInputParams: MxUiWorkflowNavDestination.WorkflowInputParams) =
        if (workflowInputParams.loopState != null && workflowInputParams.loopId != null) {
            ScreenFlowData(
                loopId = workflowInputParams.loopId ?: "",
                state = workflowInputParams.loopState ?: "",
            )
        } else {
            null
        }

    /**
     * Ends a workflow whose final screen is a deep link. The claims prefix is checked first. Any
     * other link beginning with "/" goes home. Unsupported or malformed actions are logged,
     * and an error dialog is posted.
     */
    private fun handleWorkflowOverDeepLink(screen: ScreenInfo) {
        val deepLinkScreenAction = screen.screenAction
        if (deepLinkScreenAction != null && deepLinkScreenAction is ScreenAction.DeepLinkAction) {
            // For example, "claims-support/42" goes to the claims case landing with the full link,
            // "/home" goes home, and "settings" is logged and shown as error -5.
            if (deepLinkScreenAction.deepLink.startsWith(CLAIMS_SUPPORT_DEEPLINK_PREFIX)) {
                _onStateChanged.postValue(
                    WorkflowViewState.GoToClaimsCaseLanding(
                        deepLinkScreenAction.deepLink,
                    ),
                )
            } else if (deepLinkScreenAction.deepLink.startsWith(HOME_DEEPLINK_PREFIX)) {
                _onStateChanged.postValue(WorkflowViewState.GoToHome)
            } else {
                val logger = AppLog.logger
                val attributes = LogAttributes()
                attributes.put("deepLink", deepLinkScreenAction.deepLink)
                logger.log(LogEvent("Received unsupported deeplink", null, logger.config.level, attributes))
                showGenericErrorDialog(UNABLE_TO_RESOLVE_SCREEN)
            }
        } else {
            val logger = AppLog.logger
            logger.log(LogEvent("Received invalid screen action for deep link", null, logger.config.level, LogAttributes()))
            showGenericErrorDialog(UNABLE_TO_RESOLVE_SCREEN)
        }
    }

    /**
     * Refreshes the benefits state before posting, so the benefits StateFlow matches the screen
     * being shown. Only a BACK action marks the transition as a back navigation.
     */
    private fun updateUIState(screen: ScreenTag, action: WorkflowAction, animated: Boolean) {
        checkIfBenefitScreenRedesign()
        _onStateChanged.postValue(
            WorkflowViewState.ShowScreen(
                screen = screen,
                isFromBackAction = action == WorkflowAction.BACK,
                animated = animated,
            )
        )
    }

    /**
     * Sends the user's action and data for the screen currently stored and advances to the screen
     * in the response. Any failure posts a retry dialog that repeats the call with the same
     * arguments.
     */
    fun submitScreen(
        action: WorkflowAction,
        submittedData: SubmittedData,
        loadingMessage: String? = null,
        loadingDescription: String? = null,
        animated: Boolean = false,
    ) {
        // The optional message and description are shown with the spinner while the request runs.
        _onStateChanged.postValue(
            WorkflowViewState.Loading(
                true,
                loadingMessage,
                loadingDescription
            )
        )
        viewModelScope.launch(dispatcherProvider.io) {
            // Both models are captured before the request. The fields are then replaced by the
            // response only when it carries a screen.
            workflowModel?.let { currentWorkflowModel ->
                screenModel?.let { currentScreenModel ->
                    try {
                        // The screen tag sent is the one stored from the previous response, not
                        // one supplied by the caller.
                        val submitResponse = (submitWorkflow as SubmitWorkflowImpl).useCase.submit(
                            currentWorkflowModel,
                            action,
                            currentScreenModel.screen,
                            submittedData,
                            "",
                        )
                        // A response without a screen leaves both models unchanged and falls
                        // through to the retry dialog.
                        submitResponse.screen?.let { updatedScreenModel: ScreenInfo ->
                            workflowModel = submitResponse.workflow
                            screenModel = updatedScreenModel

                            // A deep-link end screen ends the flow through navigation states.
                            // Every other tag is shown as the next screen.
                            when (updatedScreenModel.screen) {
                                ScreenTag.WORKFLOW_OVER_DEEP_LINK -> {
                                    handleWorkflowOverDeepLink(updatedScreenModel)
                                }
                                else -> {
                                    updateUIState(
                                        updatedScreenModel.screen,
                                        action,
                                        animated,
                                    )
                                }
                            }
                            return@launch
                        }
                    } catch (e: Exception) {
                        val logger = AppLog.logger
                        val attributes = LogAttributes("operation" to "workflow submit")
                        logger.log(LogEvent("Error when submit screen", e, logger.config.level, attributes))
                    }
                }
            }

            // submit before start will never success
            _onStateChanged.postValue(
                WorkflowViewState.ShowGenericErrorDialogWithRetry(
                    retryAction = {
                        submitScreen(
                            action,
                            submittedData,
                            loadingMessage,
                            loadingDescription,
                            animated,
                        )
                    }
                )
            )
        }
    }

    /**
     * The origin's analytics value is always first. For example, extras ("a", "b") become
     * [origin.analyticsValue, "a", "b"] before being passed to the handler.
     */
    fun submitActionEvent(
        @IdRes action: Int,
        screen: ScreenTag,
        vararg extras: String,
    ) {
        val allValues = arrayOf(origin.analyticsValue, *extras)
        analyticsHandler?.handleButtonActionEvent(action, screen, *allValues)
    }

    fun submitScreenViewEvent(
        @IdRes action: Int,
        screen: ScreenTag,
        vararg extras: String,
    ) {
        val allValues = arrayOf(origin.analyticsValue, *extras)
        analyticsHandler?.handleScreenViewActionEvent(action, screen, *allValues)
    }

    /**
     * From the migration check, control returns at once without a network call. Otherwise the
     * tokens are refreshed, and success or failure selects the next state.
     */
    fun executePostSignupWorkflowSteps(isFromMigrationCheck: Boolean) {
        if (isFromMigrationCheck) {
            endInitialLoadTrace()
            _onStateChanged.postValue(WorkflowViewState.ReturnResultsToMigrationCheck)
        } else {
            _onStateChanged.postValue(WorkflowViewState.Loading(true))
            viewModelScope.launch(dispatcherProvider.io) {
                // Both callbacks end the initial load trace. A failed refresh shows error code -2
                // (UNVERIFIED_TOKEN_ERROR).
                remoteRepo.postSignUpTokenRefresh(
                    credentialsManager,
                    {
                        endInitialLoadTrace()
                        _onStateChanged.postValue(WorkflowViewState.GoToPostSignupSteps)
                    },
                    {
                        endInitialLoadTrace()
                        val logger = AppLog.logger
                        logger.log(LogEvent("Invalid refresh token", null, logger.config.level, LogAttributes()))
                        _onStateChanged.postValue(WorkflowViewState.ShowGenericErrorDialog(UNVERIFIED_TOKEN_ERROR))
                    },
                )
            }
        }
    }

    /**
     * These negative codes are the values carried by ShowGenericErrorDialog and passed to
     * showGenericErrorDialog.
     */
    companion object {
        const val UNVERIFIED_TOKEN_ERROR = -2
        const val UNABLE_TO_SCREEN_RESP = -4
        const val UNABLE_TO_RESOLVE_SCREEN = -5
        const val GENERIC_ERROR = -1

        /**
         * Compared with startsWith in handleWorkflowOverDeepLink, so any link beginning with "/"
         * counts as a home link.
         */
        private const val HOME_DEEPLINK_PREFIX = "/"
        private const val CLAIMS_SUPPORT_DEEPLINK_PREFIX = "claims-support"

        // Placeholder benefits for previews
        private val previewList = listOf(
            Benefit("dummy1", BenefitType.MENTAL_HEALTH_THERAPY, "Medical video visits", "For urgent care neeeds or primary care"),
            Benefit("dummy1", BenefitType.MENTAL_HEALTH_THERAPY, "Medical video visits", "For urgent care neeeds or primary care"),
            Benefit("dummy1", BenefitType.MENTAL_HEALTH_THERAPY, "Medical video visits", "For urgent care neeeds or primary care"),
            Benefit("dummy1", BenefitType.MENTAL_HEALTH_THERAPY, "Medical video visits", "For urgent care neeeds or primary care"),
            Benefit("dummy1", BenefitType.MENTAL_HEALTH_THERAPY, "Medical video visits", "For urgent care neeeds or primary care"),
            Benefit("dummy1", BenefitType.MENTAL_HEALTH_THERAPY, "Medical video visits", "For urgent care neeeds or primary care"),
            Benefit("dummy1", BenefitType.MENTAL_HEALTH_THERAPY, "Medical video visits", "For urgent care neeeds or primary care"),
            Benefit("dummy1", BenefitType.MENTAL_HEALTH_THERAPY, "Medical video visits", "For urgent care neeeds or primary care"),
            Benefit("dummy1", BenefitType.MENTAL_HEALTH_THERAPY, "Medical video visits", "For urgent care neeeds or primary care"),
            Benefit("dummy1", BenefitType.MENTAL_HEALTH_THERAPY, "Medical video visits", "For urgent care neeeds or primary care"),
            Benefit("dummy1", BenefitType.MENTAL_HEALTH_THERAPY, "Medical video visits", "For urgent care neeeds or primary care"),
            Benefit("dummy1", BenefitType.MENTAL_HEALTH_THERAPY, "Medical video visits", "For urgent care neeeds or primary care"),
            Benefit("dummy1", BenefitType.MENTAL_HEALTH_THERAPY, "Medical video visits", "For urgent care neeeds or primary care"),
            Benefit("dummy1", BenefitType.MENTAL_HEALTH_THERAPY, "Medical video visits", "For urgent care neeeds or primary care"),
            Benefit("dummy1", BenefitType.MENTAL_HEALTH_THERAPY, "Medical video visits", "For urgent care neeeds or primary care"),
        )
    }


    /**
     * Holds the names entered during the workflow. Each setter replaces only its own field.
     */
    private val _workflowDataState = MutableStateFlow(WorkflowDataState())

    data class WorkflowDataState(
        val firstName: String? = null,
        val lastName: String? = null,
        val chosenName: String? = null,
    )

    /**
     * update applies the copy atomically, so setters racing on different fields do not overwrite
     * each other's changes.
     */
    fun setName(name: String) {
        _workflowDataState.update { it.copy(firstName = name) }
    }

    fun setLastName(lastName: String) {
        _workflowDataState.update { it.copy(lastName = lastName) }
    }

    fun setChosenName(chosenName: String) {
        _workflowDataState.update { it.copy(chosenName = chosenName) }
    }

    /**
     * Each call returns a read-only view of the same underlying state.
     */
    fun getWorkflowDataState() = _workflowDataState.asStateFlow()

    /**
     * Built by checkIfBenefitScreenRedesign. The defaults describe an empty, non-signup,
     * non-dependent screen.
     */
    data class BenefitsOverviewUiState(
        val benefits: List<Benefit> = emptyList(),
        val isSignUp: Boolean = false,
        val isDependent: Boolean = false,
        val customerName: String = "",
        val isDoD: Boolean = false,
    )

    /**
     * Each read returns a read-only view of the single benefits state flow.
     */
    val benefitsScreenState get() = benefitsOverviewScreenUiState.asStateFlow()

    /**
     * The only action defined for the benefits overview screen is a click on its call-to-action.
     */
    sealed interface BenefitsScreenOverviewAction {
        data object ctaClicked : BenefitsScreenOverviewAction
    }

    /**
     * The value strings are what gets sent as the "Context" property in analytics events.
     */
    enum class Context(val value: String) {
        REGISTRATION("Registration"),
        CORRECTION("Correction"),
        DEPENDENT_ENROLLMENT("Dependent Enrollment"),
        CORRECTION_DEPENDENT("Correction Dependent"),
        INITIAL_ENROLLMENT("Initial Enrollment"),
    }

    /**
     * Tracks the error screen together with the Context string for the current origin.
     */
    fun logWorkflowOverErrorEvent() {
        val eventProperties = JSONObject()
        eventProperties.put("Context", getContextForAmplitude())
        AnalyticsTracker.track("View Workflow Over Error Screen", eventProperties)
    }

    /**
     * Maps each listed origin to its Context value. Any other origin, including the default Other,
     * yields an empty string.
     */
    private fun getContextForAmplitude(): String {
        return when (origin) {
            WorkflowOrigin.SignUp -> {
                Context.REGISTRATION.value
            }

            WorkflowOrigin.UpdateCoverage -> {
                Context.CORRECTION.value
            }

            WorkflowOrigin.OnboardToYourBenefit -> {
                Context.INITIAL_ENROLLMENT.value
            }

            WorkflowOrigin.AddDependent -> {
                Context.DEPENDENT_ENROLLMENT.value
            }

            WorkflowOrigin.UpdateDependentCoverage -> {
                Context.CORRECTION_DEPENDENT.value
            }

            else -> ""
        }
    }
}
