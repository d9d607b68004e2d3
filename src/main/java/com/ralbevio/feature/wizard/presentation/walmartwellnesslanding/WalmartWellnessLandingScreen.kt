/*
 * Shows the sponsor's landing page: a title with an optional subtitle, up to two bulleted sections
 * and a full-width button. Pressing the button sends the button's id to the view model. Each form
 * the view model then emits on eventFlow is sent as JSON to the wizard host under this page's
 * fixed page type.
 */
package com.ralbevio.feature.wizard.presentation.walmartwellnesslanding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ic.PageType
import walmartwellness.ButtonClickAction
import wizardhost.wizardHost

/** The sponsor's landing page: its header, what to prepare and what comes next, and its button; the button's id is the answer. */
@Composable
fun WalmartWellnessLandingScreen(viewModel: WalmartWellnessLandingViewModel, contentPadding: PaddingValues) {
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        // The host is looked up from the context for every event, so a missing host drops only
        // that event.
        viewModel.eventFlow.collect { context.wizardHost()?.submitPage(PageType.WALMART_WELLNESS_LANDING, it.form.toJson()) }
    }
    val page = state.page?.walmartWellnessLandingContext ?: return
    // Padding comes before verticalScroll, so the content padding and the 16dp margin stay outside
    // the scrolling area.
    Column(
        Modifier.padding(contentPadding).padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(page.header.title, style = MaterialTheme.typography.headlineSmall)
        page.header.subtitle?.let { Text(it) }
        // The prepare section comes before the expect-next section, and a missing one is left out.
        // Each section is drawn as its title followed by one bullet line per item.
        for (section in listOfNotNull(page.prepareSection?.let { it.title to it.items }, page.expectNextSection?.let { it.title to it.items })) {
            Text(section.first, style = MaterialTheme.typography.titleMedium)
            section.second.forEach { Text("• $it") }
        }
        Button(onClick = { viewModel.process(ButtonClickAction(page.buttonDock.buttonId)) }, modifier = Modifier.fillMaxWidth()) {
            Text(page.buttonDock.label)
        }
    }
}
