/*
 * Hosts the internal referral navigation graph, starting from a schedule request. createIntent
 * packs the request into the intent's extras through ScheduleRequestBundle. The activity passes
 * those extras unchanged as the start destination's arguments, so the first fragment reads the
 * request from its bundle.
 */
package com.solrador.android.patient.flow.myhealth.visits

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2
import com.solrador.android.patient.flow.visitation.intake.ScheduleRequestBundle
import com.solrador.android.patient.model.ScheduleRequest

class InternalReferralActivity : BaseActivity2() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context?, scheduleRequest: ScheduleRequest): Intent {
            return Intent(context, InternalReferralActivity::class.java)
                    .apply {
                        putExtras(ScheduleRequestBundle(scheduleRequest).toBundle())
                    }
        }
    }

    override fun getNavGraphId() = R.navigation.internal_referral_nav_graph

    override fun getStartDestinationFragmentBundle(): Bundle? {
        return intent.extras
    }
}
