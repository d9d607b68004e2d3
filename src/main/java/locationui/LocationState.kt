package locationui

import com.ralbevio.data.screennavigation.flowControl.domain.model.FlowControlTask

/**
 * The location step of a call flow: the step that follows it ([identifier], once read), the flow
 * ([sessionId]), the state chosen, an error to show, and whether the step is still loading.
 */
data class LocationState(
    val identifier: FlowControlTask?,
    val sessionId: String,
    val selectedState: String?,
    val errorDetails: String?,
    val isLoading: Boolean,
)

sealed interface LocationEvent {
    /** The member says they are in the state named [locore]. */
    data class ResolveLocationContext(val locore: String) : LocationEvent
}
