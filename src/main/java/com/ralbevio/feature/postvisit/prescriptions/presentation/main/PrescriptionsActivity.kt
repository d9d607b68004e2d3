/*
 * Hosts the prescription history in a single fragment container and passes on where the member
 * came from, for analytics.
 */
package com.ralbevio.feature.postvisit.prescriptions.presentation.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.ralbevio.feature.postvisit.prescriptions.presentation.fullhistory.PrescriptionsFullHistoryFragment
import com.ralbevio.feature.postvisit.prescriptions.presentation.fullhistory.PrescriptionsHistoryArgs
import com.solrador.android.patient.R
import dagger.hilt.android.AndroidEntryPoint

/** The member's prescriptions (from the home's Activity tab): their full history. */
@AndroidEntryPoint(AppCompatActivity::class)
class PrescriptionsActivity : Hilt_PrescriptionsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prescriptions)
        findViewById<Toolbar>(R.id.activityPrescriptionsToolbar).setNavigationOnClickListener { finish() }
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the one already there, so no second copy is stacked.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.prescriptions_container,
                    PrescriptionsFullHistoryFragment::class.java,
                    bundleOf(PrescriptionsHistoryArgs.ARG_SOURCE to (intent.getStringExtra(PrescriptionsHistoryArgs.ARG_SOURCE) ?: SOURCE)),
                )
                .commit()
        }
    }

    private companion object {
        const val SOURCE = "Activity Tab"
    }
}
