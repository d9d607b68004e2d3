/*
 * Holds the allergy search page state and turns page actions into state changes or one-off events.
 * At start it loads the page data stored under "page" in the SavedStateHandle, if there is any.
 * Query rewrites the search input. Select pushes the chosen item into a channel that state exposes
 * as a flow.
 */
package com.ralbevio.feature.wizard.presentation.allergysearchpage

import allergysearch.AllergySearchPageAction
import allergysearch.AllergySearchPageState
import analytics.Ampli
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.PageData

@HiltViewModel(assistedFactory = AllergySearchPageFactory::class)
class AllergySearchPageViewModel @AssistedInject constructor(
    @Assisted initialState: AllergySearchPageState,
    dispatcherProvider: DispatcherProvider,
    private val ampli: Ampli,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<AllergySearchPageState, AllergySearchPageAction>(
    initialState,
) {
    /**
     * CONFLATED keeps only the newest unread item, so if two selections arrive before a collector
     * reads, only the second is delivered. receiveAsFlow gives each item to just one collector.
     */
    private val actions = Channel<Any>(Channel.CONFLATED)

    val state = actions.receiveAsFlow()

    init {
        viewModelScope.launch(dispatcherProvider.main) {
            // With no "page" entry, the state stays as the constructor set it.
            savedStateHandle.get<PageData.AllergySearchPageData>("page")?.let { page -> setState { load(page) } }
        }
    }

    override fun processImpl(action: AllergySearchPageAction) {
        when (action) {
            is AllergySearchPageAction.Clear -> {
                viewModelScope.launch {}
            }

            is AllergySearchPageAction.Load -> {
                viewModelScope.launch {}
            }

            is AllergySearchPageAction.Query -> {
                val query = action.text
                // Only the input field of search changes; the other search fields and the rest of
                // the state are kept.
                setState {
                    copy(
                        search = search.copy(
                            input = query,
                        ),
                    )
                }
            }

            is AllergySearchPageAction.Select -> {
                val item = action.item
                // A send on a conflated channel does not suspend, so this coroutine finishes at
                // once even when nobody is collecting.
                viewModelScope.launch { actions.send(item) }
            }
        }
    }
}
