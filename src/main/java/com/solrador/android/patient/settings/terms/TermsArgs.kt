/*
 * Moves the version to show between a Bundle and a typed value. toBundle stores it under the key
 * "legalAgreementVersion", and fromBundle reads it back from that same key.
 */
package com.solrador.android.patient.settings.terms

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrador.android.patient.model.LegalAgreementVersion

/** The agreement screen's arguments (the form navigation's safe-args plugin writes): the version shown. */
data class TermsArgs(val legalAgreementVersion: LegalAgreementVersion) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("legalAgreementVersion", legalAgreementVersion) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsArgs {
            // Without the model's class loader, the bundle may be unable to find
            // LegalAgreementVersion's class when it unparcels the value.
            bundle.classLoader = LegalAgreementVersion::class.java.classLoader
            // A missing or null version throws IllegalArgumentException with this message.
            return TermsArgs(requireNotNull(bundle.getParcelable("legalAgreementVersion")) { "Argument \"legalAgreementVersion\" is missing" })
        }
    }
}
