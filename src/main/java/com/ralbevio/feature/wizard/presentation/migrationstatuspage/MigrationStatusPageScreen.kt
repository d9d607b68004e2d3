/*
 * Shows the migration-status page's title over a spinner. Each page that the view model emits on
 * its events flow becomes the wizard host's answer for this page type: a JSON object whose one
 * key, status, holds the page's raw status value. Nothing is drawn until the view model's state
 * has a page.
 */
package com.ralbevio.feature.wizard.presentation.migrationstatuspage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.ralbevio.feature.wizard.presentation.PageAnswer
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import ic.PageType

/** A step that keeps the member's migration status for the app; once kept, the wizard goes on with it. */
@Composable
fun MigrationStatusPageScreen(viewModel: MigrationStatusPageViewModel) {
    val host = LocalContext.current.wizardPageHost()
    // The effect is keyed on the view model, so the collector starts once per view model and
    // recomposition does not restart it. With no host, each event is dropped.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { page ->
            val status = page.migrationStatusPageContext.status.rawValue
            host?.onPageEffect(PageAnswer(PageType.MIGRATION_STATUS_PAGE, Gson().toJson(mapOf("status" to status))))
        }
    }
    val page = viewModel.stateFlow.collectAsState().value.page ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        page.migrationStatusPageContext.title?.let { Text(it, style = MaterialTheme.typography.headlineSmall) }
        CircularProgressIndicator()
    }
}
