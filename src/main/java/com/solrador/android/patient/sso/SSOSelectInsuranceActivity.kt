/*
 * Hosts the insurance-selection navigation graph, whose start destination receives no arguments.
 */
package com.solrador.android.patient.sso

import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2

open class SSOSelectInsuranceActivity : BaseActivity2() {
    override fun getNavGraphId() = R.navigation.sso_select_insurance_nav_graph
    override fun getStartDestinationFragmentBundle(): Bundle? = null
}
