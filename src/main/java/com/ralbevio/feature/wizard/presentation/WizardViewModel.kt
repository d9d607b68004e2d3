/*
 * Drives a multi-page wizard screen. It takes user actions, calls the matching use case to start,
 * advance or rewind the wizard, and turns each result into a one-off navigation or UI event. These
 * events go on a buffered channel that the screen collects through eventFlow. Every use case
 * result passes through handleFlowControl, which stores the returned page, picks a destination and
 * wraps the directions with the navigation factory it is given, which is NextFlowControl at every
 * call site here. The current page lives either in cachedPageData or in the SavedStateHandle, as
 * chosen by updatePageData, and getPageData reads them in that order. The isLoading flag in the
 * state makes completeCurrentWizardStep ignore a new request while one is still running.
 */
package com.ralbevio.feature.wizard.presentation

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.ralbevio.core.feature.navigation.AppNavDirections
import com.ralbevio.core.foundation.logging.Logger
import com.ralbevio.data.shared.ScreenFlowControl
import com.ralbevio.data.shared.WizardScreenFlow
import com.ralbevio.data.wizard.domain.model.PageData

import ct.appLogger

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import dk.AlignWizardUseCase
import dk.CompleteWizardStepUseCase
import dk.StartBenefitsWizardUseCase
import dk.StartWizardLaunchUseCase
import dk.StartWizardProtoUseCase
import dk.StartWizardUseCase

import e8.NavArgsProvider

import base.BaseViewModel

import analytics.AnalyticsTracker

import ic.PageType

import ct.ErrorLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import lp.ActionClickListener
import lp.CharacterLimitState
import lp.ClickListener
import lp.CloseWizard
import lp.CompleteWizardStep
import lp.DisabledState
import lp.ExitWizard
import lp.ExpandToggleListener
import lp.HandleResult
import lp.HidePopup
import lp.NavigateUp
import lp.NextFlowControl
import lp.ResetState
import lp.ShowError
import lp.ShowPopup
import lp.StartBenefitsWizard
import lp.StartScreenFlow
import lp.StartWizardLaunch
import lp.TrackAnalyticsEvent


import ti.NextFlowControlUseCase

import tj.AnimatedClickListener

import logging.LogAttributes
import vb.LogEntry

import wa.*

import ya.ScreenFlowDirections

import viewmodel.AssistedViewModelFactory

/**
 * Hilt builds this through the assisted Factory below, so initialState comes from the caller while
 * the use cases and SavedStateHandle are injected.
 */
@HiltViewModel(assistedFactory = WizardViewModel.Factory::class)
internal class WizardViewModel @AssistedInject constructor(
    @Assisted initialState: DisabledState,
    private val startWizardUseCase: StartWizardUseCase,
    private val startBenefitsWizardUseCase: StartBenefitsWizardUseCase,
    private val completeWizardStepUseCase: CompleteWizardStepUseCase,
    private val alignWizardUseCase: AlignWizardUseCase,
    private val nextFlowControlUseCase: NextFlowControlUseCase,
    private val startWizardLaunchUseCase: StartWizardLaunchUseCase,
    private val startWizardProtoUseCase: StartWizardProtoUseCase,
    private val savedState: SavedStateHandle,
) : BaseViewModel<DisabledState, ActionClickListener>(initialState) {

    /**
     * In-memory copy of the current page, set only for page types in supportedPages and cleared
     * for every other page, so getPageData falls back to the SavedStateHandle copy whenever this
     * is null.
     */
    var cachedPageData: PageData? = null

    // Pages that should be cached rather than persisted
    private val supportedPages =
        setOf(
            PageType.PRACTITIONER_LIST,
            PageType.PRACTITIONER_LIST_V2,
        )

    /**
     * Carries one-off events such as navigation, errors and wizard exit. BUFFERED lets send return
     * at once until the buffer fills, after which send suspends the sending coroutine.
     */
    private val channel = Channel<Any>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, so an event is consumed once rather
     * than replayed to late or extra subscribers.
     */
    val eventFlow = channel.receiveAsFlow()

    /**
     * Dispatches one action. Start actions, HandleResult and step completions all end in
     * handleFlowControl, while popup, reset and analytics actions only touch state or tracking and
     * launch no coroutine.
     */
    override fun processImpl(action: ActionClickListener) {
        // Actions that carry a wizard id remember it before being handled
        if (action is CharacterLimitState) {
            // Stores the id under WIZARD_ID in the SavedStateHandle before the when below, so it
            // is recorded whichever branch then handles the action.
            savedState[WIZARD_ID] = action.wizardId
        }
        when (action) {
            is StartWizardLaunch -> {
                // The action fields are copied into locals before launch, so the coroutine works
                // with the values as they were when the action arrived.
                val wizardId = action.wizardId
                val healthcareServiceId = action.healthcareServiceId
                val serviceTypes = action.serviceTypes
                val taskId = action.taskId
                val serviceDeliveryId = action.serviceDeliveryId
                launch {
                    handleFlowControl(
                        startWizardLaunchUseCase(wizardId, healthcareServiceId, serviceTypes, taskId, serviceDeliveryId),
                        ::NextFlowControl,
                    )
                }
            }
            is StartBenefitsWizard -> {
                val wizardId = action.wizardId
                val healthcareServiceId = action.healthcareServiceId
                val serviceType = action.serviceType
                val taskId = action.taskId
                val serviceDeliveryId = action.serviceDeliveryId
                launch {
                    handleFlowControl(
                        startBenefitsWizardUseCase(wizardId, healthcareServiceId, serviceType, taskId, serviceDeliveryId),
                        ::NextFlowControl,
                    )
                }
            }
            is StartScreenFlow -> action.screenFlow.let { flow ->
                if (flow is WizardScreenFlow.Wizard) {
                    val wizardId = flow.wizardId
                    // Empty strings become null for the use case, for example taskId "" becomes
                    // null while a serviceDeliveryId of "abc" is passed unchanged.
                    val taskId = if (flow.taskId.isEmpty()) null else flow.taskId
                    val flowId = if (flow.serviceDeliveryId.isEmpty()) null else flow.serviceDeliveryId
                    launch { handleFlowControl(startWizardUseCase(wizardId, taskId, flowId), ::NextFlowControl) }
                } else if (flow is WizardScreenFlow.WizardBenefits) {
                    val wizardId = flow.wizardId
                    val healthcareServiceId = flow.healthcareServiceId
                    launch {
                        handleFlowControl(
                            startBenefitsWizardUseCase(wizardId, healthcareServiceId, null, null, null),
                            ::NextFlowControl,
                        )
                    }
                } else if (flow is WizardScreenFlow.WizardServiceRequest) {
                    // The service request variant maps in the other direction, so a null patient,
                    // practitioner or healthcare service id is sent to startWizardProtoUseCase as
                    // an empty string.
                    val wizardId = flow.wizardId
                    val patientId = flow.patientId ?: ""
                    val practitionerId = flow.practitionerId ?: ""
                    val healthcareServiceId = flow.healthcareServiceId ?: ""
                    launch {
                        handleFlowControl(
                            startWizardProtoUseCase(wizardId, patientId, healthcareServiceId, practitionerId),
                            ::NextFlowControl,
                        )
                    }
                } else {
                    // Any other screen flow type starts nothing and is reported through
                    // ErrorLogger with its runtime class name.
                    val message = "WizardViewModel: FlowControl not supported: ${flow::class.java.name}"
                    ErrorLogger.logException(
                        message,
                        Logger.ErrorException(message),
                        appLogger.config.tag,
                        LogAttributes(),
                        appLogger,
                    )
                }
            }
            is HandleResult -> viewModelScope.launch { handleFlowControl(action.result, ::NextFlowControl) }
            is CompleteWizardStep -> {
                // A CompleteWizardStep action submits the step without changing selectedState,
                // unlike ExpandToggleListener below.
                completeCurrentWizardStep(stepName = action.stepName, state = action.state)
            }
            is ExpandToggleListener -> {
                // selectedState is updated before the step is submitted, so it changes even when
                // completeCurrentWizardStep returns early because a step is already loading.
                setState { copy(selectedState = action.state) }
                completeCurrentWizardStep(stepName = action.stepName, state = action.state)
            }
            is NavigateUp -> viewModelScope.launch { navigateUp() }
            is ResetState -> setState { copy(isLoading = false) }
            is ShowPopup -> setState { copy(popup = action.popup) }
            is TrackAnalyticsEvent -> {
                // Looks up the first analytics event on the current page whose name matches. If
                // there is no page data or no match, nothing is tracked.
                val event = getPageData()?.analyticsEvents?.find { it.eventName == action.eventName }
                if (event != null) {
                    AnalyticsTracker.trackEvent(event.eventName, event.properties)
                }
            }
            is HidePopup -> setState { copy(popup = null) }
        }
    }

    /**
     * Returns the in-memory page first and the saved-state page second, and null when neither is
     * set, for example before any page has been shown.
     */
    private fun getPageData(): PageData? = cachedPageData ?: savedState.get<PageData>(PAGE_DATA)

    /**
     * Submits the user's answer for the current page and routes the returned result through
     * handleFlowControl.
     */
    private fun completeCurrentWizardStep(
        stepName: PageType,
        state: String,
    ) {
        // Drops a request that arrives while a previous step is still loading, such as a double
        // tap, so the same step is not submitted twice.
        if (stateValue.isLoading) {
            return
        }
        // Without a page context there is nothing to submit, so the problem is only logged and the
        // loading flag is left unchanged.
        val wizardPageContext = getPageData()?.wizardPageContext
        if (wizardPageContext == null) {
            ErrorLogger.logException(
                "Unexpected null wizardPageContext when attempting to complete current wizard step",
                Logger.ErrorException("Unexpected null wizardPageContext when attempting to complete current wizard step"),
                appLogger.config.tag,
                LogAttributes(),
                appLogger,
            )
            return
        }
        // The flag is set before launching, so a second call arriving before the coroutine runs
        // already sees isLoading and returns.
        setState { copy(isLoading = true) }
        launch {
            handleFlowControl(completeWizardStepUseCase(stepName, wizardPageContext, state), ::NextFlowControl)
            // isLoading is cleared only after handleFlowControl has returned, which means after
            // its navigation or error event has been sent.
            setState { copy(isLoading = false) }
        }
    }

    /**
     * Moves the wizard one page back by realigning it on the server side, or leaves the wizard
     * when already on the first page.
     */
    private suspend fun navigateUp() {
        val wizardPageContext = getPageData()?.wizardPageContext
        if (wizardPageContext == null) {
            ErrorLogger.logError(
                "Unable to navigate up, wizardPageContext is null",
                null,
                appLogger.config.tag,
                LogAttributes(),
                appLogger,
            )
            // With no page context the back press is only logged and no event is sent.
            return
        }

        // Pages that forbid going back ignore the action completely, without changing the loading
        // state.
        if (!wizardPageContext.backAllowed) {
            return
        }

        // Temporarily set this to loading while waiting for alignWizardUseCase to complete
        setState { copy(isLoading = true) }

        // On the first page there is nothing to align, so leave the wizard
        if (wizardPageContext.currentPage == 1) {
            // Page 1 has no earlier page, so the screen is told to exit instead of calling
            // alignWizard.
            channel.send(ExitWizard)
            return
        }

        // For example, when currentPage is 4 this requests page 3 for the same executionId. The
        // repository is called directly inside runCatching, so a thrown error is turned into a
        // ShowError event instead of reaching the coroutine.
        runCatching {
            alignWizardUseCase.repository.alignWizard(
                wizardPageContext.currentPage - 1,
                wizardPageContext.executionId,
            )
        }.onSuccess { newPageData ->
            updatePageData(newPageData)
            // The flag tells the receiver whether the new page is one of the cached page types,
            // whose data is held in cachedPageData.
            channel.send(ClickListener(newPageData, supportedPages.contains(newPageData.supportedPage)))
        }.onFailure { ex ->
            appLogger.log(
                LogEntry(
                    "Error on call alignWizardUseCase when attempting to navigate up",
                    ex,
                    appLogger.config.tag,
                    LogAttributes(),
                ),
            )
            channel.send(ShowError(ex.localizedMessage))
        }

        // Runs after both the success path and the failure path, so the screen leaves the loading
        // state either way.
        setState { copy(isLoading = false) }
    }

    /**
     * Turns a use case result into exactly one channel event, except FetchNextFlow, which sends
     * two. createNavigation receives the directions and two flags, and its return value is what
     * gets sent.
     */
    private suspend fun handleFlowControl(
        result: AnimatedClickListener,
        createNavigation: (AppNavDirections, Boolean, Boolean) -> Any,
    ) {
        when (result) {
            is AnimatedClickListener.Close -> channel.send(CloseWizard(null))
            is AnimatedClickListener.ShowPage -> {
                // The page number is read before updatePageData replaces the stored page. For
                // example, previous page 3 and new page 3 gives isSamePage true, and two null page
                // numbers also compare as equal.
                val previousPage = getPageData()?.wizardPageContext?.currentPage
                val pageData = result.pageData
                val isSamePage = previousPage == pageData.wizardPageContext?.currentPage
                updatePageData(pageData)
                // A page without a supported page type cannot be shown, so the wizard is closed
                // instead.
                if (result.pageData.supportedPage != null) {
                    // Destination for each supported page type
                    val destination: NavArgsProvider =
                        when (result.pageData.supportedPage?.ordinal) {
                            // The enum ordinal indexes this table, so reordering or inserting
                            // PageType constants shifts which destination each type opens.
                            // Ordinals above 89 fall to error and throw.
                            0 -> PageDestination0
                            1 -> PageDestination1
                            2 -> PageDestination2
                            3 -> PageDestination3
                            4 -> PageDestination4
                            5 -> PageDestination5
                            6 -> PageDestination6
                            7 -> PageDestination7
                            8 -> PageDestination8
                            9 -> PageDestination9
                            10 -> PageDestination10
                            11 -> PageDestination11
                            12 -> PageDestination12
                            13 -> PageDestination13
                            14 -> PageDestination14
                            15 -> PageDestination15
                            16 -> PageDestination16
                            17 -> PageDestination17
                            18 -> PageDestination18
                            19 -> PageDestination19
                            20 -> PageDestination20
                            21 -> PageDestination21
                            22 -> PageDestination22
                            23 -> PageDestination23
                            24 -> PageDestination24
                            25 -> PageDestination25
                            26 -> PageDestination26
                            27 -> PageDestination27
                            28 -> PageDestination28
                            29 -> PageDestination29
                            30 -> PageDestination30
                            31 -> PageDestination31
                            32 -> PageDestination32
                            33 -> PageDestination33
                            34 -> PageDestination34
                            35 -> PageDestination35
                            36 -> PageDestination36
                            37 -> PageDestination37
                            38 -> PageDestination38
                            39 -> PageDestination39
                            40 -> PageDestination40
                            41 -> PageDestination41
                            42 -> PageDestination42
                            43 -> PageDestination43
                            44 -> PageDestination44
                            45 -> PageDestination45
                            46 -> PageDestination46
                            47 -> PageDestination47
                            48 -> PageDestination48
                            49 -> PageDestination49
                            50 -> PageDestination50
                            51 -> PageDestination51
                            52 -> PageDestination52
                            53 -> PageDestination53
                            54 -> PageDestination54
                            55 -> PageDestination55
                            56 -> PageDestination56
                            57 -> PageDestination57
                            58 -> PageDestination58
                            59 -> PageDestination59
                            60 -> PageDestination60
                            61 -> PageDestination61
                            62 -> PageDestination62
                            63 -> PageDestination63
                            64 -> PageDestination64
                            65 -> PageDestination65
                            66 -> PageDestination66
                            67 -> PageDestination67
                            68 -> PageDestination68
                            69 -> PageDestination69
                            70 -> PageDestination70
                            71 -> PageDestination71
                            72 -> PageDestination72
                            73 -> PageDestination73
                            74 -> PageDestination74
                            75 -> PageDestination75
                            76 -> PageDestination76
                            77 -> PageDestination77
                            78 -> PageDestination78
                            79 -> PageDestination79
                            80 -> PageDestination80
                            81 -> PageDestination81
                            82 -> PageDestination82
                            83 -> PageDestination83
                            84 -> PageDestination84
                            85 -> PageDestination85
                            86 -> PageDestination86
                            87 -> PageDestination87
                            88 -> PageDestination88
                            89 -> PageDestination89
                            else -> error("No supported page found")
                        }
                    // Cached page types navigate by route with an empty bundle because their data
                    // is held in cachedPageData, while every other page passes its PageData in the
                    // bundle under the "page" key.
                    val directions =
                        if (result.pageData.supportedPage in supportedPages) {
                            AppNavDirections(destination.route, bundleOf())
                        } else {
                            destination.createDirections(bundleOf("page" to result.pageData))
                        }
                    channel.send(createNavigation(directions, isSamePage, false))
                } else {
                    channel.send(CloseWizard(null))
                }
            }
            is AnimatedClickListener.FetchNextFlow -> {
                // The repository is called directly. A WizardScreenFlow result gets screen flow
                // directions, and any other control is handed to FlowControlDestination.
                runCatching {
                    nextFlowControlUseCase.repository.getNextFlowControl(result.serviceDeliveryId, false)
                }.onSuccess { control ->
                    val directions =
                        if (control is WizardScreenFlow) {
                            ScreenFlowDirections.create(control)
                        } else {
                            FlowControlDestination.toDirections(control)
                        }
                    channel.send(createNavigation(directions, false, false))
                }.onFailure { ex ->
                    appLogger.log(
                        LogEntry(
                            "Received error when calling nextFlowControlUseCase",
                            ex,
                            appLogger.config.tag,
                            LogAttributes(),
                        ),
                    )
                    // A failure becomes a ShowError event carrying the exception's localized
                    // message.
                    channel.send(ShowError(ex.localizedMessage))
                }
                // Sent after either outcome, so a successful fetch yields a navigation event
                // followed by CloseWizard.
                channel.send(CloseWizard(null))
            }
            is AnimatedClickListener.OpenMxUiWorkflow -> {
                // Only an explicit true includes accountId and marks the workflow as dependent.
                // false and null both build the variant that has only the task and delivery ids.
                val workflow =
                    if (result.isDependent == true) {
                        ScreenFlowControl.MxUiWorkflow(
                            accountId = result.accountId,
                            taskId = result.taskId,
                            serviceDeliveryId = result.serviceDeliveryId,
                            isDependent = true,
                        )
                    } else {
                        ScreenFlowControl.MxUiWorkflow(
                            taskId = result.taskId,
                            serviceDeliveryId = result.serviceDeliveryId,
                        )
                    }
                val directions = FlowControlDestination.toDirections(workflow)
                channel.send(createNavigation(directions, false, false))
            }
            is AnimatedClickListener.OpenWizard -> {
                // The serviceDeliveryId and taskId arguments are passed to WizardScreenFlow.Wizard
                // in that order.
                val directions =
                    WizardDestination.toDirections(
                        WizardScreenFlow.Wizard(result.wizardID, result.serviceDeliveryId, result.taskId),
                    )
                channel.send(createNavigation(directions, false, false))
            }
            is AnimatedClickListener.OpenVideoCall -> {
                val directions =
                    FlowControlDestination.toDirections(
                        ScreenFlowControl.VideoCall(result.taskId, result.serviceDeliveryId),
                    )
                // Video calls and generic screen flows pass true for both navigation flags, while
                // the other branches pass false for both.
                channel.send(createNavigation(directions, true, true))
            }
            is AnimatedClickListener.OpenPath -> channel.send(CloseWizard(result.path))
            is AnimatedClickListener.OpenScreenFlow -> {
                val directions = ScreenFlowDirections.create(result.screenFlow)
                channel.send(createNavigation(directions, true, true))
            }
        }
    }

    /**
     * The new page is always pushed to the UI state first, and the storage below decides where
     * getPageData will later read it from.
     */
    private fun updatePageData(pageData: PageData) {
        setState { copy(pageData = pageData) }

        // Only cache pages that should be cached
        if (pageData.supportedPage in supportedPages) {
            cachedPageData = pageData
        } else {
            cachedPageData = null
            savedState[PAGE_DATA] = pageData
        }
    }

    /**
     * Wraps viewModelScope.launch and hands the block the value of stateValue at the moment the
     * coroutine body starts.
     */
    private fun launch(block: suspend CoroutineScope.(DisabledState) -> Unit): Job {
        return viewModelScope.launch { block(stateValue) }
    }

    /**
     * Takes the initial DisabledState at creation time. The annotation on the class points Hilt at
     * this interface.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<DisabledState, WizardViewModel>

    companion object {
        /**
         * Key under which pages that are not cached are kept in the SavedStateHandle.
         */
        private const val PAGE_DATA = "page_data"
        /**
         * Key under which the wizard id from the latest CharacterLimitState action is kept.
         */
        private const val WIZARD_ID = "wizardViewModel.wizardId"
    }
}
