/*
 * Holds the how-are-you-feeling page's state. At creation it copies the page data found under the
 * "page" key of the saved state into the state, then the message of any earlier answer. After
 * that, the submit and continue actions switch a loading flag on and off.
 */
package com.ralbevio.feature.wizard.presentation.howareyoufeeling

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.coroutines.channels.Channel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import feeling.ContinueAction
import feeling.HowAreYouFeelingAction
import feeling.HowAreYouFeelingState
import feeling.SubmitAction
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = HowAreYouFeelingViewModel.Factory::class)
class HowAreYouFeelingViewModel
@AssistedInject
constructor(
    @Assisted initialState: HowAreYouFeelingState,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<HowAreYouFeelingState, HowAreYouFeelingAction>(initialState) {

    // Channel of one-off events
    private val actionChannel = Channel<Any>()

    // The channel has no buffer, so a send waits until a collector takes the event, and
    // receiveAsFlow gives each event to one collector only.
    val actionFlow = actionChannel.receiveAsFlow()

    init {
        // Without page data under that key, the state stays as the fragment built it and no
        // earlier answer is loaded.
        savedStateHandle.get<PageData.HowAreYouFeelingData>("page")?.let { data ->
            setState(reducer = { copy(pageData = data) })
            viewModelScope.launch { loadPageData(pageData = data) }
        }
    }

    // SubmitAction sets isLoading to true and ContinueAction sets it back to false, each in its
    // own coroutine on viewModelScope.
    override fun processImpl(action: HowAreYouFeelingAction) {
        when (action) {
            is SubmitAction -> {
                viewModelScope.launch {
                    setLoading(true)
                }
            }
            is ContinueAction -> {
                viewModelScope.launch {
                    setLoading(false)
                }
            }
        }
    }

    /** Shows the answer given before, if the member comes back to the page. */
    private fun loadPageData(pageData: PageData.HowAreYouFeelingData) {
        // A null form leaves the message as it was, which is the empty text of the fragment's
        // starting state.
        pageData.howAreYouFeelingForm?.let { form -> setState { copy(message = form.message) } }
    }

    private fun setLoading(loading: Boolean) {
        setState { copy(isLoading = loading) }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: HowAreYouFeelingState): HowAreYouFeelingViewModel
    }
}
