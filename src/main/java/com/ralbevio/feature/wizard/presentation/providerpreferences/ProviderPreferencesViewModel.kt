/*
 * Drives the provider preferences wizard page. On creation it reads the page data from its saved
 * state, keeps the gender and language label-to-id maps, and puts the page's header and input
 * labels into state. It then loads both option lists in separate coroutines. User actions come
 * through processImpl. Reset and expand change state at once, while selections and continue run in
 * viewModelScope through the handler functions. A finished form is sent out through a channel.
 */
package com.ralbevio.feature.wizard.presentation.providerpreferences

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.coroutines.channels.Channel
import com.ralbevio.data.wizard.domain.model.providerpreferences.ProviderPreferencesForm
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.receiveAsFlow
import viewmodel.AssistedViewModelFactory
import kotlinx.coroutines.launch
import preferences.ContinueAction
import preferences.DisplayState
import preferences.GenderInputState
import preferences.LanguagesInputState
import preferences.ExpandAction
import preferences.GenderSelected
import preferences.LanguageSelected
import preferences.ProviderPreferencesAction
import preferences.ProviderPreferencesState
import preferences.ResetAction
import preferences.handleContinue
import preferences.handleGenderOptionsLoaded
import preferences.handleGenderSelected
import preferences.handleLanguageOptionsLoaded
import preferences.handleLanguageSelected
import base.BaseViewModel

@HiltViewModel(assistedFactory = ProviderPreferencesViewModel.Factory::class)
class ProviderPreferencesViewModel @AssistedInject constructor(
    @Assisted initialState: ProviderPreferencesState,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ProviderPreferencesState, ProviderPreferencesAction>(initialState) {

    /**
     * A default Channel is a rendezvous channel, so each send suspends until a collector takes the
     * form. Through receiveAsFlow, each form goes to only one collector.
     */
    val eventChannel = Channel<ProviderPreferencesForm>()
    val eventFlow = eventChannel.receiveAsFlow()

    /** The options' ids by label, as the page gives them. */
    internal var genderIds: Map<String, String> = emptyMap()
    internal var languageIds: Map<String, String> = emptyMap()

    init {
        // Without this entry the state stays as the fragment built it, the id maps stay empty and
        // no options are loaded.
        val pageData = savedStateHandle.get<PageData.ProviderPreferencesData?>("page")
        if (pageData != null) {
            val providerPreferencesContext = pageData.providerPreferencesContext
            // With associate, when two options share a label the later one's id wins.
            val genderLabelToId = providerPreferencesContext.genderInput.options
                .associate { it.label to it.id }
            val languageLabelToId = providerPreferencesContext.languagesInput.options
                .associate { it.label to it.id }
            // The maps are assigned before the option-loading coroutines are launched below.
            genderIds = genderLabelToId
            languageIds = languageLabelToId
            // The input states are rebuilt with only their labels, so any earlier selection in
            // them is dropped.
            setState {
                copy(
                    title = providerPreferencesContext.header,
                    genderInput = GenderInputState(providerPreferencesContext.genderInput.label),
                    languagesInput = LanguagesInputState(providerPreferencesContext.languagesInput.label),
                    pageData = pageData,
                )
            }
            // The gender and language lists load in their own coroutines, so neither waits for the
            // other.
            viewModelScope.launch {
                handleGenderOptionsLoaded(pageData)
            }
            viewModelScope.launch {
                handleLanguageOptionsLoaded(pageData)
            }
        }
    }

    /**
     * Reset clears the gender choice to null and the languages to an empty list in one state
     * update. Expand flips the current expanded flag, so two expands return it to collapsed.
     */
    override fun processImpl(action: ProviderPreferencesAction) {
        when (action) {
            is ResetAction -> setState { copy(genderInput = genderInput.copy(selected = null), languagesInput = languagesInput.copy(selected = emptyList())) }
            is GenderSelected -> viewModelScope.launch {
                handleGenderSelected(action.label)
            }
            is LanguageSelected -> viewModelScope.launch {
                handleLanguageSelected(action.label)
            }
            is ExpandAction -> setState { copy(display = DisplayState(!display.expanded)) }
            is ContinueAction -> viewModelScope.launch {
                handleContinue()
            }
        }
    }

    /**
     * Internal so that code in this module outside the class can apply reducers to the state.
     */
    internal fun updateState(reducer: ProviderPreferencesState.() -> ProviderPreferencesState) = setState(reducer)

    /**
     * Hilt creates the view model through this factory, supplying the initial state from the
     * creation extras.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<ProviderPreferencesState, ProviderPreferencesViewModel>
}
