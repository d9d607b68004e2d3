package com.ralbevio.feature.wizard.presentation.genericerrorpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import genericerror.GenericErrorPageAction
import genericerror.GenericErrorPageState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pagereducers.GenericErrorPageReducer
import tasks.FetchVitalsOverview
import base.BaseViewModel

class GenericErrorPageViewModel(
  initialState: GenericErrorPageState,
  savedStateHandle: SavedStateHandle,
) : BaseViewModel<GenericErrorPageState, GenericErrorPageAction>(initialState) {

  /**
   * This block runs before effects is initialized, because Kotlin runs initializers in declaration
   * order. Nothing here may send an effect.
   */
  init {
    savedStateHandle.get<PageData.GenericErrorPageData>("page")?.let { frontendPage ->
      setState(GenericErrorPageReducer(18, frontendPage, frontendPage.genericErrorPageContext))
    }
  }

  val effects: Channel<Any> = Channel()
  val effectsFlow: Flow<Any> = effects.receiveAsFlow()

  override fun processImpl(action: GenericErrorPageAction) {
    when (action) {
      is GenericErrorPageAction -> {
        val value = action.value
        // Each action launches its own fetch with the value read at dispatch time. It is cancelled
        // when viewModelScope is cleared.
        viewModelScope.launch {
          FetchVitalsOverview(value, this@GenericErrorPageViewModel, 25)()
        }
      }
    }
  }
}
