/*
 * Builds the launch intent for the address-from-pharmacy flow. The provider id and care type are
 * packed with an unknown flow type into extras that the start destination later receives
 * unchanged.
 */
package com.solrador.android.patient.flow.myhealth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseNavigationActivity
import com.solrador.android.patient.flow.profile.account.ProviderFlowArgs
import com.solrador.android.patient.flow.visitation.pharmacy.FlowType
import com.solrador.android.patient.model.CareType
import kotlin.jvm.JvmStatic

/**
 * Hosts the address-from-pharmacy navigation graph and passes the intent extras
 * to its start destination.
 */

class IntakeAddressFromPharmacyActivity : BaseNavigationActivity() {

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            providerId: Int,
            careType: CareType
        ): Intent {
            // The flow type is always UNKNOWN here; only the provider id and care type come from
            // the caller.
            val providerFlowArgs = ProviderFlowArgs(
                FlowType.UNKNOWN,
                providerId,
                careType
            )

            return Intent(context, IntakeAddressFromPharmacyActivity::class.java)
                .putExtras(providerFlowArgs.toBundle())
        }
    }

    override fun getStartDestinationFragmentBundle(): Bundle? {
        // This returns null if the activity was launched with an intent that carries no extras.
        return intent.extras
    }

    override fun getNavGraphId(): Int {
        return R.navigation.address_from_pharmacy_nav_graph
    }

}
