/*
 * Shows AddEditExternalPhysicianFragment as a screen of its own. newIntent puts the physician, or
 * null for a new one, in the intent, and onCreate turns it into the fragment's arguments through
 * PhysicianStore.
 */
package com.solrador.android.patient.provider

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2
import com.solrador.android.patient.provider.model.ExternalPhysician

/** The outside physician screen on its own (from My Doctors): AddEditExternalPhysicianFragment. */
class AddEditExternalPhysicianActivity : BaseActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container gets nav_host_fragment as its id so that the replace below can find it.
        setContentView(FrameLayout(this).apply { id = R.id.nav_host_fragment })
        // On recreation the fragment manager restores the form itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            val form = AddEditExternalPhysicianFragment().apply { arguments = PhysicianStore(intent.getParcelableExtra(EXTRA_PHYSICIAN)).toBundle() }
            supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, form).commitNow()
        }
    }

    override fun isBackEnabled(): Boolean = true

    companion object {
        private const val EXTRA_PHYSICIAN = "physician"

        /** The screen adding a physician, or editing [physician]. */
        @JvmStatic
        fun newIntent(context: Context, physician: ExternalPhysician?): Intent =
            Intent(context, AddEditExternalPhysicianActivity::class.java).putExtra(EXTRA_PHYSICIAN, physician)
    }
}
