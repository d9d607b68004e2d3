/*
 * Hosts the claims history in a navigation host. It sets the toolbar as the action bar, closes on
 * the toolbar's navigation button, and builds a one-destination graph in code at startup.
 */
package com.ralbevio.feature.claimhistory.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.ralbevio.feature.claimhistory.presentation.history.ClaimsHistoryFragment
import com.solrador.android.patient.R
import dagger.hilt.android.AndroidEntryPoint

/** The member's claims (from the home's Activity tab): the claims history, with its filter in the toolbar. */
@AndroidEntryPoint(AppCompatActivity::class)
class ClaimsActivity : Hilt_ClaimsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_claims)
        val toolbar = findViewById<Toolbar>(R.id.activityClaimsToolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        // The cast assumes the layout declares a NavHostFragment under this id; otherwise it
        // throws.
        val navController = (supportFragmentManager.findFragmentById(R.id.claims_nav_host) as NavHostFragment).navController
        // The graph is built in code, so it is set on every onCreate, including after recreation.
        navController.graph = navController.createGraph(startDestination = HISTORY) {
            fragment<ClaimsHistoryFragment>(HISTORY)
        }
    }

    private companion object {
        const val HISTORY = "claims_history"
    }
}
