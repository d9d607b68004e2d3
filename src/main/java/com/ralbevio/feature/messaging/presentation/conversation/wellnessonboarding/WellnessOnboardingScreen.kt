/*
 * Shows the wellness onboarding slides in a dialog fragment, with the view model's state choosing
 * which slide is shown. Titles and bodies come from two string-array resources and are matched by
 * index. The state's slideNumber selects one entry from each array. Taps on the dot row and the
 * button become actions sent to the view model, and the only effect, Close, dismisses the hosting
 * dialog.
 */
package com.ralbevio.feature.messaging.presentation.conversation.wellnessonboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.solrador.android.patient.R
import onboarding.OnboardingEffect
import onboarding.ScreenViewAction
import onboarding.SlideNextAction
import onboarding.SlideSelectedAction

/** The wellness onboarding's slides, one shown at a time with a mark per slide to pick it, and the button that ends it. */
@Composable
internal fun WellnessOnboardingScreen(viewModel: WellnessOnboardingViewModel) {
    // slideNumber must stay within 0 until titles.size, and bodies needs at least that many
    // entries. Otherwise the lookups below throw.
    val state by viewModel.stateFlow.collectAsState()
    val view = LocalView.current
    // The screen view is reported once, before the collector starts, and the collector stays
    // active while the screen is composed.
    LaunchedEffect(Unit) {
        viewModel.process(ScreenViewAction)
        viewModel.effects.collect { effect ->
            when (effect) {
                // Close is the only effect handled, and it dismisses the DialogFragment found from
                // the hosting view.
                OnboardingEffect.Close -> FragmentManager.findFragment<DialogFragment>(view).dismiss()
            }
        }
    }
    // The number of titles sets how many dots are shown. With 3 titles the row has dots for
    // indexes 0, 1 and 2.
    val titles = stringArrayResource(R.array.wellness_onboarding_slide_titles)
    val bodies = stringArrayResource(R.array.wellness_onboarding_slide_bodies)
    Column(Modifier.padding(24.dp)) {
        // Title and body share one index, so both arrays must keep their entries in the same
        // order.
        Text(titles[state.slideNumber], style = MaterialTheme.typography.titleLarge)
        Text(bodies[state.slideNumber], Modifier.padding(vertical = 16.dp))
        Row {
            // Each dot sends its own index, so a tap can jump straight to any slide.
            titles.indices.forEach { index ->
                TextButton(onClick = { viewModel.process(SlideSelectedAction(index)) }) {
                    // Only the current slide's dot is filled. With slideNumber 1 the row reads ○ ●
                    // ○.
                    Text(if (index == state.slideNumber) "●" else "○")
                }
            }
        }
        // The button only sends SlideNextAction, and whatever happens after the last slide is
        // decided by the view model.
        Button(onClick = { viewModel.process(SlideNextAction) }) {
            Text(stringResource(R.string.wellness_onboarding_button))
        }
    }
}
