/*
 * Hosts the address-from-pharmacy navigation graph, handing the launching intent's extras
 * unchanged to the graph's start destination as its argument bundle.
 */
package com.solrador.android.patient.flow.profile.account

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2
import com.solrador.android.patient.flow.visitation.pharmacy.FlowType

import kotlin.jvm.JvmStatic

class MyHealthAddressFromPharmacyActivity : BaseActivity2() {

  override fun getStartDestinationFragmentBundle(): Bundle? = intent.extras

  override fun getNavGraphId(): Int = R.navigation.address_from_pharmacy_nav_graph

  companion object {
    @JvmStatic
    fun createIntent(context: Context, flowType: FlowType): Intent {
      return Intent(context, MyHealthAddressFromPharmacyActivity::class.java)
          .putExtras(FlowArgs(flowType).toBundle())
    }
  }
}
