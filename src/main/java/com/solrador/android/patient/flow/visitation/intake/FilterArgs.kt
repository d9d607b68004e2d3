package com.solrador.android.patient.flow.visitation.intake

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.ProviderFilter
import com.solrador.android.patient.model.VisitType

/** Safe-args of the provider filter's dialogs: the providers, the kind of visit and the filter. */
data class FilterArgs(
    val providers: Array<Provider>?,
    val type: VisitType,
    val filter: ProviderFilter?
) : NavArgs {
    /** In a dialog's result the providers are those the filter kept. */
    val filteredProviders: Array<Provider>? get() = providers

    fun toBundle() = Bundle().apply {
        putParcelableArray("providers", providers)
        putSerializable("type", type)
        putParcelable("filter", filter)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FilterArgs(
            bundle.getParcelableArray("providers")?.map { it as Provider }?.toTypedArray(),
            bundle.getSerializable("type") as? VisitType ?: VisitType.Unknown,
            bundle.getParcelable("filter")
        )
    }
}
