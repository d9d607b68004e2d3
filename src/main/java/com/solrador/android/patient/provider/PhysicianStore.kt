package com.solrador.android.patient.provider

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrador.android.patient.provider.model.ExternalPhysician

/** The outside physician screen's arguments: the physician to edit (none: one is added). */
data class PhysicianStore(val physician: ExternalPhysician? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("physician", physician) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhysicianStore {
            bundle.classLoader = ExternalPhysician::class.java.classLoader
            return PhysicianStore(bundle.getParcelable("physician"))
        }
    }
}
