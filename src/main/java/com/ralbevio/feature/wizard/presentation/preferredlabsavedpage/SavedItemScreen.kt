/*
 * Draws the saved lab's header, name, address and optional message from the page data. Continue
 * submits an empty JSON object under the page's supported type. Nothing is drawn when the data or
 * its context is null.
 */
package com.ralbevio.feature.wizard.presentation.preferredlabsavedpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.PageData
import wizardhost.wizardHost

/** The lab now saved as preferred; Continue moves the wizard on (the page takes no answer). */
@Composable
fun SavedItemScreen(data: PageData.PreferredLabSavedPageData?) {
    val host = LocalContext.current.wizardHost()
    val context = data?.preferredLabSavedPageContext ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(context.header, style = MaterialTheme.typography.headlineSmall)
        Text(context.labName, style = MaterialTheme.typography.titleMedium)
        Text(context.labAddress)
        context.message?.let { Text(it) }
        // If the page has no supported type or no host is found, the tap does nothing.
        Button(onClick = { data.supportedPage?.let { host?.submitPage(it, "{}") } }, modifier = Modifier.fillMaxWidth()) {
            Text(context.continueButtonLabel)
        }
    }
}
