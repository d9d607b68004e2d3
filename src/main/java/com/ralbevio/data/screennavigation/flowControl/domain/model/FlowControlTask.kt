package com.ralbevio.data.screennavigation.flowControl.domain.model

import android.os.Parcelable
import com.ralbevio.data.shared.ScreenFlowControl
import kotlinx.parcelize.Parcelize

/** The step of a visit's call flow that the member is at, as the back end hands them on. */
sealed class FlowControlTask : Parcelable {
    /** Confirm where the member is (the state they are in) for the flow [flowId]. */
    @Parcelize
    data class LocationConfirmation(val flowId: String) : FlowControlTask()

    /** Check the camera and microphone. */
    @Parcelize
    data object PermissionsCheck : FlowControlTask()

    /** Wait until the provider joins. */
    @Parcelize
    data object WaitingRoom : FlowControlTask()

    /** The video visit. */
    @Parcelize
    data object VideoVisit : FlowControlTask()

    /** The call flow is over; the member goes on to [next]. */
    @Parcelize
    data class Finished(val next: ScreenFlowControl) : FlowControlTask()
}
