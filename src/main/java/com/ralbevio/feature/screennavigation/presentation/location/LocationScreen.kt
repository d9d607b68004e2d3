package com.ralbevio.feature.screennavigation.presentation.location

import android.content.ContextWrapper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralbevio.feature.videocall.presentation.VideoCallActivity
import com.solrador.android.patient.R
import locationnames.LocationNames
import locationui.LocationEvent
import videocallflow.ShowTaskAction

/** The location step: the member picks the state they are in; the call flow then goes on to the step that follows. */
@Composable
internal fun LocationScreen(viewModel: LocationViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    // The fragment's context wraps the call flow's screen
    val activity = generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<VideoCallActivity>().firstOrNull()
    LaunchedEffect(viewModel) {
        viewModel.events.collect { task -> activity?.viewModelLazy?.value?.process(ShowTaskAction(task)) }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        Text(stringResource(R.string.location_confirm_title), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(vertical = 16.dp))
        state.errorDetails?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The states are offered once the step that follows is known (a choice before that would lead nowhere)
        if (state.identifier == null) return@Column CircularProgressIndicator()
        LocationNames.values.forEach { name ->
            Text(
                name,
                Modifier.fillMaxWidth().clickable { viewModel.process(LocationEvent.ResolveLocationContext(name)) }.padding(vertical = 12.dp),
            )
            HorizontalDivider()
        }
    }
}
