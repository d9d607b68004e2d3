/*
 * Shows a whole-number slider from the state's minimum to its maximum, with the current value's
 * label above it and end labels below. Every move and Continue go to the view model as actions.
 * The screen maps the view model's effects to the wizard page host: Submit becomes this page's
 * answer with the chosen value, and Back becomes PageBack.
 */
package com.ralbevio.feature.wizard.presentation.sliderpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.sliderpage.SliderPageForm
import com.ralbevio.feature.wizard.presentation.PageAnswer
import com.ralbevio.feature.wizard.presentation.PageBack
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import com.solrador.android.patient.R
import ic.PageType
import kotlin.math.roundToInt
import slider.ContinueAction
import slider.PageSelectedAction
import slider.SliderPageEffect

/** The slider question: whole steps from the page's minimum to its maximum; Continue sends the value. */
@Composable
fun SliderPageScreen(viewModel: SliderPageViewModel, padding: PaddingValues) {
    val host = LocalContext.current.wizardPageHost()
    LaunchedEffect(viewModel) {
        // One collector for each view model; with no host found, both effects are dropped.
        viewModel.effectFlow.collect { effect ->
            when (effect) {
                is SliderPageEffect.Submit -> host?.onPageEffect(PageAnswer(PageType.SLIDER_PAGE, SliderPageForm(effect.selectedValue).toJson()))
                SliderPageEffect.Back -> host?.onPageEffect(PageBack)
            }
        }
    }
    val state = viewModel.stateFlow.collectAsState().value
    val context = state.pageData?.sliderPageContext ?: return
    // Padding comes from the caller rather than a fixed inset.
    Column(Modifier.padding(padding), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(context.title, style = MaterialTheme.typography.headlineSmall)
        context.subtitle?.let { Text(it) }
        Text(state.valueLabel, style = MaterialTheme.typography.titleLarge)
        // The value shown comes from the state, so the thumb moves only when the view model
        // changes it.
        Slider(
            value = state.selectedValue.toFloat(),
            onValueChange = { viewModel.process(PageSelectedAction(it.roundToInt())) },
            valueRange = state.minValue.toFloat()..state.maxValue.toFloat(),
            steps = (state.maxValue - state.minValue - 1).coerceAtLeast(0),
            modifier = Modifier.fillMaxWidth(),
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // With no label from the page, each end shows its number.
            Text(context.minLabel ?: state.minValue.toString())
            Text(context.maxLabel ?: state.maxValue.toString())
        }
        // Disabled while the state says it is submitting, so a second tap cannot send another
        // ContinueAction then.
        Button(onClick = { viewModel.process(ContinueAction) }, enabled = !state.isSubmitting) {
            Text(context.buttonText ?: stringResource(R.string.wizard_continue))
        }
    }
}
