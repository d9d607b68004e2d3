package com.solrador.android.patient.flow.visitation.appointment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.ProviderFilter

/**
 * The arguments of an appointment's landing (safe-args form): the visit's care type, a provider
 * already chosen (-1: none), where scheduling began and the providers' filter. The keys are the
 * visit flow's extras (IntakeNavigator's steps put "care_type" and "providerId").
 */
data class VisitArgs(
    val careType: CareType = CareType.UNKNOWN,
    val providerId: Int = -1,
    val scheduleSource: String? = null,
    val providerFilter: ProviderFilter? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("care_type", careType)
        putInt("providerId", providerId)
        putString("scheduleSource", scheduleSource)
        putParcelable("providerFilter", providerFilter)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VisitArgs {
            bundle.classLoader = VisitArgs::class.java.classLoader
            return VisitArgs(bundle.getSerializable("care_type") as CareType? ?: CareType.UNKNOWN, bundle.getInt("providerId", -1),
                bundle.getString("scheduleSource"), bundle.getParcelable("providerFilter"))
        }
    }
}
