/*
 * Hosts the basic info navigation graph in a nav-host layout without a toolbar. The whole set of
 * intent extras becomes the start destination's arguments. createIntent packs shouldAddInsurance
 * and selectedProviderId into those extras through BasicInfoArgs.
 */
package com.solrador.android.patient.flow.shared

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2

class BasicInfoActivity : BaseActivity2() {

    override fun getLayoutId() = R.layout.activity_simple_fragment_nav_host_no_toolbar
    override fun getNavGraphId() = R.navigation.basic_info_graph
    /**
     * This is null when the activity is started without extras. In that case the start destination
     * gets no arguments.
     */
    override fun getStartDestinationFragmentBundle(): Bundle? = intent.extras

    companion object Launcher {

        @JvmStatic
        fun createIntent(context: Context, shouldAddInsurance: Boolean, selectedProviderId: Int): Intent {
            val intent = Intent(context, BasicInfoActivity::class.java)
            intent.putExtras(BasicInfoArgs(shouldAddInsurance, selectedProviderId).toBundle())
            return intent
        }

    }
}
