/*
 * Reuses the service-pricing screen but closes this activity and the ones beneath it in the task
 * instead of continuing in place. Moving on starts the care flow first, and OK either runs smart
 * eligibility for a result or closes at once.
 */
package com.solrador.android.patient.flow.profile.insurance.decoupled

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.solrador.android.patient.flow.profile.insurance.DODServicePricingActivity
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType

class DecoupledDODServicePricingActivity : DODServicePricingActivity() {

    companion object {} // (braces: unbraced, the next line's "override" read as the object's name)

    override fun launchNextFlow(context: Context, selectedProviderId: Int, careType: CareType?) {
        Navigator.startCareFlow(
            context,
            careType
        )
        finishAffinity()
    }

    override fun onOkClicked() {
        if (employer != null) {
            // Request code 20007 pairs this launch with the check in onActivityResult; with no
            // employer there is nothing to check, so the stack closes immediately.
            Navigator.startSmartEligibilityForResult(this, careType, 20007)
        } else {
            finishAffinity()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from that launch closes the stack; a cancelled eligibility
        // screen leaves the user here.
        if (resultCode == Activity.RESULT_OK && requestCode == 20007) {
            finishAffinity()
        }
    }

}
