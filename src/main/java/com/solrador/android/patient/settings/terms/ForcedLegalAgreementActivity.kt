/*
 * Hosts the forced legal agreement navigation graph in a simple nav-host layout and forwards the
 * launching intent's extras to the start destination. The home and up controls are removed and
 * back presses are swallowed, so the screen can only be left by what its fragments do.
 */
package com.solrador.android.patient.settings.terms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2

class ForcedLegalAgreementActivity : BaseActivity2() {
  override fun getNavGraphId(): Int = R.navigation.forced_legal_agreement_graph

  override fun getLayoutId(): Int = R.layout.activity_simple_fragment_nav_host_no_nested_scrollview

  override fun getStartDestinationFragmentBundle(): Bundle? {
    return intent.extras
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    supportActionBar?.setDisplayHomeAsUpEnabled(false)
    supportActionBar?.setDisplayShowHomeEnabled(false)
  }

  /**
   * Does not call super, so the back button never closes this activity.
   */
  override fun onBackPressed() {}

  companion object {
    @JvmStatic
    fun createIntent(context: Context): Intent {
      // With these flags, an instance already in the task is brought to the front instead of a
      // second one being stacked.
      return Intent(context, ForcedLegalAgreementActivity::class.java)
        .addFlags(
          Intent.FLAG_ACTIVITY_SINGLE_TOP
          or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        )
    }
  }
}
