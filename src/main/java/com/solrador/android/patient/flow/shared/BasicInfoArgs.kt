package com.solrador.android.patient.flow.shared

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrador.android.patient.model.CareType

/**
 * The basic info screen's arguments, under the keys its callers write (`ActivitiesHelper.getBasicIntent`,
 * the care type as the patient selection adds it).
 */
data class BasicInfoArgs(
    val shouldAddInsurance: Boolean = false,
    val providerId: Int = 0,
    val careType: CareType = CareType.UNKNOWN
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("shouldAddInsurance", shouldAddInsurance)
        putInt("selectedProviderId", providerId)
        putSerializable("care_type", careType)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BasicInfoArgs = BasicInfoArgs(
            bundle.getBoolean("shouldAddInsurance"),
            bundle.getInt("selectedProviderId"),
            bundle.getSerializable("care_type") as? CareType ?: CareType.UNKNOWN
        )
    }
}
