package com.ralbevio.feature.wizard.presentation.genderidentity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.genderidentity.GenderIdentityContext
import com.ralbevio.data.wizard.domain.model.genderidentity.GenderIdentityInputOption
import com.ralbevio.data.wizard.domain.model.genderidentity.PronounsInputOption
import gender.GenderIdentityAction
import gender.GenderIdentityDoneAction
import gender.GenderIdentityInitEffect
import gender.GenderIdentityPronounsAction
import gender.GenderIdentityState
import gender.GenderIdentitySubmitEffect
import gender.GenderIdentityTextAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import reducers.TextChangeReducer
import uistate.ConfirmationUiState
import base.BaseViewModel

class GenderIdentityViewModel(
  initialState: GenderIdentityState,
  savedStateHandle: SavedStateHandle,
) : BaseViewModel<GenderIdentityState, GenderIdentityAction>(initialState) {

  /**
   * This is a rendezvous channel: send suspends until a collector takes the effect, so effects
   * wait instead of being dropped. Through receiveAsFlow each effect reaches only one collector.
   */
  val effects: Channel<Any> = Channel()
  val effectsFlow: Flow<Any> = effects.receiveAsFlow()

  init {
    // If there is no GenderIdentityData under "page", the initial state stays and the init effect
    // is skipped.
    savedStateHandle.get<PageData.GenderIdentityData>("page")?.let { page ->
      val genderIdentityContext: GenderIdentityContext = page.genderIdentityContext
      val genderIdentityOptions: List<GenderIdentityInputOption> =
        genderIdentityContext.genderIdentityInput.options
      val pronounsOptions: List<PronounsInputOption> = genderIdentityContext.pronounsInput.options
      // Both option lists come from the same context, which is also passed whole.
      setState(ConfirmationUiState(genderIdentityContext, genderIdentityOptions, pronounsOptions, page))
      viewModelScope.launch {
        GenderIdentityInitEffect(page, this@GenderIdentityViewModel)()
      }
    }
  }

  override fun processImpl(action: GenderIdentityAction) {
    when (action) {
      is GenderIdentityTextAction -> {
        val text = action.text
        // Text and pronoun edits only change state, synchronously; the submit effect is launched
        // only on Done.
        setState(TextChangeReducer(text, 18))
      }

      is GenderIdentityPronounsAction -> {
        val pronouns = action.pronouns
        setState(TextChangeReducer(pronouns, 17))
      }

      is GenderIdentityDoneAction -> {
        // Each Done press launches its own submit, so repeated presses are not merged.
        viewModelScope.launch {
          GenderIdentitySubmitEffect(this@GenderIdentityViewModel)()
        }
      }

    }
  }
}
