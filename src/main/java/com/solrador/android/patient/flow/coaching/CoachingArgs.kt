package com.solrador.android.patient.flow.coaching

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrador.android.patient.model.BenefitDetails

/**
 * The coaching flow's arguments, shared by its screens (the introduction hands them on to the
 * question): the member's coaching benefit, whose coaching number the introduction calls; null
 * when the member's benefit names none (support's number is called then).
 */
data class CoachingArgs(val benefitDetails: BenefitDetails? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable(BENEFIT_DETAILS, benefitDetails) }

    companion object {
        private const val BENEFIT_DETAILS = "benefitDetails"

        @JvmStatic
        fun fromBundle(bundle: Bundle): CoachingArgs {
            bundle.classLoader = CoachingArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return CoachingArgs(bundle.getParcelable(BENEFIT_DETAILS))
        }
    }
}
