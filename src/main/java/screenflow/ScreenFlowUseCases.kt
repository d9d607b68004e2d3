package screenflow

import com.ralbevio.data.screennavigation.flowControl.domain.model.FlowControlTask
import com.ralbevio.data.shared.ScreenFlowControl
import flowcontrol.FlowControlRepositoryImpl
import javax.inject.Inject

/** The screen flow a link's uuid stands for. */
interface GetScreenFlowForUUIDUseCase {
    suspend fun getScreenFlowForUUID(screenFlowUuid: String, accountId: String?): Result<ScreenFlowControl>
}

/** The next step of a visit's call flow. */
class NextFlowControlUseCase @Inject constructor(private val repository: FlowControlRepositoryImpl) {
    /** The step after [completed] (none: the flow's current step). */
    suspend operator fun invoke(serviceDeliveryId: String, taskId: String, completed: FlowControlTask? = null): Result<FlowControlTask> =
        repository.getCallFlowTask(serviceDeliveryId, taskId, completed)
}
