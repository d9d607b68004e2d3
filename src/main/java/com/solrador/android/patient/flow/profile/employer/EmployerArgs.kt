package com.solrador.android.patient.flow.profile.employer

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrador.android.patient.model.VisitType

/** The employer screen's arguments: the provider a visit is being booked with (0: none) and the kind of visit (null: none chosen). */
data class EmployerArgs(
    val selectedProviderId: Int = 0,
    val sourceId: VisitType? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("selectedProviderId", selectedProviderId)
        putSerializable("sourceId", sourceId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmployerArgs =
            EmployerArgs(bundle.getInt("selectedProviderId"), bundle.getSerializable("sourceId") as? VisitType)
    }
}
