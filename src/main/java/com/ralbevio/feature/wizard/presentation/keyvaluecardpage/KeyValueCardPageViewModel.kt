/*
 * Loads the key-value card page data from saved state into the view model's state at creation and
 * turns the page's single button action into a Previous navigation event. Events go through a
 * channel that the fragment collects once per event.
 */
package com.ralbevio.feature.wizard.presentation.keyvaluecardpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.getRequired
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import keyvaluecard.KeyValueCardPageAction
import keyvaluecard.KeyValueCardPageState
import keyvaluecard.KeyValueCardPageUiEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = KeyValueCardPageViewModel.Factory::class)
class KeyValueCardPageViewModel @AssistedInject constructor(
    @Assisted initialState: KeyValueCardPageState,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<KeyValueCardPageState, KeyValueCardPageAction>(
    initialState = initialState
) {

    init {
        // The "page" argument is read with getRequired, unlike the intent page, which tolerates
        // its absence.
        val pageData = savedStateHandle.getRequired<PageData.KeyValueCardPageData>("page")
        setState {
            copy(pageData = pageData)
        }
    }

    /**
     * Declared after init, and Kotlin runs initializers in declaration order, so init must not use
     * the channel; it would still be null there.
     */
    private val eventChannel = Channel<KeyValueCardPageUiEvent>()
    val eventsFlow = eventChannel.receiveAsFlow()

    override fun processImpl(action: KeyValueCardPageAction) {
        when (action) {
            is KeyValueCardPageAction.OnButtonClicked -> {
                viewModelScope.launch {
                    eventChannel.send(
                        KeyValueCardPageUiEvent.KeyValueCardPageNavigationEvent.Previous
                    )
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            initialState: KeyValueCardPageState
        ): KeyValueCardPageViewModel
    }

}
