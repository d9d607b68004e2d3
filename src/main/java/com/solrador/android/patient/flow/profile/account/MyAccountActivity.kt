/*
 * Hosts MyAccountFragment in its container and clears the data store helper each time the activity
 * stops.
 */
package com.solrador.android.patient.flow.profile.account

import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.core.repository.AccountRepository
import javax.inject.Inject

class MyAccountActivity : ProgressDialogHelper() {
  @Inject lateinit var dataStoreHelper: DataStoreHelper
  @Inject lateinit var accountRepository: AccountRepository

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ((application as DoDApplication).appComponent).inject(this)
    setContentView(R.layout.activity_my_account)

    // On recreation the fragment manager restores the existing fragment, so adding it again would
    // stack a duplicate.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
          .add(R.id.container, MyAccountFragment())
          .commit()
    }
  }

  override fun onStop() {
    super.onStop()
    // Runs on every stop, including when another activity covers this one, not only on exit.
    dataStoreHelper.clear()
  }
}
