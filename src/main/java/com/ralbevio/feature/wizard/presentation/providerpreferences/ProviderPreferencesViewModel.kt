package com.ralbevio.feature.wizard.presentation.providerpreferences

import androidx.compose.foundation.text.o0_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.coroutines.channels.Channel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import o70.s_2
import preferences.ContinueAction
import preferences.ExpandAction
import preferences.GenderSelected
import preferences.LanguageSelected
import preferences.ProviderPreferencesAction
import preferences.ProviderPreferencesState
import preferences.ResetAction
import preferences.ScreenStateReducer
import preferences.handleContinue
import preferences.handleGenderOptionsLoaded
import preferences.handleGenderSelected
import preferences.handleLanguageOptionsLoaded
import preferences.handleLanguageSelected
import base.BaseViewModel

@HiltViewModel
class ProviderPreferencesViewModel @Inject constructor(
    initialState: ProviderPreferencesState,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ProviderPreferencesState, ProviderPreferencesAction>(initialState) {

    val eventChannel = Channel()
    val eventFlow = s_2.y(eventChannel)

    init {
        // Page data comes from the saved state under "page". When it is absent, the state stays as
        // injected and no options are loaded.
        val pageData = savedStateHandle.get<PageData.ProviderPreferencesData?>("page")
        if (pageData != null) {
            val providerPreferencesContext = pageData.providerPreferencesContext
            // Labels are mapped to ids so a selection made by label can be resolved. If two
            // options share a label, the later option's id wins.
            val genderLabelToId = providerPreferencesContext.genderInput.options
                .associate { it.label to it.id }
            val languageLabelToId = providerPreferencesContext.languagesInput.options
                .associate { it.label to it.id }
            setState(o0_2(providerPreferencesContext, genderLabelToId, languageLabelToId, pageData, 25))
            // Gender and language options load in separate coroutines, so neither waits for the
            // other. Both are cancelled when the view model is cleared.
            viewModelScope.launch {
                handleGenderOptionsLoaded(pageData)
            }
            viewModelScope.launch {
                handleLanguageOptionsLoaded(pageData)
            }
        }
    }

    /**
     * Reset and expand update the state at once. Selections and continue run as coroutines on
     * viewModelScope, so they finish after this call returns.
     */
    override fun processImpl(action: ProviderPreferencesAction) {
        when (action) {
            is ResetAction -> setState(ScreenStateReducer(action, 0))
            is GenderSelected -> viewModelScope.launch {
                handleGenderSelected(action.label)
            }
            is LanguageSelected -> viewModelScope.launch {
                handleLanguageSelected(action.label)
            }
            is ExpandAction -> setState(ScreenStateReducer(action, 1))
            is ContinueAction -> viewModelScope.launch {
                handleContinue()
            }
        }
    }
}
