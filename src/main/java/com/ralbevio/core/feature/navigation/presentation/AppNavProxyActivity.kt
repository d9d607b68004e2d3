package com.ralbevio.core.feature.navigation.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.navigation.fragment.NavHostFragment
import com.ralbevio.core.feature.navigation.AppNavDirections
import com.ralbevio.feature.wizard.presentation.WizardActivity
import com.solrador.android.patient.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.LoggerFactory
import navigation.AppNavGraphBuilder
import navigation.navigateWithGraph

/**
 * The screen that opens an app navigation destination from outside a navigation host: the
 * directions come under [START_DIRECTIONS] and open in the app's graph ([AppNavGraphBuilder]). A
 * destination that is another screen opens it and this one closes; directions to a route that no
 * feature registered close it at once, leaving the caller's screen in place. The wizard's routes open
 * the wizard's host.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AppNavProxyActivity : Hilt_AppNavProxyActivity() {

    @Inject
    lateinit var appNavGraphBuilder: AppNavGraphBuilder

    /** The directions this screen was started with, or null. */
    val startDirections: AppNavDirections?
        get() = IntentCompat.getParcelableExtra(intent, START_DIRECTIONS, AppNavDirections::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val directions = startDirections ?: return finish()
        WizardActivity.intentFor(this, directions)?.let {
            startActivity(it)
            return finish()
        }
        setContentView(R.layout.activity_app_nav_proxy)
        if (savedInstanceState != null) return
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        try {
            navigateWithGraph(navController, appNavGraphBuilder, directions)
        } catch (e: IllegalArgumentException) {
            LoggerFactory.navigation.e("No destination for ${directions.route}", e)
            return finish()
        }
        // A destination that is another screen was opened: nothing is left to show here
        if (navController.currentDestination == null) finish()
    }

    companion object {
        const val START_DIRECTIONS = "start_directions"

        /** Opens the destination [directions] lead to. */
        fun getIntent(context: Context, directions: AppNavDirections): Intent =
            Intent(context, AppNavProxyActivity::class.java).putExtra(START_DIRECTIONS, directions)
    }
}
