/*
 * Routes list screen actions to handler methods, each in its own viewModelScope coroutine, and
 * exposes one-off events through actionFlow. Unlike the detail view model, it carries no Hilt
 * annotation: the fragment builds it through a factory producer and reads its ampli to track CTA
 * clicks. Load, book, view and select actions each forward their fields to the matching handler.
 */
package com.ralbevio.feature.wizard.presentation.practitionerlist

import analytics.Ampli
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import listcontract.BookPractitioner
import listcontract.PractitionerListAction
import listcontract.PractitionerListEvent
import listcontract.PractitionerListLoad
import listcontract.PractitionerListState
import listcontract.SelectPractitioner
import listcontract.ViewPractitioner
import base.BaseViewModel

/**
 * ViewModel for practitioner list screen.
 */
class PractitionerListViewModel(
    initialState: PractitionerListState,
    val ampli: Ampli
) : BaseViewModel<PractitionerListState, PractitionerListAction>(initialState) {

    /**
     * The channel is rendezvous, so a send suspends until the fragment's collector receives the
     * event, and each event reaches only one collector.
     */
    val actionChannel = Channel<PractitionerListEvent>()
    val actionFlow: Flow<PractitionerListEvent> = actionChannel.receiveAsFlow()

    /**
     * The launched coroutines belong to viewModelScope, so they are cancelled when the view model
     * is cleared.
     */
    override fun processImpl(action: PractitionerListAction) {
        when (action) {
            is PractitionerListLoad -> viewModelScope.launch {
                loadPractitioners(action.data)
            }

            is BookPractitioner -> viewModelScope.launch {
                bookPractitioner(action.appointment, action.practitioner)
            }

            is ViewPractitioner -> viewModelScope.launch {
                viewPractitioner(action.practitioner)
            }

            is SelectPractitioner -> viewModelScope.launch {
                selectPractitioner(action.practitioner)
            }
        }
    }
}
