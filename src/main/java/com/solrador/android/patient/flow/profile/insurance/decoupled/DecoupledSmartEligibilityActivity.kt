/*
 * Runs the shared smart-eligibility screen but, when next is reached, closes this activity and
 * those beneath it in the task instead of moving on; getIntent supplies the care type and an
 * optional company id.
 */
package com.solrador.android.patient.flow.profile.insurance.decoupled

import android.content.Context
import android.content.Intent
import com.solrador.android.patient.flow.shared.employer.SmartEligibilityActivity
import com.solrador.android.patient.model.CareType

class DecoupledSmartEligibilityActivity : SmartEligibilityActivity() {

    override fun next() {
        finishAffinity()
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context, careType: CareType, companyId: Int? = null): Intent =
            Intent(context, DecoupledSmartEligibilityActivity::class.java).apply {
                putExtra("care_type", careType)
                putExtra("company_id_extras", companyId)
            }
    }
}
