package com.solrador.android.patient.flow.myhealth.visits

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.provider.model.ExternalPhysician

/**
 * Shares a visit's record with an external physician: starts at the share screen when the member
 * has a physician, else at adding one. Its result (RESULT_OK) carries ShareWithPhysicianArgs.
 */
class VisitDetailExternalPhysicianActivity : BaseActivity2() {

    override fun getNavGraphId(): Int =
        if (intent.hasExtra(EXTRA_HAS_PHYSICIAN)) R.navigation.visit_detail_share_graph else R.navigation.visit_detail_add_physician_graph

    override fun getStartDestinationFragmentBundle(): Bundle? = intent.extras

    companion object {
        private const val EXTRA_HAS_PHYSICIAN = "has_physician"

        @JvmStatic
        fun newIntent(context: Context, physician: ExternalPhysician?, call: CallV2): Intent =
            Intent(context, VisitDetailExternalPhysicianActivity::class.java).putExtras(ShareWithPhysicianArgs(call, physician).toBundle()).apply {
                if (physician != null) putExtra(EXTRA_HAS_PHYSICIAN, true)
            }
    }
}
