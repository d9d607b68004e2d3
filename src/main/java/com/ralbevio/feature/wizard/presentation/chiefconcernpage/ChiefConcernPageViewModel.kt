/*
 * Loads the chief concern page data, filters its concerns by search text and reports the chosen
 * concern. init reads the page data from the saved state handle, stores it and sends
 * ChiefConcernPageLoaded. The fragment answers with SearchTextChanged, which fills the list shown.
 * ChiefConcernSelected is passed on as ChiefConcernSubmitted.
 */
package com.ralbevio.feature.wizard.presentation.chiefconcernpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import chiefconcernpage.ChiefConcernPageAction
import chiefconcernpage.ChiefConcernPageEvent
import chiefconcernpage.ChiefConcernPageLoaded
import chiefconcernpage.ChiefConcernPageState
import chiefconcernpage.ChiefConcernSelected
import chiefconcernpage.ChiefConcernSubmitted
import chiefconcernpage.SearchTextChanged
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import base.BaseViewModel
import java.util.Locale

@HiltViewModel(assistedFactory = ChiefConcernPageViewModel.Factory::class)
class ChiefConcernPageViewModel @AssistedInject constructor(
    @Assisted initialState: ChiefConcernPageState,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ChiefConcernPageState, ChiefConcernPageAction>(initialState) {

    /**
     * A channel with no buffer, so send suspends until one collector receives. Events are held
     * rather than lost while nothing collects, and each goes to a single collector.
     */
    private val mutableEvents = Channel<ChiefConcernPageEvent>()

    val events = mutableEvents.receiveAsFlow()

    init {
        // When the "page" entry is missing, pageData and the list stay empty and no Loaded event
        // is sent.
        val pageData = savedStateHandle.get<PageData.ChiefConcernPageData>("page")
        if (pageData != null) {
            setState { copy(pageData = pageData) }
            viewModelScope.launch {
                mutableEvents.send(ChiefConcernPageLoaded(pageData))
            }
        }
    }

    override fun processImpl(action: ChiefConcernPageAction) {
        when (action) {
            is ChiefConcernSelected -> {
                val chiefConcern = action.chiefConcern
                viewModelScope.launch {
                    mutableEvents.send(ChiefConcernSubmitted(chiefConcern))
                }
            }

            is SearchTextChanged -> {
                val text = action.text
                // Blank text restores the full list, and with no page data the list is empty.
                val matchedChiefConcerns = if (text.isEmpty() || text.isBlank()) {
                    stateValue.pageData?.chiefConcernPageContext?.chiefConcerns.orEmpty()
                } else {
                    // Matching is a case-insensitive substring test, e.g. "HEAD" matches
                    // "Headache" but "head ache" does not.
                    stateValue.pageData?.chiefConcernPageContext?.chiefConcerns?.filter {
                        it.displayName.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT), ignoreCase = true)
                    }.orEmpty()
                }
                setState { copy(chiefConcerns = matchedChiefConcerns, searchText = text) }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: ChiefConcernPageState): ChiefConcernPageViewModel
    }
}
