package com.solrador.android.patient.flow.shared.employer

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrador.android.patient.model.CareType

/** The employer-cover question's arguments: the provider chosen before it (0: none) and the kind of care asked for. */
data class ReferralArgs(
    val selectedProviderId: Int = 0,
    val careType: CareType = CareType.UNKNOWN
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("selectedProviderId", selectedProviderId)
        putSerializable("care_type", careType)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferralArgs =
            ReferralArgs(bundle.getInt("selectedProviderId"), bundle.getSerializable("care_type") as? CareType ?: CareType.UNKNOWN)
    }
}
