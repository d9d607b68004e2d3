/*
 * Builds the parent insurance screen's intent with all of its extras, then retargets it at this
 * subclass, so the same arguments open this variant.
 */
package com.solrador.android.patient.flow.profile.insurance.decoupled

import android.app.Activity
import android.content.Context
import com.solrador.android.patient.flow.profile.insurance.InsuranceActivity

class DecoupledInsuranceActivity : InsuranceActivity() {

    companion object {
        @JvmStatic
        fun makeIntent(
            context: Context?,
            custodialID: Int = -1,
            isUpdatingInsurance: Boolean = false
        ) =
            InsuranceActivity.makeIntent(context, custodialID, isUpdatingInsurance).apply {
                // The cast requires an Activity; any other Context, or null, throws here.
                setClass(context as Activity, DecoupledInsuranceActivity::class.java)
            }
    }

}
