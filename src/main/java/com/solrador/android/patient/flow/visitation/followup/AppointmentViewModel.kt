/*
 * Carries the confirm page's arguments through a Bundle: toBundle writes the held times, the visit
 * and the follow-up request under three fixed keys, and fromBundle reads them back under the same
 * keys, so the two must be changed together.
 */
package com.solrador.android.patient.flow.visitation.followup

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrador.android.patient.model.HoldAppointmentResponse
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.model.lab.FollowUpRequest

/** The confirm page's arguments (safe-args form): the held times to book and the visit they move. */
data class AppointmentViewModel(val holds: Array<HoldAppointmentResponse>, val call: CallV2?,
                                val followUpRequest: FollowUpRequest? = null) : NavArgs {
    /**
     * A list view backed by the holds array, not a copy.
     */
    val appointments: List<HoldAppointmentResponse> get() = holds.asList()

    fun toBundle() = Bundle().apply {
        putParcelableArray("holdAppointments", holds)
        putParcelable("call", call)
        putParcelable("followUpRequest", followUpRequest)
    }

    companion object {
        /**
         * Lets Java callers use AppointmentViewModel.fromBundle without the Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppointmentViewModel {
            // The loader has to be set before unparcelling so the app's own Parcelable types can
            // be found.
            bundle.classLoader = HoldAppointmentResponse::class.java.classLoader
            // A missing array becomes an empty one, so holds is never null. An element of another
            // type fails the cast with ClassCastException.
            return AppointmentViewModel(bundle.getParcelableArray("holdAppointments")?.map { it as HoldAppointmentResponse }
                ?.toTypedArray() ?: emptyArray(), bundle.getParcelable("call"),
                bundle.apply { classLoader = FollowUpRequest::class.java.classLoader }.getParcelable("followUpRequest"))
        }
    }
}
