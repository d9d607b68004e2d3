/*
 * Draws the benefits overview as a padded column. It shows a title, the customer's name when it is
 * not blank, and each benefit's title and optional description. A next button at the end calls
 * onContinue. The composable keeps no state of its own and renders whatever
 * BenefitsOverviewUiState it receives.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.benefits

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.presentation.workflow.WorkflowViewModel.BenefitsOverviewUiState

/** The benefits overview (the redesigned benefits step): the coverage's benefits, then the button that goes on. */
@Composable
fun BenefitsOverviewScreen(state: BenefitsOverviewUiState, onContinue: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.benefits_screen_title))
        if (state.customerName.isNotBlank()) Text(state.customerName)
        state.benefits.forEach { benefit ->
            Text(benefit.title, Modifier.padding(top = 12.dp))
            // A benefit without a description shows only its title; no empty Text is added.
            benefit.description?.let { Text(it) }
        }
        Button(onClick = onContinue, modifier = Modifier.padding(top = 24.dp)) { Text(stringResource(R.string.next)) }
    }
}
