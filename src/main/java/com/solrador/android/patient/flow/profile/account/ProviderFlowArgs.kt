package com.solrador.android.patient.flow.profile.account

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrador.android.patient.flow.visitation.pharmacy.FlowType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType

/**
 * The member's address asked for on the way to a pharmacy: the pharmacy flow, and the visit that goes on after it
 * (its provider, kind of care and visit type). The keys are the pharmacy screens' (PharmacyListArgs).
 */
data class ProviderFlowArgs(
    val flowType: FlowType = FlowType.UNKNOWN,
    val providerId: Int = 0,
    val careType: CareType = CareType.UNKNOWN,
    val visitType: VisitType = VisitType.Unknown
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("flow_type", flowType)
        putInt("providerId", providerId)
        putSerializable("care_type", careType)
        putSerializable("visit_type", visitType)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProviderFlowArgs = ProviderFlowArgs(
            bundle.getSerializable("flow_type") as? FlowType ?: FlowType.UNKNOWN,
            bundle.getInt("providerId"),
            bundle.getSerializable("care_type") as? CareType ?: CareType.UNKNOWN,
            bundle.getSerializable("visit_type") as? VisitType ?: VisitType.Unknown
        )
    }
}
