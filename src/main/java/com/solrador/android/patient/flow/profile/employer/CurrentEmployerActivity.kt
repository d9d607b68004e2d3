/*
 * Hosts the employer navigation graph. createIntent stores the selected provider id (0 when
 * omitted) as EmployerArgs extras, which pass unchanged to the start destination;
 * AddEditEmployerFragment reads the same argument type through navArgs.
 */
package com.solrador.android.patient.flow.profile.employer

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2

import kotlin.jvm.JvmStatic

class CurrentEmployerActivity : BaseActivity2() {

  companion object {
    @JvmStatic
    fun createIntent(context: Context?, selectedProviderId: Int = 0): Intent {
      return Intent(context, CurrentEmployerActivity::class.java).apply {
        putExtras(EmployerArgs(selectedProviderId).toBundle())
      }
    }
  }

  override fun getStartDestinationFragmentBundle(): Bundle? = intent.extras

  override fun getNavGraphId(): Int = R.navigation.employer_graph
}
