/*
 * Draws the colour-scale slider page and forwards its submit result to the wizard host. State
 * comes from a StateFlow, and user input leaves through onAction as SliderChangedAction or
 * SubmitAction. Of the events flow, only SliderSubmitted values are passed on to the host. Slider
 * values are snapped to multiples of the hash-mark step counted from minValue, and the coloured
 * bar and labels below are laid out from the same settings.
 */
package com.ralbevio.feature.wizard.presentation.colorscalesliderpage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import colorscaleslidercontract.ColorScaleSliderAction
import colorscaleslidercontract.ColorScaleSliderState
import colorscaleslidercontract.SliderChangedAction
import colorscaleslidercontract.SliderSubmitted
import colorscaleslidercontract.SubmitAction
import com.ralbevio.data.wizard.domain.model.colorscalesliderpage.ColorScaleSection
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import kotlin.math.roundToLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The colour-scale slider: the value picked in its section's colour with the page's description of it, the
 * slider in steps of the page's hash marks over the coloured sections, a label every few marks, and the button
 * that sends the value.
 */
@Composable
fun ColorScaleSliderScreen(state: StateFlow<ColorScaleSliderState>, events: Flow<ColorScaleSliderAction>, onAction: (ColorScaleSliderAction) -> Unit) {
    val host = LocalContext.current.wizardPageHost()
    // Other event types are ignored here.
    LaunchedEffect(events) { events.collect { if (it is SliderSubmitted) host?.onPageEffect(it) } }
    val page = state.collectAsState().value
    val settings = page.settings
    // An empty title is taken to mean the page is not loaded, so nothing is drawn.
    if (page.title.isEmpty()) return
    // The step is at least 1, so the divisions below never divide by zero.
    val step = settings.hashMarkValue.coerceAtLeast(1)
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(page.title, style = MaterialTheme.typography.headlineSmall)
        page.subtitle?.let { Text(it) }
        // Takes the first section whose inclusive range holds the value. If none does, color()
        // falls back to grey.
        val section = settings.sections.firstOrNull { page.selectedValue in it.minValue..it.maxValue }
        Text(page.selectedValue.toString(), style = MaterialTheme.typography.displaySmall, color = section.color())
        (page.description ?: settings.valueDescription)?.let { Text(it) }
        // The raw position is snapped: with minValue 0 and step 5, a drag to 12.6 gives 12.6 / 5 =
        // 2.52, which rounds to 3 and is sent as 15. Steps counts the stops between the ends, so 0
        // to 100 with step 10 gives 100 / 10 - 1 = 9, which makes eleven positions.
        Slider(
            value = page.selectedValue.toFloat(),
            onValueChange = { onAction(SliderChangedAction(settings.minValue + ((it - settings.minValue) / step).roundToLong() * step)) },
            valueRange = settings.minValue.toFloat()..settings.maxValue.toFloat(),
            steps = ((settings.maxValue - settings.minValue) / step - 1).toInt().coerceAtLeast(0),
            modifier = Modifier.fillMaxWidth(),
        )
        // Each band's width is weighted by the count of whole values in its inclusive range, so
        // sections 0–3 and 4–10 get weights 4 and 7.
        Row(Modifier.fillMaxWidth().height(8.dp)) {
            settings.sections.forEach { Box(Modifier.weight((it.maxValue - it.minValue + 1).toFloat()).height(8.dp).background(it.color())) }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Labels fall every hashMarkLabelFrequency marks, so step 5 with frequency 2 labels 0,
            // 10, 20 and so on. The maximum gets a label only if it lands on that progression.
            val labelStep = step * settings.hashMarkLabelFrequency.coerceAtLeast(1)
            (settings.minValue..settings.maxValue step labelStep).forEach { Text(it.toString(), style = MaterialTheme.typography.labelSmall) }
        }
        // The button is disabled while isSubmitting is set.
        Button(onClick = { onAction(SubmitAction) }, enabled = !page.isSubmitting) { Text(page.buttonText) }
    }
}

/** A section's colour by the meaning the page gives it; grey for one it does not name. */
private fun ColorScaleSection?.color(): Color = when (this?.semanticDisplayColor?.lowercase()) {
    "positive", "success", "green" -> Color(0xFF2E7D32)
    "warning", "caution", "yellow" -> Color(0xFFF9A825)
    "negative", "critical", "error", "red" -> Color(0xFFC62828)
    "info", "blue" -> Color(0xFF1565C0)
    else -> Color(0xFF616161)
}
