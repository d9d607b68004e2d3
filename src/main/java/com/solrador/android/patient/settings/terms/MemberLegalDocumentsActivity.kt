/*
 * Hosts the member legal documents navigation graph in a simple nav-host layout and hands the
 * launching intent's extras to the graph's start destination.
 */
package com.solrador.android.patient.settings.terms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2

class MemberLegalDocumentsActivity : BaseActivity2() {

  override fun getStartDestinationFragmentBundle(): Bundle? {
    return intent.extras
  }

  override fun getNavGraphId(): Int {
    return R.navigation.member_legal_documents_graph
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_simple_fragment_nav_host_no_nested_scrollview
  }

  companion object {
    @JvmStatic
    fun createIntent(context: Context): Intent {
      // Plain explicit intent with no extras or flags, so the start destination gets a null bundle
      // unless the caller adds extras.
      return Intent(context, MemberLegalDocumentsActivity::class.java)
    }
  }
}
