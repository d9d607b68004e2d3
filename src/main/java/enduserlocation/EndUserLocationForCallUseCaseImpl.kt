package enduserlocation

import calls.CallRepositoryImpl
import com.ralbevio.data.screennavigation.flowControl.domain.model.FlowControlTask
import javax.inject.Inject

/** The location step of a call flow: what follows it, and the member's answer. */
class EndUserLocationForCallUseCaseImpl @Inject constructor(private val callRepository: CallRepositoryImpl) {
    /** The step that follows the location step [flowId]. */
    suspend operator fun invoke(flowId: String): FlowControlTask? = callRepository.endUserLocationTask(flowId, null)

    /** The member is in [state] (its code). */
    suspend operator fun invoke(flowId: String, state: String) {
        callRepository.endUserLocationTask(flowId, state)
    }
}
