/*
 * Fills the generic error page's state from saved page data and turns a button press into a
 * submitted action. In init it copies the button action and text, the messages and the title from
 * the GenericErrorPageData under "page". It sets isAppError when the page has no
 * wizardPageContext. A press sets isSubmitting and resends the action's value through a rendezvous
 * channel that the fragment collects.
 */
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
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import genericerror.GenericErrorPageButton
import viewmodel.AssistedViewModelFactory
import base.BaseViewModel

@HiltViewModel(assistedFactory = GenericErrorPageViewModel.Factory::class)
class GenericErrorPageViewModel @AssistedInject constructor(
  @Assisted initialState: GenericErrorPageState,
  savedStateHandle: SavedStateHandle,
) : BaseViewModel<GenericErrorPageState, GenericErrorPageAction>(initialState) {

  init {
    savedStateHandle.get<PageData.GenericErrorPageData>("page")?.let { frontendPage ->
      val context = frontendPage.genericErrorPageContext
      setState {
        copy(pageData = frontendPage, button = GenericErrorPageButton(context.buttonAction, context.buttonText),
          messages = context.messages, title = context.title, flags = flags.copy(isAppError = frontendPage.wizardPageContext == null))
      }
    }
  }

  /**
   * Property initializers and init blocks run in declaration order, so this channel is still null
   * while the init above runs; sending from init would throw.
   */
  val effects: Channel<Any> = Channel()
  val effectsFlow: Flow<Any> = effects.receiveAsFlow()

  override fun processImpl(action: GenericErrorPageAction) {
    when (action) {
      is GenericErrorPageAction -> {
        val value = action.value
        viewModelScope.launch {
          // The flag is set before send, which suspends until the fragment receives, so the screen
          // shows isSubmitting while the press is waiting.
          setState { copy(flags = flags.copy(isSubmitting = true)) }
          effects.send(GenericErrorPageAction(value))
        }
      }
    }
  }

  @AssistedFactory
  interface Factory : AssistedViewModelFactory<GenericErrorPageState, GenericErrorPageViewModel>
}
