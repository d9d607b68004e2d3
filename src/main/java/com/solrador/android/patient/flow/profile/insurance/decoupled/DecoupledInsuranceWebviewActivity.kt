/*
 * Keeps the parent insurance web view but replaces its two exits: a finished entry hands off to
 * the post-insurance flow, and skipping closes this activity and those beneath it in the task.
 */
package com.solrador.android.patient.flow.profile.insurance.decoupled

import android.content.Context
import com.solrador.android.patient.flow.profile.insurance.InsuranceWebviewActivity
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType

class DecoupledInsuranceWebviewActivity : InsuranceWebviewActivity() {

    override fun launchNextScreen(context: Context?,
                                  coverTypes: ArrayList<Int>?,
                                  mFinishActivity: Boolean,
                                  selectedProviderId: Int,
                                  careType: CareType?,
                                  visitType: VisitType?) {
        // The coverage types, provider id, care type and visit type are forwarded as received,
        // while the last two arguments are always -1 and null from this screen.
        Navigator.startPostInsuranceFlow(
            context,
            mFinishActivity,
            coverTypes,
            selectedProviderId,
            careType,
            visitType,
            -1,
            null
        )
    }

    override fun onSkipInsurance() {
        finishAffinity()
    }

}
