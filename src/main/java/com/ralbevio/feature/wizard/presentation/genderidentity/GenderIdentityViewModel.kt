/*
 * Builds the gender identity page's state from saved page data and turns user input into effects.
 * At creation it reads PageData.GenderIdentityData under "page", copies the title, description,
 * both labels and both option lists into the state, and queues a GenderIdentityInitEffect. Without
 * that data, the state stays as passed in and no effect is sent. Typed text for either input
 * selects the option whose label matches it. The done action sends both selected values in a
 * GenderIdentitySubmitEffect over the same channel.
 */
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
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory
import base.BaseViewModel

@HiltViewModel(assistedFactory = GenderIdentityViewModel.Factory::class)
class GenderIdentityViewModel @AssistedInject constructor(
  @Assisted initialState: GenderIdentityState,
  savedStateHandle: SavedStateHandle,
) : BaseViewModel<GenderIdentityState, GenderIdentityAction>(initialState) {

  /**
   * This is a rendezvous channel, so each send suspends until a collector takes the effect, and
   * each effect reaches only one collector of effectsFlow.
   */
  val effects: Channel<Any> = Channel()
  val effectsFlow: Flow<Any> = effects.receiveAsFlow()

  init {
    savedStateHandle.get<PageData.GenderIdentityData>("page")?.let { page ->
      val genderIdentityContext: GenderIdentityContext = page.genderIdentityContext
      val genderIdentityOptions: List<GenderIdentityInputOption> =
        genderIdentityContext.genderIdentityInput.options
      val pronounsOptions: List<PronounsInputOption> = genderIdentityContext.pronounsInput.options
      setState {
        // A missing description becomes an empty string, while the typed text and current
        // selections already in the state are kept through copy.
        copy(title = genderIdentityContext.title, description = genderIdentityContext.description.orEmpty(),
          genderIdentityLabel = genderIdentityContext.genderIdentityInput.label, pronounsLabel = genderIdentityContext.pronounsInput.label,
          genderIdentityInput = genderIdentityInput.copy(options = genderIdentityOptions),
          pronounsInput = pronounsInput.copy(options = pronounsOptions), page = page)
      }
      // The send is launched because it suspends until effectsFlow is collected; calling it
      // directly would block init.
      viewModelScope.launch {
        effects.send(GenderIdentityInitEffect(page))
      }
    }
  }

  override fun processImpl(action: GenderIdentityAction) {
    when (action) {
      is GenderIdentityTextAction -> {
        val text = action.text
        // Matching is exact and case-sensitive: with an option labelled "Woman", typing "Woman"
        // selects it, but "woman" or "Wom" leaves selected null while the text is still stored.
        setState { copy(genderIdentityInput = genderIdentityInput.copy(text = text, selected = genderIdentityInput.options.firstOrNull { it.label == text })) }
      }

      is GenderIdentityPronounsAction -> {
        val pronouns = action.pronouns
        setState { copy(pronounsInput = pronounsInput.copy(text = pronouns, selected = pronounsInput.options.firstOrNull { it.label == pronouns })) }
      }

      is GenderIdentityDoneAction -> {
        viewModelScope.launch {
          // Each value is null when its input's text matched no option label, so free text that is
          // not an option is never submitted.
          effects.send(GenderIdentitySubmitEffect(stateValue.genderIdentityInput.selected?.value, stateValue.pronounsInput.selected?.value))
        }
      }

    }
  }

  @AssistedFactory
  interface Factory : AssistedViewModelFactory<GenderIdentityState, GenderIdentityViewModel>
}
