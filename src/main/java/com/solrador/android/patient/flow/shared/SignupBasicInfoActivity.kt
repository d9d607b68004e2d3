/*
 * Uses the same layout, navigation graph, start arguments and intent builder as BasicInfoActivity.
 * Only the activity class differs, so flows can launch the basic info screens under a separate
 * activity.
 */
package com.solrador.android.patient.flow.shared

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2

class SignupBasicInfoActivity : BaseActivity2() {

    override fun getLayoutId() = R.layout.activity_simple_fragment_nav_host_no_toolbar
    override fun getNavGraphId() = R.navigation.basic_info_graph
    override fun getStartDestinationFragmentBundle(): Bundle? = intent.extras

    companion object Launcher {

        @JvmStatic
        fun createIntent(context: Context, shouldAddInsurance: Boolean, selectedProviderId: Int): Intent {
            val intent = Intent(context, SignupBasicInfoActivity::class.java)
            // Arguments go through BasicInfoArgs so the start fragment reads them the same way it
            // does for BasicInfoActivity.
            intent.putExtras(BasicInfoArgs(shouldAddInsurance, selectedProviderId).toBundle())
            return intent
        }

    }
}
