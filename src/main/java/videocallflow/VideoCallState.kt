package videocallflow

import com.ralbevio.data.screennavigation.flowControl.domain.model.FlowControlTask

/** A visit's call flow: the visit and task it is for, the step it is at, and why it stopped if it did. */
data class VideoCallState(
    val serviceDeliveryId: String,
    val taskId: String,
    val task: FlowControlTask?,
    val error: String?,
)

/** Go on to the step the back end says follows [task]'s (or to [task] itself when a screen knows it). */
data class ShowTaskAction(val task: FlowControlTask) : so.VideoCallAction

/** Start the call flow at its current step. */
data object StartCallFlowAction : so.VideoCallAction
