/*
 * Shows the splash page's title, body and one button. The tap is passed to the view model as a
 * SplashScreenAction, and each value on the view model's send flow submits this page to the wizard
 * host with an empty JSON form.
 */
package com.ralbevio.feature.wizard.presentation.pharmacycostsplashscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import vr.SplashScreenAction
import wizardhost.wizardHost

/** The pharmacy-cost check's first page; its button moves the wizard on. */
@Composable
fun PharmacyCostSplashScreen(viewModel: PharmacyCostSplashScreenViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val host = LocalContext.current.wizardHost()
    LaunchedEffect(viewModel) {
        // The supported page is looked up in the state current at emission time; if the page data
        // or the host is missing, the emission is dropped.
        viewModel.send.collect { viewModel.stateValue.pageData?.supportedPage?.let { host?.submitPage(it, "{}") } }
    }
    // Without this page's context there is no UI.
    val context = state.pageData?.pharmacyCostSplashScreenContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(context.title, style = MaterialTheme.typography.headlineSmall)
        Text(context.body)
        Button(onClick = { viewModel.process(SplashScreenAction) }, modifier = Modifier.fillMaxWidth()) { Text(context.buttonLabel) }
    }
}
