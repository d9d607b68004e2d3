/*
 * Hosts the coaching navigation graph and opens its start destination with arguments taken from
 * the launching Intent. getIntent packs a Coaching.Welcome's member UUID, gender and focus areas
 * into CoachingNavGraphArgs extras, navArgs parses those extras back from the Intent, and
 * startDestinationFragmentBundle passes them to the first screen.
 */
package com.ralbevio.grandrounds.presentation.coaching

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.navArgs
import com.ralbevio.grandrounds.CoachingNavGraphArgs
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.data.model.Coaching
import com.ralbevio.grandrounds.data.model.FocusArea
import com.ralbevio.grandrounds.presentation.base.BaseNavHostActivity

@StabilityInferred(parameters = 0)
class CoachingActivity : BaseNavHostActivity() {

    private val args : CoachingNavGraphArgs by navArgs()

    override val graphResourceId get() = R.navigation.coaching_nav_graph


    /**
     * Turns the parsed args back into a Bundle, so the start screen gets the same keys that
     * getIntent wrote.
     */
    override val startDestinationFragmentBundle: Bundle get() = args.toBundle()

    companion object {
        fun getIntent(
            context: Context,
            welcome: Coaching.Welcome,
        ): Intent {
            return Intent(context, CoachingActivity::class.java)
                .putExtras(CoachingNavGraphArgs(welcome.memberUuid, welcome.gender, welcome.focusAreas.toTypedArray<FocusArea>()).toBundle())
        }
    }
}
