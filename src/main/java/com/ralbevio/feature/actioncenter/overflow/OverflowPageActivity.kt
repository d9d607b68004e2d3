/*
 * Hosts the action center overflow page. It sets the layout, lets the toolbar's navigation button
 * close the activity, and places OverflowPageFragment in the container.
 */
package com.ralbevio.feature.actioncenter.overflow

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.solrador.android.patient.R
import dagger.hilt.android.AndroidEntryPoint

/** The action center on a page of its own ([OverflowPageFragment]), below a toolbar. */
@AndroidEntryPoint(AppCompatActivity::class)
class OverflowPageActivity : Hilt_OverflowPageActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_action_center_overflow)
        findViewById<Toolbar>(R.id.actionCenterOverflowToolbar).setNavigationOnClickListener { finish() }
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.action_center_overflow_container, OverflowPageFragment(), "OverflowPageFragment")
                .commit()
        }
    }
}
