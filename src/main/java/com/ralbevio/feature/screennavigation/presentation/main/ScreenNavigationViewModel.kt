/*
 * Turns start actions into one-shot navigation events for the hosting activity. Each action runs
 * in its own coroutine on viewModelScope. A UUID is first resolved to a ScreenFlowControl on the
 * IO dispatcher. handleFlowControl then maps each flow-control subtype to a ScreenEvent and sends
 * it to a buffered channel, which is exposed as eventFlow. A video call starts the call flow
 * before its event is sent. Lookup failures, call-start failures and unrecognised subtypes emit no
 * event; they store a class name in the state's error field.
 */
package com.ralbevio.feature.screennavigation.presentation.main

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import callflow.StartCallFlowUseCase
import com.ralbevio.core.foundation.logging.Logger
import com.ralbevio.data.shared.ScreenFlowControl
import com.ralbevio.data.shared.WizardScreenFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory as Loggers
import screenflow.GetScreenFlowForUUIDUseCase
import screenflow.NextFlowControlUseCase
import screennavigation.ClaimsAdvocacyFlow
import screennavigation.ConciergeReferralFlow
import screennavigation.DeepLinkAction
import screennavigation.DefaultDetailsFlow
import screennavigation.ExpertOpinionFlow
import screennavigation.HomeAction
import screennavigation.MxUiWorkflowFlow
import screennavigation.ScreenAction
import screennavigation.ScreenEvent
import screennavigation.ScreenState
import screennavigation.StartFlowAction
import screennavigation.StartFlowByUuidAction
import screennavigation.VideoCallFlow
import screennavigation.WebViewAction
import screennavigation.WizardFlowAction

@HiltViewModel(assistedFactory = ScreenNavigationViewModel.Factory::class)
class ScreenNavigationViewModel @AssistedInject constructor(
    @Assisted initialState: ScreenState,
    private val dispatcherProvider: DispatcherProvider,
    nextFlowControlUseCase: NextFlowControlUseCase,
    private val startCallFlowUseCase: StartCallFlowUseCase,
    private val getScreenFlowForUUIDUseCase: GetScreenFlowForUUIDUseCase,
) : BaseViewModel<ScreenState, ScreenAction>(initialState, false) {

    /**
     * The buffer holds events sent before the activity collects. receiveAsFlow hands each event to
     * only one collector, so a second collector would not see the same events.
     */
    private val actionChannel = Channel<ScreenEvent>(Channel.BUFFERED)
    val eventFlow = actionChannel.receiveAsFlow()

    /**
     * Because each action gets a separate coroutine, two actions processed close together can run
     * at the same time, and their events may interleave.
     */
    override fun processImpl(action: ScreenAction) {
        viewModelScope.launch {
            when (action) {
                is StartFlowAction -> {
                    handleFlowControl(action.screenFlowControl)
                }

                is StartFlowByUuidAction -> {
                    // A failed lookup sends no event; its exception class name is stored as
                    // the state error.
                    processFO(action.screenFlowUUid)
                        .onSuccess { handleFlowControl(it) }
                        .onFailure { handleFailure(it) }
                }
            }
        }
    }

    private suspend fun processFO(
        screenFlowUUid: String
    ): Result<ScreenFlowControl> {
        // The use case returns a Result, which is passed back as is; only the thread it runs on
        // changes.
        return withContext(dispatcherProvider.io()) {
            getScreenFlowForUUIDUseCase.getScreenFlowForUUID(
                screenFlowUUid, null
            )
        }
    }

    private fun handleFailure(error: Throwable) {
        // Cancellation is rethrown so that a cancelled scope stops the coroutine instead of being
        // recorded as a state error.
        if (error is CancellationException) throw error
        val name = error.javaClass.name
        // The error holds only the fully qualified class name, for example "java.io.IOException";
        // the message is dropped.
        setState { copy(error = name) }
    }

    private suspend fun handleFlowControl(flowControl: ScreenFlowControl) {
        when (flowControl) {
            is ScreenFlowControl.VideoCall -> {
                // The event is sent only after startCallFlow returns normally. Any exception,
                // including one from the send, is captured in the returned Result; on failure
                // no VideoCallFlow is emitted and the exception class name is stored as the
                // state error.
                processOnDispatcher(flowControl, flowControl.serviceDeliveryId) {
                    actionChannel.send(VideoCallFlow(flowControl))
                }.onFailure { handleFailure(it) }
            }

            is ScreenFlowControl.ServiceDeliveryDetails -> {
                // The detail type is matched as an exact string: "claims_advocacy" gives
                // ClaimsAdvocacyFlow, and any other value, including a differently cased one,
                // gives DefaultDetailsFlow.
                when (flowControl.detailType) {
                    "concierge_referral" -> {
                        // The send runs in a child coroutine, so handleFlowControl returns without
                        // waiting for buffer space.
                        viewModelScope.launch { actionChannel.send(ConciergeReferralFlow(flowControl)) }
                    }

                    "expert_medical_opinion" -> {
                        viewModelScope.launch { actionChannel.send(ExpertOpinionFlow(flowControl)) }
                    }

                    "claims_advocacy" -> {
                        viewModelScope.launch { actionChannel.send(ClaimsAdvocacyFlow(flowControl)) }
                    }

                    else -> {
                        viewModelScope.launch { actionChannel.send(DefaultDetailsFlow(flowControl)) }
                    }
                }
            }

            is WizardScreenFlow -> {
                // This send runs directly in the caller's coroutine and suspends it while the
                // channel buffer is full.
                actionChannel.send(WizardFlowAction(flowControl))
            }

            is ScreenFlowControl.Home -> {
                actionChannel.send(HomeAction)
            }

            is ScreenFlowControl.DeepLink -> {
                actionChannel.send(DeepLinkAction(flowControl.deepLink))
            }

            is ScreenFlowControl.MxUiWorkflow -> {
                viewModelScope.launch { actionChannel.send(MxUiWorkflowFlow(flowControl)) }
            }

            is ScreenFlowControl.WebView -> {
                actionChannel.send(WebViewAction(flowControl))
            }

            else -> {
                // Any subtype not matched above, including unknown subclasses, is logged with its
                // string form and recorded as a state error.
                val logger = Loggers.navigation
                val attributes = LogAttributes()
                attributes.put("flowControl", flowControl.toString())
                logger.log(LogEvent(
                    "Unexpected flowControl value",
                    Logger.ErrorException("Unexpected flowControl value"),
                    logger.config.tag,
                    attributes,
                    )
                )
                val name = flowControl.javaClass.name
                setState { copy(error = name) }
            }
        }
    }

    /**
     * Both the call start and the block run on the IO dispatcher inside one runCatching. The block
     * runs only if startCallFlow returns normally, and the result is success only when both
     * complete.
     */
    suspend fun processOnDispatcher(
        flowControl: ScreenFlowControl,
        serviceDeliveryId: String,
        videoCallBlock: suspend () -> Unit
    ): Result<Unit> {
        return withContext(dispatcherProvider.io()) {
            runCatching {
                startCallFlowUseCase.startCallFlow(flowControl, serviceDeliveryId)
                videoCallBlock()
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The activity uses this factory to supply the initial ScreenState, which Hilt cannot
         * provide itself.
         */
        fun create(initialState: ScreenState): ScreenNavigationViewModel
    }
}
