package com.ralbevio.feature.videocall.presentation

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralbevio.data.screennavigation.flowControl.domain.model.FlowControlTask
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import screenflow.NextFlowControlUseCase
import so.ContinueVisitAction
import so.VideoCallAction
import videocallflow.ShowTaskAction
import videocallflow.StartCallFlowAction
import videocallflow.VideoCallState

/** Leads the member through a visit's call flow, one step at a time, as the back end hands the steps on. */
@HiltViewModel(assistedFactory = VideoCallViewModel.Factory::class)
class VideoCallViewModel @AssistedInject constructor(
    @Assisted initialState: VideoCallState,
    private val nextFlowControlUseCase: NextFlowControlUseCase,
) : BaseViewModel<VideoCallState, VideoCallAction>(initialState) {

    private val taskChannel = Channel<FlowControlTask>(Channel.BUFFERED)

    /** The steps to show, in order. */
    val tasks = taskChannel.receiveAsFlow()

    override fun processImpl(action: VideoCallAction) {
        when (action) {
            StartCallFlowAction -> next(null)
            is ContinueVisitAction -> next(stateValue.task)
            is ShowTaskAction -> show(action.task)
        }
    }

    /** Asks the back end for the step after [completed] (none: the current step). */
    private fun next(completed: FlowControlTask?) {
        viewModelScope.launch {
            nextFlowControlUseCase(stateValue.serviceDeliveryId, stateValue.taskId, completed)
                .onSuccess { show(it) }
                .onFailure { e -> setState { copy(error = e.message ?: e.javaClass.simpleName) } }
        }
    }

    private fun show(task: FlowControlTask) {
        setState { copy(task = task, error = null) }
        taskChannel.trySend(task)
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: VideoCallState): VideoCallViewModel
    }
}
