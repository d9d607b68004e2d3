/*
 * Hosts the password settings navigation graph and starts it with no arguments; newIntent builds
 * the explicit intent that launches it.
 */
package com.solrador.android.patient.settings.password

import android.content.Context
import android.content.Intent
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2

class ChangePasswordActivity : BaseActivity2() {

    override fun getNavGraphId(): Int {
        return R.navigation.setting_password_graph
    }

    override fun getStartDestinationFragmentBundle(): Nothing? {
        return null
    }

    companion object {
        /**
         * Static, so Java callers can write ChangePasswordActivity.newIntent(context) without the
         * Companion qualifier.
         */
        @JvmStatic
        fun newIntent(context: Context?): Intent {
            return Intent(context, ChangePasswordActivity::class.java)
        }
    }
}
