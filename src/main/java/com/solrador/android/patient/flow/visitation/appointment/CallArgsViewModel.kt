package com.solrador.android.patient.flow.visitation.appointment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.call.CallV2

/**
 * The arguments of a session's length (safe-args form): the provider, a booked call whose length is
 * chosen again (the decoupled flow), where that began, and the visit's care type.
 */
data class CallArgsViewModel(
    val providerId: Int = 0,
    val call: CallV2? = null,
    val entryPoint: String? = null,
    val careType: CareType = CareType.BH_APPOINTMENT
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("providerId", providerId)
        putParcelable("call", call)
        putString("entryPoint", entryPoint)
        putSerializable("care_type", careType)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallArgsViewModel {
            bundle.classLoader = CallArgsViewModel::class.java.classLoader
            return CallArgsViewModel(bundle.getInt("providerId"), bundle.getParcelable("call"), bundle.getString("entryPoint"),
                bundle.getSerializable("care_type") as CareType? ?: CareType.BH_APPOINTMENT)
        }
    }
}
