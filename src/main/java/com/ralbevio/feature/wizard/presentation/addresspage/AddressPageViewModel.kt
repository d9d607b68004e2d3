/*
 * Keeps the address form's state and recomputes formValid after each relevant change. On submit it
 * builds an AddressPageForm and sends it once through actionFlow. Page data saved under "page" may
 * replace the initial state after construction. Each change handler first copies the new input
 * into state and then calls validateForm, which reads stateValue, so the copy must come before the
 * check.
 */
package com.ralbevio.feature.wizard.presentation.addresspage

import addressui.AddressAction
import addressui.AddressPageState
import addressui.CityChanged
import addressui.CountryChanged
import addressui.CountryField
import addressui.StateField
import addressui.FirstAddressChanged
import addressui.SecondAddressChanged
import addressui.StateChanged
import addressui.SubmitClicked
import addressui.ZipChanged
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.addresspage.AddressPageForm
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import base.BaseViewModel

@HiltViewModel(assistedFactory = AddressPageViewModel.Factory::class)
class AddressPageViewModel @AssistedInject constructor(
    @Assisted initialState: AddressPageState,
    dispatcherProvider: DispatcherProvider,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<AddressPageState, AddressAction>(
    initialState = initialState
) {

    /**
     * Rendezvous channel: send suspends until a collector of actionFlow takes the form, so a
     * submit made while nothing collects waits in its coroutine.
     */
    private val actionChannel = Channel<Any>()
    val actionFlow = actionChannel.receiveAsFlow()

    init {

        viewModelScope.launch(dispatcherProvider.main()) {
            savedStateHandle.get<PageData.AddressPageData>("page")?.let { page -> setState { load(page) } }
        }
    }

    /**
     * formValid is true only when the first line, city and zip are non-blank and a state is
     * selected. For example, a city of "  " is blank, so formValid becomes false. The second line
     * and the country take no part in it.
     */
    private fun validateForm() {
        val state = stateValue
        val firstAddressValid = !state.addressInput.firstAddressLine.isNullOrBlank()
        val cityValid = !state.cityInput.input.isNullOrBlank()
        val zipValid = !state.zipInput.input.isNullOrBlank()
        val stateValid = state.stateSelection.selection != null
        val formValid = firstAddressValid && cityValid && zipValid && stateValid
        setState { copy(errors = errors.copy(formValid = formValid)) }
    }

    override fun processImpl(action: AddressAction) {
        when (action) {
            is FirstAddressChanged -> {
                setState { copy(addressInput = addressInput.copy(firstAddressLine = action.address)) }
                validateForm()
            }

            is SecondAddressChanged -> {
                // The second line doesn't count toward formValid, so no revalidation follows.
                setState { copy(addressInput = addressInput.copy(secondAddressLine = action.address)) }
            }

            is CityChanged -> {
                setState { copy(cityInput = cityInput.copy(input = action.city)) }
                validateForm()
            }

            is StateChanged -> {
                // Looks the code up in the current state's states. An unmatched code passes null
                // into the new StateField.
                setState { copy(stateSelection = StateField(states.firstOrNull { it.stateCode == action.state })) }
                validateForm()
            }

            is CountryChanged -> {
                setState { copy(countrySelection = CountryField(countries.firstOrNull { it.countryCode == action.country })) }
                validateForm()
            }

            is ZipChanged -> {
                setState { copy(zipInput = zipInput.copy(input = action.zip)) }
                validateForm()
            }

            is SubmitClicked -> {

                // submitted is set before the checks below, so the flag is already in state if the
                // null check throws.
                setState { copy(submitted = true) }
                val state = stateValue
                val firstAddress = state.addressInput.firstAddressLine
                val secondAddress = state.addressInput.secondAddressLine
                val city = state.cityInput.input
                val zip = state.zipInput.input
                val stateOption = state.stateSelection.selection
                val countryOption = state.countrySelection.selection

                // error throws IllegalStateException if any required value is null, listing every
                // value. The second line may stay null.
                if (firstAddress == null || city == null || zip == null || stateOption == null || countryOption == null) {
                    error(
                        """
                Unexpected null value for user inputs:
                First Address Input: $firstAddress
                City Input: $city
                Zip Input: $zip
                State Option: $stateOption
                Country Option: $countryOption
                """.trimIndent()
                    )
                }

                // The country and state go into the form as their codes, not as the option
                // objects.
                val form = AddressPageForm(
                    city,
                    countryOption.countryCode,
                    stateOption.stateCode,
                    firstAddress,
                    secondAddress,
                    zip
                )

                // No dispatcher is given here, so the coroutine uses viewModelScope's default. It
                // stays suspended until the form is collected.
                viewModelScope.launch {
                    actionChannel.send(form)
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: AddressPageState): AddressPageViewModel
    }
}
