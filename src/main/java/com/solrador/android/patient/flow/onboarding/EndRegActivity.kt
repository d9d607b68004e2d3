/*
 * Hosts the end-of-registration navigation graph and hands the launching intent's extras to its
 * start destination. After creation it removes the action bar's elevation and hides its home and
 * up buttons.
 */
package com.solrador.android.patient.flow.onboarding

import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseNavigationActivity

class EndRegActivity : BaseNavigationActivity() {

    override fun getNavGraphId(): Int {
        return R.navigation.end_registration_graph
    }

    override fun getStartDestinationFragmentBundle(): Bundle? {
        // Extras may be null, and then the start destination receives no arguments.
        return intent.extras
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.elevation = 0.0f
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
    }
}
