/*
 * Holds the lab search page's state and turns user actions into state updates or one-off effects.
 * On creation it reads the optional page data from SavedStateHandle and logs a page view. A zip
 * code edit is checked against the form's regex and stored together with the form's message.
 * Submitting sends the stored zip code as an effect, and a fragment click sends an effect with no
 * value. Effects travel through a channel exposed as actionFlow for the screen to collect.
 */
package com.ralbevio.feature.wizard.presentation.labsearchpage

import analytics.Ampli
import analytics.pageViewed
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.coroutines.channels.Channel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import labsearch.FragmentClickHandlerAction
import labsearch.LabSearchPageAction
import labsearch.LabSearchPageEffect
import labsearch.LabSearchPageState
import labsearch.SubmitZipCode
import labsearch.ZipCodeChanged
import base.BaseViewModel

/**
 * Hilt supplies Ampli and SavedStateHandle, and the caller supplies only the starting state.
 */
@AssistedFactory
interface LabSearchPageViewModelFactory {
    fun create(state: LabSearchPageState): LabSearchPageViewModel
}

@HiltViewModel(assistedFactory = LabSearchPageViewModelFactory::class)
class LabSearchPageViewModel @AssistedInject constructor(
    @Assisted initialState: LabSearchPageState,
    private val ampli: Ampli,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<LabSearchPageState, LabSearchPageAction>(initialState) {

    init {
        // Page data is optional here. Without it the state keeps its initial page data and no page
        // view is tracked. Later zip code edits then find no regex, so every entry counts as
        // invalid.
        val pageData: PageData.LabSearchPageData? = savedStateHandle["page"]
        if (pageData != null) {
            setState { copy(pageData = pageData) }
            viewModelScope.launch { ampli.pageViewed(pageData) }
        }
    }

    /**
     * Kotlin initializes properties and init blocks in source order, so the init block above must
     * not touch this channel. A default Channel is rendezvous: each send suspends until the
     * collector takes the effect, and receiveAsFlow hands each effect to only one collector.
     */
    private val actionChannel = Channel<LabSearchPageEffect>()
    val actionFlow = actionChannel.receiveAsFlow()

    override fun processImpl(action: LabSearchPageAction) {
        when (action) {

            is ZipCodeChanged -> {
                // matches() needs the whole text to fit the pattern. For example, with the pattern
                // ^\d{5}$ the value 12345 is valid, while 1234 and 123456 are not. A null zip code
                // is tested as empty text.
                val zipCodeVal = action.zipCode
                val formInfo = stateValue.pageData
                    ?.labSearchPageContext
                    ?.labSearchZipCodeForm

                // Use regex validation pattern provided by the backend; without one the zip code counts as invalid.
                val isValid = "${formInfo?.validationRegex ?: ""}"
                    .takeIf(String::isNotEmpty)?.toRegex()
                    ?.matches("${zipCodeVal ?: ""}") ?: false

                val validationMessage = formInfo?.validationMessage

                // The raw value is stored even when it is invalid, so a later submit sends
                // whatever was typed last.
                setState {
                    copy(
                        zipCodeIsValid = (isValid),
                        validationMessage = (validationMessage),
                        zipCode = (zipCodeVal),
                    )
                }
            }

            is SubmitZipCode -> {
                // Submit does not check validity again. It sends the last stored zip code, which
                // is the starting value if no edit has happened.
                val zipCode = stateValue.zipCode
                viewModelScope.launch { actionChannel.send(LabSearchPageEffect(zipCode)) }
            }

            is FragmentClickHandlerAction -> {
                // Each send runs in its own coroutine because a rendezvous send suspends until the
                // effect is collected.
                viewModelScope.launch { actionChannel.send(LabSearchPageEffect(null)) }
            }
        }
    }
}
