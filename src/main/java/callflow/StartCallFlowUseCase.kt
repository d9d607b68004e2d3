package callflow

import calls.CallRepositoryImpl
import com.ralbevio.data.shared.ScreenFlowControl
import javax.inject.Inject

/** Starts the call flow that a video call screen flow leads into. */
class StartCallFlowUseCase @Inject constructor(private val callRepository: CallRepositoryImpl) {
    suspend fun startCallFlow(flowControl: ScreenFlowControl, serviceDeliveryId: String) {
        val taskId = (flowControl as? ScreenFlowControl.VideoCall)?.taskId.orEmpty()
        callRepository.startCallFlow(taskId, serviceDeliveryId)
    }
}
