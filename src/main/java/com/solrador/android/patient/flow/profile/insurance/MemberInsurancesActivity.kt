/*
 * Shows the member's insurances through insurance_nav_graph and acts as the
 * InsuranceActivityDelegate for its screens. Picking an insurance leaves this host through
 * Navigator.openInsurance. Up navigation is handed to the graph's controller.
 */
package com.solrador.android.patient.flow.profile.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavInflater
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.flow.profile.insurance.delegate.InsuranceActivityDelegate
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.insurance.MemberInsurance

class MemberInsurancesActivity : ProgressDialogHelper(), InsuranceActivityDelegate {
    override fun onInsuranceSelected(memberInsurance: MemberInsurance, isCustodial: Boolean) {
        // Only a custodial insurance passes its id. Otherwise -1 is passed, which the insurance
        // flow reads as not custodial.
        Navigator.openInsurance(this, if (isCustodial) memberInsurance.id else -1, false, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insurance_layout)
        setupNavGraph()
    }

    private fun setupNavGraph() {
        // The !! throws if activity_insurance_layout has no fragment with id nav_host_fragment, so
        // that id must stay in the layout.
        val navController = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.findNavController()
        val navInflater: NavInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.insurance_nav_graph)

        // Assigning the graph makes the controller show its start destination. This must happen
        // after setContentView, because the host fragment only exists once the layout is inflated.
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.findNavController().graph = graph
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
    }

    override fun navigateUp(): Boolean {
        // Up is resolved inside the graph, so it steps back through the graph's screens rather
        // than always closing the activity.
        return Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp()
    }

    companion object {
        @JvmStatic
        fun makeIntent(context: Context): Intent {
            return Intent(context, MemberInsurancesActivity::class.java)
        }
    }
}
