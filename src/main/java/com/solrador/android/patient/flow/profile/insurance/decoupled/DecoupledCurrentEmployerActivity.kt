/*
 * Hosts the employer navigation graph in its own activity, passing the provider id through the
 * launch intent so the graph's start destination receives it as its arguments.
 */
package com.solrador.android.patient.flow.profile.insurance.decoupled

import android.content.Context
import android.content.Intent
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2
import com.solrador.android.patient.flow.profile.employer.EmployerArgs

class DecoupledCurrentEmployerActivity : BaseActivity2() {

    override fun getNavGraphId() = R.navigation.employer_graph

    /**
     * The whole extras bundle of the launch intent becomes the start destination's arguments,
     * which is how the EmployerArgs written by createIntent reach the graph.
     */
    override fun getStartDestinationFragmentBundle() = intent.extras

    companion object {
        @JvmStatic
        fun createIntent(context: Context?, providerId: Int): Intent =
            Intent(context, DecoupledCurrentEmployerActivity::class.java).apply {
                putExtras(EmployerArgs(providerId).toBundle())
            }
    }
}
