/*
 * Carries a visit's id, type and optional encounter in a Bundle under fixed keys, so toBundle and
 * fromBundle must use the same key names.
 */
package com.solrador.android.patient.flow.myhealth.visits

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.call.Encounters

/** The arguments of a visit's details (safe-args form): the visit by id and type, or an encounter. */
data class VisitDetailsArgs(
    val callId: Int = 0,
    val callType: CallType = CallType.MD,
    val encounters: Encounters? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("callId", callId)
        putSerializable("callType", callType)
        putParcelable("encounters", encounters)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VisitDetailsArgs {
            // Set before getParcelable so the Encounters can be unparcelled.
            bundle.classLoader = VisitDetailsArgs::class.java.classLoader
            // A missing callType falls back to MD and a missing callId reads as 0, which matches
            // the constructor defaults.
            return VisitDetailsArgs(bundle.getInt("callId"), bundle.getSerializable("callType") as CallType? ?: CallType.MD,
                bundle.getParcelable("encounters"))
        }
    }
}
