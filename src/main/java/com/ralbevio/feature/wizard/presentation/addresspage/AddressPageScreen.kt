/*
 * Shows the member's address form. Each field's edit is sent to the view model as its own action,
 * and the fields render the inputs held in the state. States appear as a horizontally scrolling
 * row of chips, and countries appear as chips only when there is more than one. Continue sends
 * SubmitClicked, and the form the view model then emits on actionFlow is serialized into the page
 * answer. AddressField is a shared single-line text field that shows null as empty.
 */
package com.ralbevio.feature.wizard.presentation.addresspage

import addressui.CityChanged
import addressui.CountryChanged
import addressui.FirstAddressChanged
import addressui.SecondAddressChanged
import addressui.StateChanged
import addressui.SubmitClicked
import addressui.ZipChanged
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.addresspage.AddressPageForm
import com.ralbevio.feature.wizard.presentation.PageAnswer
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import com.solrador.android.patient.R
import ic.PageType

/**
 * The member's address: two street lines, city, state, zip and country. Continue is on once the first line, city,
 * zip and state are given; it answers the page with the state's and country's codes.
 */
@Composable
fun AddressPageScreen(viewModel: AddressPageViewModel) {
    val host = LocalContext.current.wizardPageHost()
    LaunchedEffect(viewModel) {
        // Each emitted value is cast to AddressPageForm, so a value of any other type would throw
        // inside the collector.
        viewModel.actionFlow.collect { form -> host?.onPageEffect(PageAnswer(PageType.ADDRESS_PAGE, (form as AddressPageForm).toJson())) }
    }
    val state = viewModel.stateFlow.collectAsState().value
    val context = state.page?.addressPageContext ?: return
    // When streetAddressFields is null, both street labels fall back to local strings.
    val street = context.streetAddressFields
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(context.title, style = MaterialTheme.typography.headlineSmall)
        AddressField(state.addressInput.firstAddressLine, street?.title ?: stringResource(R.string.wizard_details_address1)) {
            viewModel.process(FirstAddressChanged(it))
        }
        // The second line's label comes from the placeholder text rather than a title.
        AddressField(state.addressInput.secondAddressLine, street?.secondLinePlaceholder ?: stringResource(R.string.wizard_details_address2)) {
            viewModel.process(SecondAddressChanged(it))
        }
        AddressField(state.cityInput.input, context.cityTitle ?: stringResource(R.string.wizard_details_city)) { viewModel.process(CityChanged(it)) }
        Text(context.stateField?.title ?: stringResource(R.string.wizard_details_state))
        // The row scrolls horizontally, so a long list of states stays reachable.
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            state.states.forEach { option ->
                FilterChip(selected = state.stateSelection.selection == option, onClick = { viewModel.process(StateChanged(option.stateCode)) },
                    label = { Text(option.name) })
            }
        }
        // The Number keyboard only changes which keys are offered; it does not filter what is
        // typed.
        AddressField(state.zipInput.input, context.zipTitle ?: stringResource(R.string.wizard_details_zip), KeyboardType.Number) {
            viewModel.process(ZipChanged(it))
        }
        // With one country or none, no chips are drawn, so Continue stays enabled only if the
        // state already holds a country selection.
        if (state.countries.size > 1) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                state.countries.forEach { option ->
                    FilterChip(selected = state.countrySelection.selection == option,
                        onClick = { viewModel.process(CountryChanged(option.countryCode)) }, label = { Text(option.name) })
                }
            }
        }
        // Continue needs both the view model's formValid flag and a selected country.
        Button(onClick = { viewModel.process(SubmitClicked) }, enabled = state.errors.formValid && state.countrySelection.selection != null) {
            Text(context.buttonText ?: stringResource(R.string.wizard_continue))
        }
    }
}

/**
 * Null values display as an empty field, and the keyboard defaults to plain text.
 */
@Composable
private fun AddressField(value: String?, label: String, keyboard: KeyboardType = KeyboardType.Text, onChange: (String) -> Unit) {
    OutlinedTextField(value.orEmpty(), onChange, label = { Text(label) }, singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboard), modifier = Modifier.fillMaxWidth())
}
