package com.solrador.android.patient.flow.profile.account

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrador.android.patient.flow.visitation.pharmacy.FlowType

/** The address-from-pharmacy screens' arguments: the pharmacy flow they came from (keys as the pharmacy screens read them). */
data class FlowArgs(val flowType: FlowType = FlowType.UNKNOWN) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putSerializable("flow_type", flowType) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlowArgs = FlowArgs(bundle.getSerializable("flow_type") as? FlowType ?: FlowType.UNKNOWN)
    }
}
