package com.solrador.android.patient.flow.visitation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.HoldAppointmentResponse
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.model.lab.FollowUpRequest

// The safe-args classes of the scheduling graphs (reschedule_appointment_nav_graph): the visit being moved and the
// times held for it. The keys are the graph's argument names (the reschedule's intent extras "call", "call_type").

private fun Bundle.call(): CallV2? = apply { classLoader = CallV2::class.java.classLoader }.getParcelable("call")

private fun Bundle.followUpRequest(): FollowUpRequest? =
    apply { classLoader = FollowUpRequest::class.java.classLoader }.getParcelable("followUpRequest")

private fun Bundle.holds(): Array<HoldAppointmentResponse> =
    apply { classLoader = HoldAppointmentResponse::class.java.classLoader }.getParcelableArray("holdAppointments")
        ?.map { it as HoldAppointmentResponse }?.toTypedArray() ?: emptyArray()

/** The choice of a new day and time: the visit, its kind and the times held so far. */
data class VisitDetailArgs(val call: CallV2? = null, val callType: CallType, val holds: Array<HoldAppointmentResponse>,
                           val request: FollowUpRequest? = null) : NavArgs {
    // the follow-up whose sessions are chosen (multiple follow-ups)
    val followUpRequest get() = request
    val holdAppointments get() = holds

    fun toBundle() = Bundle().apply {
        putParcelable("call", call)
        putSerializable("call_type", callType)
        putParcelableArray("holdAppointments", holds)
        putParcelable("followUpRequest", request)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = VisitDetailArgs(bundle.call(),
            bundle.getSerializable("call_type") as CallType? ?: bundle.call()?.callType ?: CallType.MD, bundle.holds(),
            bundle.followUpRequest())
    }
}

/** The held times to verify (the reschedule's), with the visit they are for. */
data class AppointmentVisitDetailArgs(val holds: Array<HoldAppointmentResponse>, val call: CallV2?) : NavArgs {
    fun toBundle() = Bundle().apply {
        putParcelable("call", call)
        putParcelableArray("holdAppointments", holds)
    }
}

/** The held times to verify, as the verify screen reads them. */
data class SessionArgs(val holdAppointments: Array<HoldAppointmentResponse>, val call: CallV2? = null,
                       val followUpRequest: FollowUpRequest? = null, val providerName: String? = null,
                       val callType: CallType? = null, val slotId: Int = -1, val maxSessions: Int = -1) : NavArgs {
    // the follow-up's sessions to verify; maxSessions < 0: no limit
    fun toBundle() = Bundle().apply {
        putParcelableArray("holdAppointments", holdAppointments)
        putParcelable("call", call)
        putParcelable("followUpRequest", followUpRequest)
        putString("providerName", providerName)
        putSerializable("call_type", callType)
        putInt("slotId", slotId)
        putInt("maxSessions", maxSessions)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SessionArgs(bundle.holds(), bundle.call(), bundle.followUpRequest(),
            bundle.getString("providerName"), bundle.getSerializable("call_type") as CallType?, bundle.getInt("slotId", -1),
            bundle.getInt("maxSessions", -1))
    }
}
