/*
 * Keeps the local-physician page data and the user's entries in two places. LoadPage puts page
 * data into the BaseViewModel state. Each field action instead copies one value into a separate
 * form StateFlow, without calling setState. isContinueEnabled is derived from that form through
 * isComplete. SubmitClick emits the current form on events, and the fragment serializes and
 * submits it.
 */
package com.ralbevio.feature.wizard.presentation.addlocalphysicianpage

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.addlocalphysicianpage.AddLocalPhysicianPageForm
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import localphysician.Address1Changed
import localphysician.Address2Changed
import localphysician.AddLocalPhysicianPageAction
import localphysician.AddLocalPhysicianPageInitialState
import localphysician.CityChanged
import localphysician.CountryChanged
import localphysician.LoadPage
import localphysician.LocalPhysicianNameChanged
import localphysician.StateChanged
import localphysician.SubmitClick
import localphysician.ZipChanged

@HiltViewModel(assistedFactory = AddLocalPhysicianPageViewModel.Factory::class)
class AddLocalPhysicianPageViewModel @AssistedInject constructor(
    @Assisted initialState: AddLocalPhysicianPageInitialState
) : BaseViewModel<AddLocalPhysicianPageInitialState, AddLocalPhysicianPageAction>(
    initialState
) {
    /**
     * One empty string for each of the seven form fields. Edits change only this flow, so typing
     * does not go through setState.
     */
    private val form = MutableStateFlow(AddLocalPhysicianPageForm("", "", "", "", "", "", ""))

    /**
     * Defaults to no replay and no buffer: emit suspends until current collectors have the value,
     * and it is dropped if nobody is collecting.
     */
    private val mutableEvents = MutableSharedFlow<AddLocalPhysicianPageForm>()

    val events = mutableEvents.asSharedFlow()

    /**
     * distinctUntilChanged emits only when completeness flips. Typing more into an already
     * complete form sends nothing new to the button.
     */
    val isContinueEnabled = form.map { it.isComplete() }.distinctUntilChanged()

    override fun processImpl(action: AddLocalPhysicianPageAction) {
        when (action) {
            is LoadPage -> {
                val pageData = action.addLocalPhysicianPageData
                setState { copy(addLocalPhysicianPageData = pageData) }
            }

            is CityChanged -> {
                // Each field action copies the whole form and replaces exactly one property.
                form.value = form.value.copy(city = action.value)
            }

            is Address1Changed -> {
                form.value = form.value.copy(homeAddress1 = action.value)
            }

            is Address2Changed -> {
                form.value = form.value.copy(homeAddress2 = action.value)
            }

            is LocalPhysicianNameChanged -> {
                form.value = form.value.copy(localPhysicianName = action.value)
            }

            is ZipChanged -> {
                form.value = form.value.copy(zip = action.value)
            }

            is CountryChanged -> {
                form.value = form.value.copy(country = action.value)
            }

            is StateChanged -> {
                form.value = form.value.copy(state = action.value)
            }

            is SubmitClick -> {
                // emit suspends, so it needs a coroutine. form.value is read when the coroutine
                // runs.
                viewModelScope.launch {
                    mutableEvents.emit(form.value)
                }
            }
        }
    }

    /**
     * Used by the fragment's withCreationCallback to pass in the initial state.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialState: AddLocalPhysicianPageInitialState): AddLocalPhysicianPageViewModel
    }
}
