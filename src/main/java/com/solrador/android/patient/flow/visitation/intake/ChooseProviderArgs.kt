package com.solrador.android.patient.flow.visitation.intake

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.VisitType

/**
 * Safe-args of the providers' lists (ChooseProvidersActivity's extras): the kind of visit, a specialty, a modality;
 * from a time chosen on the calendar, the providers who have it open, the time and its length in minutes.
 */
data class ChooseProviderArgs(
    val visitationType: VisitType,
    val specialtyId: Int = 0,
    val visitModality: String? = null,
    val providerBios: List<ProviderBio>? = null,
    val timestamp: Int = 0,
    val slotLength: Int = 0
) : NavArgs {
    // the name "meet our providers" reads it by
    val visitType: VisitType get() = visitationType

    fun toBundle() = Bundle().apply {
        putSerializable("visit_type", visitationType)
        putInt("specialty_id", specialtyId)
        putString("visit_modality", visitModality)
        providerBios?.let { putParcelableArrayList("provider_bios", ArrayList(it)) }
        putInt("timestamp", timestamp)
        putInt("slot_length", slotLength)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ChooseProviderArgs(
            bundle.getSerializable("visit_type") as? VisitType ?: VisitType.Medical,
            bundle.getInt("specialty_id"),
            bundle.getString("visit_modality"),
            bundle.getParcelableArrayList<ProviderBio>("provider_bios"),
            bundle.getInt("timestamp"),
            bundle.getInt("slot_length")
        )
    }
}
