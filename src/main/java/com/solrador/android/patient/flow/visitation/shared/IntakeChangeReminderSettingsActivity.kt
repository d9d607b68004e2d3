/*
 * Opens the reminder settings navigation graph at a screen chosen by the
 * "requested_field_to_update" extra that createIntent puts in. "phone" starts at the phone update
 * screen and "email" at password verification. Any other value, or no extra, keeps the graph's own
 * start destination.
 */
package com.solrador.android.patient.flow.visitation.shared

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2
import kotlin.jvm.JvmStatic

class IntakeChangeReminderSettingsActivity : BaseActivity2() {
    /**
     * Read once, on first use in configureNavGraph; a missing extra gives null, which matches no
     * branch there.
     */
    private val requestedFieldToUpdateLazy: Lazy<String?> = lazy { intent.getStringExtra("requested_field_to_update") }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Set in onPostCreate, after the base class's setup has run, so that it is in place once
        // creation finishes.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
    }

    override fun configureNavGraph(navHostFragment: NavHostFragment, graph: NavGraph) {
        // The graph parameter is not used; the local graph below is a new inflation and shadows
        // it.
        val controller = navHostFragment.navController
        val graph = controller.navInflater.inflate(getNavGraphId()) // a graph set again as it is keeps its first screen
        when (getRequestedFieldToUpdate()) {
            "phone" -> graph.setStartDestination(R.id.updatePhone)
            "email" -> graph.setStartDestination(R.id.verifyPassword)
        }
        // Assigned only after the start destination is chosen, so the controller opens at that
        // screen.
        controller.graph = graph
    }

    private fun getRequestedFieldToUpdate(): String? = requestedFieldToUpdateLazy.value

    override fun getNavGraphId(): Int = R.navigation.confirmation_reminders_nav_graph

    /**
     * The start fragment gets no arguments, whichever destination is chosen.
     */
    override fun getStartDestinationFragmentBundle(): Bundle? = null

    companion object {
        @JvmStatic
        fun createIntent(context: Context, requestedFieldToUpdate: String): Intent {
            return Intent(context, IntakeChangeReminderSettingsActivity::class.java)
                    .putExtra("requested_field_to_update", requestedFieldToUpdate)
        }
    }
}
