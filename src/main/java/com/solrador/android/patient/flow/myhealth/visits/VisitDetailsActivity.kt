package com.solrador.android.patient.flow.myhealth.visits

import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2

/**
 * Hosts a past visit's details (visit_details_graph): the visit's own details, or an encounter's
 * when the extras carry one (VisitDetailsArgs).
 */
class VisitDetailsActivity : BaseActivity2() {

    override fun getNavGraphId(): Int =
        if (VisitDetailsArgs.fromBundle(intent.extras ?: Bundle()).encounters != null) R.navigation.encounter_visit_details_graph else R.navigation.visit_details_graph

    override fun getStartDestinationFragmentBundle(): Bundle? = intent.extras
}
