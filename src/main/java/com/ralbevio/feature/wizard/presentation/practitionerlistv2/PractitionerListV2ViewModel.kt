/*
 * Holds the practitioner list screen state and turns the screen's actions into state changes or
 * one-off events. Each action passed to processImpl is handled in its own coroutine in
 * viewModelScope. Page data, the availability filter, the opened practitioner and the selected
 * practitioner go into state through setState. A bookable appointment is instead sent on a channel
 * that the screen reads as the events flow.
 */
package com.ralbevio.feature.wizard.presentation.practitionerlistv2

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import listscreen.PageLoaded
import listscreen.PractitionerListV2Action
import listscreen.PractitionerListV2State
import listscreen.PractitionerOpened
import listscreen.PractitionerSelected
import listscreen.SelectAppointment
import listscreen.ToggleFilterAction
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.common.Appointment
import com.ralbevio.data.wizard.domain.model.common.Practitioner
import hb.PreferencesLoaded

@HiltViewModel(assistedFactory = PractitionerListV2ViewModel.PractitionerListV2ViewModelFactory::class)
class PractitionerListV2ViewModel @AssistedInject constructor(
    @Assisted initialState: PractitionerListV2State,
) : BaseViewModel<PractitionerListV2State, PractitionerListV2Action>(initialState) {

    /**
     * Hilt calls this through withCreationCallback in the fragment, passing the initial state that
     * Hilt cannot supply itself.
     */
    @AssistedFactory
    interface PractitionerListV2ViewModelFactory {
        fun create(initialState: PractitionerListV2State): PractitionerListV2ViewModel
    }

    /**
     * A rendezvous channel: send suspends until a collector takes the event. Each event reaches
     * only one collector, and events are not replayed to later collectors.
     */
    private val actions = Channel<PractitionerListV2Action>()
    val events = actions.receiveAsFlow()

    /**
     * The when is exhaustive over the shown action types, and each branch runs in viewModelScope,
     * so work still pending is cancelled when the view model is cleared.
     */
    override fun processImpl(action: PractitionerListV2Action) {
        when (action) {
            is PageLoaded -> viewModelScope.launch { loadPage(action.pageData) }
            is ToggleFilterAction -> viewModelScope.launch { toggleFilter(action.toggleFilter) }
            is PractitionerOpened -> viewModelScope.launch { openPractitioner(action.practitioner) }
            is PractitionerSelected -> viewModelScope.launch { selectPractitioner(action.practitioner) }
            is SelectAppointment -> viewModelScope.launch { bookAppointment(action.appointment, action.practitioner) }
        }
    }

    private fun loadPage(pageData: PageData.PractitionerListV2Data) {
        // Replaces any earlier content, so loading a page again discards the previous
        // PreferencesLoaded value.
        setState { copy(content = PreferencesLoaded(pageData)) }
    }

    /** Only practitioners with a time to book show while [toggleFilter] is on. */
    private fun toggleFilter(toggleFilter: Boolean) = setState { copy(onlyAvailable = toggleFilter) }

    /** Shows the practitioner's details, or hides them when they show already. */
    private fun openPractitioner(practitioner: Practitioner) =
        setState { copy(opened = practitioner.takeUnless { it == opened }) }

    /**
     * Unlike openPractitioner, choosing the same practitioner again keeps them selected rather
     * than clearing the choice.
     */
    private fun selectPractitioner(practitioner: Practitioner) = setState { copy(selected = practitioner) }

    /** A time that can be booked is handed on to be sent; another is ignored. */
    private suspend fun bookAppointment(appointment: Appointment, practitioner: Practitioner) {
        // If nothing is collecting events, this coroutine stays suspended until a collector
        // arrives or the scope is cancelled.
        if (appointment.canBook) actions.send(SelectAppointment(appointment, practitioner))
    }
}
