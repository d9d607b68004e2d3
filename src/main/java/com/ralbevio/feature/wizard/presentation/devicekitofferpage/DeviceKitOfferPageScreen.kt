/*
 * Shows the device-kit offer with one button per offered action. A tap hands that action to the
 * view model. Each selection the view model emits on actionFlow is wrapped, by its value, in a
 * DeviceKitOfferPageForm and submitted to the wizard host under the page's supported type.
 */
package com.ralbevio.feature.wizard.presentation.devicekitofferpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.devicekitofferpage.DeviceKitOfferPageForm
import devicekitoffer.DeviceKitOfferPageAction
import wizardhost.wizardHost

/** The device-kit offer: its text and one button a choice; the choice goes to the wizard. */
@Composable
fun DeviceKitOfferPageScreen(viewModel: DeviceKitOfferPageViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val host = LocalContext.current.wizardHost()
    LaunchedEffect(viewModel) {
        viewModel.actionFlow.collect { selection ->
            val pageType = viewModel.stateValue.pageData?.supportedPage ?: return@collect
            host?.submitPage(pageType, DeviceKitOfferPageForm(selection.value).toJson())
        }
    }
    // No page context, so nothing is drawn.
    val context = state.pageData?.deviceKitOfferPageContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(context.header, style = MaterialTheme.typography.headlineSmall)
        Text(context.body)
        // The order and number of buttons follow context.actions; an empty list leaves only the
        // text.
        context.actions.forEach { action ->
            OutlinedButton(
                onClick = { viewModel.process(DeviceKitOfferPageAction(action)) },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(action.label) }
        }
    }
}
