/*
 * Holds the free-text page's state and turns each action's text into a submit effect. In init it
 * copies the PageData.FreeTextPageData found under the saved-state key "page" into the state. Each
 * action then launches a FreeTextPageSubmitEffect built from this view model and the action's
 * text. effectsFlow is the read-only view of effects that the fragment collects.
 */
package com.ralbevio.feature.wizard.presentation.freetextpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import freetext.FreeTextPageAction
import freetext.FreeTextPageState
import freetext.FreeTextPageSubmitEffect
import viewmodel.AssistedViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import base.BaseViewModel

@HiltViewModel(assistedFactory = FreeTextPageViewModel.Factory::class)
class FreeTextPageViewModel @AssistedInject constructor(
  @Assisted initialState: FreeTextPageState,
  savedStateHandle: SavedStateHandle,
) : BaseViewModel<FreeTextPageState, FreeTextPageAction>(initialState) {

  /**
   * Built with no replay and no extra buffer, so anything emitted while no collector is active is
   * dropped, not queued for later.
   */
  val effects: MutableSharedFlow<Any> = MutableSharedFlow()
  val effectsFlow: SharedFlow<Any> = effects.asSharedFlow()

  init {
    // Without a FreeTextPageData under "page", the state stays initial.
    savedStateHandle.get<PageData.FreeTextPageData>("page")?.let { page ->
      setState { copy(pageData = page) }
    }
  }

  override fun processImpl(action: FreeTextPageAction) {
    when (action) {
      is FreeTextPageAction -> {
        val text = action.text
        // The effect runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
          FreeTextPageSubmitEffect(this@FreeTextPageViewModel, text)()
        }
      }
    }
  }

  @AssistedFactory
  interface Factory : AssistedViewModelFactory<FreeTextPageState, FreeTextPageViewModel>
}
