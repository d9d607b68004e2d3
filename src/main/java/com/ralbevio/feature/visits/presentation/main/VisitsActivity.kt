/*
 * Hosts the visits navigation graph, choosing its start destination from the launching intent and
 * passing all the intent's extras to it as arguments. The companion's builders set the account id
 * and the start destination name, plus the visit id for details. Any start name other than the
 * detail name, including none, opens the listing. The toolbar follows each destination's label,
 * and up acts as Back.
 */
package com.ralbevio.feature.visits.presentation.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.solrador.android.patient.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The visits screens in one navigation host: it opens on the destination that the caller names
 * ([EXTRA_START_DESTINATION]: the listing, or one visit's details), with the caller's extras as its
 * arguments.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class VisitsActivity : Hilt_VisitsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visits_host)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Runs only on first creation; on recreation the start destination is not chosen again
        // from the intent.
        if (savedInstanceState == null) {
            val navController = navHost.navController
            val graph = navController.navInflater.inflate(R.navigation.visits_nav_graph)
            graph.setStartDestination(
                when (intent.getStringExtra(EXTRA_START_DESTINATION)) {
                    DESTINATION_VISIT_DETAIL -> R.id.visitDetailFragment
                    else -> R.id.visitsListingFragment
                },
            )
            // Every intent extra, including the account id, the visit id and the start name,
            // becomes an argument of the start destination.
            navController.setGraph(graph, intent.extras)
        }
        // Registered on every onCreate, unlike the graph. A destination without a label gets an
        // empty title, and every destination shows the up arrow.
        navHost.navController.addOnDestinationChangedListener { _, destination, _ ->
            updateToolbar(destination.label?.toString().orEmpty(), showBack = true, showTitle = true)
        }
    }

    /** Shows [title] in the toolbar (when [showTitle]) and the up arrow (when [showBack]). */
    fun updateToolbar(title: String, showBack: Boolean, showTitle: Boolean) {
        supportActionBar?.apply {
            // With showTitle false the title is cleared, not left as it was.
            this.title = if (showTitle) title else ""
            setDisplayHomeAsUpEnabled(showBack)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes through the back dispatcher, so it pops the navigation back stack, or leaves the
        // activity at the start destination, just as Back does.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {
        const val EXTRA_ACCOUNT_ID = "account_id"
        const val EXTRA_SERVICE_DELIVERY_ID = "service_delivery_id"
        const val EXTRA_START_DESTINATION = "visit_start_destination"
        const val DESTINATION_VISITS_LISTING = "VisitsListing"
        const val DESTINATION_VISIT_DETAIL = "VisitDetail"

        /** The member's visits listing. */
        fun createVisitsIntent(context: Context, accountId: String?): Intent =
            Intent(context, VisitsActivity::class.java)
                .putExtra(EXTRA_ACCOUNT_ID, accountId)
                .putExtra(EXTRA_START_DESTINATION, DESTINATION_VISITS_LISTING)

        /**
         * Builds the same intent as createVisitsIntent.
         */
        fun getIntent(context: Context, accountId: String?): Intent = createVisitsIntent(context, accountId)

        /** One visit's details. */
        fun createVisitDetailIntent(context: Context, accountId: String?, serviceDeliveryId: String): Intent =
            Intent(context, VisitsActivity::class.java)
                .putExtra(EXTRA_ACCOUNT_ID, accountId)
                .putExtra(EXTRA_SERVICE_DELIVERY_ID, serviceDeliveryId)
                .putExtra(EXTRA_START_DESTINATION, DESTINATION_VISIT_DETAIL)
    }
}
