/*
 * Hosts the about screen: the base activity is given the about navigation graph and no
 * start-destination arguments.
 */
package com.solrador.android.patient.flow.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2

class AboutActivity : BaseActivity2() {

    override fun getNavGraphId(): Int = R.navigation.about_graph

    override fun getStartDestinationFragmentBundle(): Bundle? = null

    companion object Launcher {
        @JvmStatic
        fun newIntent(context: Context?): Intent {
            return Intent(context, AboutActivity::class.java)
        }
    }
}
