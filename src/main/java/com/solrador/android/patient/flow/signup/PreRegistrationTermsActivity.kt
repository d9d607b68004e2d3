/*
 * Hosts the forced legal agreement navigation graph in a single nav-host layout and passes the
 * launching intent's extras to the graph's start destination.
 */
package com.solrador.android.patient.flow.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2

class PreRegistrationTermsActivity : BaseActivity2() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, PreRegistrationTermsActivity::class.java)
        }
    }

    override fun getStartDestinationFragmentBundle(): Bundle? {
        // This can be null; createIntent adds no extras, so a launch through it gives the start
        // destination no arguments.
        return intent.extras
    }

    override fun getNavGraphId() = R.navigation.forced_legal_agreement_graph

    override fun getLayoutId() = R.layout.activity_simple_fragment_nav_host_no_nested_scrollview
}
