package com.ralbevio.core.feature.navigation.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import com.ralbevio.core.feature.navigation.AppNavDirections
import com.ralbevio.feature.wizard.presentation.WizardActivity

/**
 * The screen that opens an app navigation destination from outside a navigation host: the
 * directions come under [START_DIRECTIONS]. The graph of destinations that feature modules
 * register (its builder is not in the tree) is not in the build: only the wizard's routes open
 * (the wizard's host), and the screen closes at once, leaving the caller's screen in place.
 */
class AppNavProxyActivity : AppCompatActivity() {

    /** The directions this screen was started with, or null. */
    val startDirections: AppNavDirections?
        get() = IntentCompat.getParcelableExtra(intent, START_DIRECTIONS, AppNavDirections::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startDirections?.let { WizardActivity.intentFor(this, it) }?.let(::startActivity)
        finish()
    }

    companion object {
        const val START_DIRECTIONS = "start_directions"

        /** Opens the destination [directions] lead to. */
        fun getIntent(context: Context, directions: AppNavDirections): Intent =
            Intent(context, AppNavProxyActivity::class.java).putExtra(START_DIRECTIONS, directions)
    }
}
