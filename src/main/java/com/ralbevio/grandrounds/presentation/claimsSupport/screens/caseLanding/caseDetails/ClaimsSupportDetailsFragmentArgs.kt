/*
 * Passes the case's service delivery id to the details page through a Bundle under the key
 * "serviceDeliveryId": toBundle writes it and fromBundle reads it back.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.caseDetails

import android.os.Bundle
import androidx.navigation.NavArgs

/** The details page's navigation arguments: the case's service delivery id. */
data class ClaimsSupportDetailsFragmentArgs(val serviceDeliveryId: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("serviceDeliveryId", serviceDeliveryId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClaimsSupportDetailsFragmentArgs {
            bundle.classLoader = ClaimsSupportDetailsFragmentArgs::class.java.classLoader
            // The argument is required: a bundle without it fails here with
            // IllegalArgumentException naming the argument.
            val id = requireNotNull(bundle.getString("serviceDeliveryId")) { "Argument \"serviceDeliveryId\" is missing" }
            return ClaimsSupportDetailsFragmentArgs(id)
        }
    }
}
