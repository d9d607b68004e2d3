/*
 * Hosts the bh_triage_nav_graph navigation graph inside a layout without a toolbar, and starts
 * that graph with no arguments. createIntent builds the plain intent that launches it, carrying no
 * extras.
 */
package com.solrador.android.patient.flow.visitation.bhtriage.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2

class BHTriageActivity : BaseActivity2() {

    override fun getNavGraphId(): Int = R.navigation.bh_triage_nav_graph

    override fun getLayoutId(): Int = R.layout.activity_simple_fragment_nav_host_no_toolbar

    override fun getStartDestinationFragmentBundle(): Bundle? = null

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent =
                Intent(context, BHTriageActivity::class.java)
    }

}
