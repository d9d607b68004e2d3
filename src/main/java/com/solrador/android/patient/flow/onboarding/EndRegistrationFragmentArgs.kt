package com.solrador.android.patient.flow.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The end of registration's arguments (the form navigation's safe-args plugin writes): whether the
 * member applied the promotion offered before it.
 */
data class EndRegistrationFragmentArgs(val promotionApplied: Boolean = false) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putBoolean("promotionApplied", promotionApplied) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EndRegistrationFragmentArgs = EndRegistrationFragmentArgs(bundle.getBoolean("promotionApplied"))
    }
}
