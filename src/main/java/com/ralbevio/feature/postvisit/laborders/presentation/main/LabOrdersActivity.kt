/*
 * Hosts the lab order screens in one navigation host whose graph is built in code, with open
 * orders as the start page and a tab bar that switches between open orders and results. Detail and
 * report routes carry their ids in the path, and the report route also carries the report's
 * address as a query argument. The route prefixes other screens need are public, while the
 * argument keys stay private. Each tab choice pops back to open orders first, which clears any
 * detail pages above it.
 */
package com.ralbevio.feature.postvisit.laborders.presentation.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.google.android.material.tabs.TabLayout
import com.ralbevio.feature.postvisit.laborders.presentation.main.details.results.LabResultDetailsFragment
import com.ralbevio.feature.postvisit.laborders.presentation.main.details.results.LabResultWebViewFragment
import com.ralbevio.feature.postvisit.laborders.presentation.main.details.summary.LabOrderDetailsFragment
import com.ralbevio.feature.postvisit.laborders.presentation.main.details.summary.LabOrderTestListFragment
import com.ralbevio.feature.postvisit.laborders.presentation.main.orders.LabAllOpenOrdersFragment
import com.ralbevio.feature.postvisit.laborders.presentation.main.results.LabResultAllResultsFragment
import com.solrador.android.patient.R
import dagger.hilt.android.AndroidEntryPoint

/** The member's lab tests (from the home's Activity tab): open orders and results, one tab each. */
@AndroidEntryPoint(AppCompatActivity::class)
class LabOrdersActivity : Hilt_LabOrdersActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the toolbar and the navigation host below can be found.
        setContentView(R.layout.activity_lab_orders)
        findViewById<Toolbar>(R.id.activityLabOrdersToolbar).setNavigationOnClickListener { finish() }

        // Throws if the layout has no NavHostFragment under lab_orders_nav_host.
        val navController = (supportFragmentManager.findFragmentById(R.id.lab_orders_nav_host) as NavHostFragment).navController
        // The graph is built again on every creation, including after recreation, with open orders
        // as its start page.
        navController.graph = navController.createGraph(startDestination = OPEN_ORDERS) {
            fragment<LabAllOpenOrdersFragment>(OPEN_ORDERS)
            fragment<LabResultAllResultsFragment>(RESULTS)
            // For example, the route lab_result_details/42 opens the details page with result_id
            // set to "42".
            fragment<LabResultDetailsFragment>("$RESULT_DETAILS/{$RESULT_ID}") { argument(RESULT_ID) { type = NavType.StringType } }
            fragment<LabOrderDetailsFragment>("$ORDER_DETAILS/{$ORDER_ID}") { argument(ORDER_ID) { type = NavType.StringType } }
            fragment<LabOrderTestListFragment>(ORDER_TESTS)
            // The result id goes in the path and the address goes in as a query value, as in
            // lab_result_report/42?report_url=…, so an address with characters such as ? or & must
            // be encoded to arrive whole.
            fragment<LabResultWebViewFragment>("$RESULT_REPORT/{$RESULT_ID}?$REPORT_URL={$REPORT_URL}") {
                argument(RESULT_ID) { type = NavType.StringType }
                argument(REPORT_URL) { type = NavType.StringType }
            }
        }
        findViewById<TabLayout>(R.id.lab_orders_tabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 is open orders; every other position goes to results.
                val route = if (tab.position == 0) OPEN_ORDERS else RESULTS
                // When results is chosen, open orders stays and results is pushed on top, giving
                // [open orders, results]. When open orders is chosen, the pop includes open orders
                // itself and a fresh copy is pushed, leaving only [open orders].
                navController.navigate(route, NavOptions.Builder().setPopUpTo(OPEN_ORDERS, route == OPEN_ORDERS).build())
            }

            // Reselecting or leaving a tab changes nothing; only a new selection navigates.
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    companion object {
        /**
         * Serves as both the graph's start destination and the pop target of every tab choice.
         */
        private const val OPEN_ORDERS = "lab_open_orders"
        private const val RESULTS = "lab_results"
        /**
         * Shared by the details and report routes, so both pass the result id under the same key.
         */
        private const val RESULT_ID = "result_id"
        private const val ORDER_ID = "order_id"
        private const val REPORT_URL = "report_url"

        /** A lab result's details page; its route ends with the result's id. */
        const val RESULT_DETAILS = "lab_result_details"

        /** A lab result's report (downloaded and shown); its route ends with the result's id and the report's address. */
        const val RESULT_REPORT = "lab_result_report"

        /** An open order's details page; its route ends with the order's id. */
        const val ORDER_DETAILS = "lab_order_details"

        /** An order's list of tests (its tests under "order_tests"). */
        const val ORDER_TESTS = "lab_order_tests"
    }
}
