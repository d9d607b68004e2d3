package calls

import callservice.CallService
import com.ralbevio.data.screennavigation.flowControl.domain.model.FlowControlTask
import javax.inject.Inject

/** The call flow's steps that the member takes: starting it, confirming their location. */
class CallRepositoryImpl @Inject constructor(private val callService: CallService) {
    /** Starts the call flow; fails with the back end's error. */
    suspend fun startCallFlow(taskId: String, serviceDeliveryId: String) {
        callService.startCallFlow(taskId, serviceDeliveryId).onLeft { throw it.toException() }
    }

    /** Sends the member's state for the location step [flowId] ([state] null: none chosen yet); the step that follows, if any. */
    suspend fun endUserLocationTask(flowId: String, state: String?): FlowControlTask? =
        callService.endUserLocationTask(flowId, state).getOrNull()?.endUserLocationTask?.nextTask?.let {
            when (it) {
                "PERMISSIONS" -> FlowControlTask.PermissionsCheck
                "WAITING_ROOM" -> FlowControlTask.WaitingRoom
                "VIDEO" -> FlowControlTask.VideoVisit
                else -> null
            }
        }
}
