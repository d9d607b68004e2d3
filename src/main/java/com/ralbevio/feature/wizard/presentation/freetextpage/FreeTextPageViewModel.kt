package com.ralbevio.feature.wizard.presentation.freetextpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import freetext.FreeTextPageAction
import freetext.FreeTextPageInitEffect
import freetext.FreeTextPageState
import freetext.FreeTextPageSubmitEffect
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import stateupdates.FreeTextPageStateUpdate
import base.BaseViewModel

class FreeTextPageViewModel(
  initialState: FreeTextPageState,
  savedStateHandle: SavedStateHandle,
) : BaseViewModel<FreeTextPageState, FreeTextPageAction>(initialState) {

  /**
   * With no replay and no buffer, an effect emitted while nothing is collecting is dropped rather
   * than kept for a later collector.
   */
  val effects: MutableSharedFlow<Any> = MutableSharedFlow()
  val effectsFlow: SharedFlow<Any> = effects.asSharedFlow()

  init {
    // Without a FreeTextPageData under "page", the state stays initial and no init effect runs.
    savedStateHandle.get<PageData.FreeTextPageData>("page")?.let { page ->
      setState(FreeTextPageStateUpdate(page, 13))
      viewModelScope.launch {
        FreeTextPageInitEffect(page, this@FreeTextPageViewModel)()
      }
    }
  }

  override fun processImpl(action: FreeTextPageAction) {
    when (action) {
      is FreeTextPageAction -> {
        val text = action.text
        // Every submit launches its own coroutine, so repeated submits run separately; all are
        // cancelled when viewModelScope is cleared.
        viewModelScope.launch {
          FreeTextPageSubmitEffect(this@FreeTextPageViewModel, text)()
        }
      }
    }
  }
}
