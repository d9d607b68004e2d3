/*
 * Holds the slider page's state and turns its actions into state changes or one-shot effects. On
 * creation it reads the page saved under "page" in the SavedStateHandle and fills in the range,
 * value and label. PageSelectedAction then updates the value and its label, while Back and
 * Continue launch coroutines that send Back or Submit into effectChannel, which effectFlow exposes
 * to the screen. Continue sets isSubmitting before it sends, so later Continue taps send nothing
 * more.
 */
package com.ralbevio.feature.wizard.presentation.sliderpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import flows.EventFlowFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import slider.BackAction
import slider.ContinueAction
import slider.PageSelectedAction
import slider.SliderPageAction
import slider.SliderPageEffect
import slider.SliderPageState
import base.BaseViewModel
import viewmodel.AssistedViewModelFactory

@HiltViewModel(assistedFactory = SliderPageViewModel.Factory::class)
class SliderPageViewModel @AssistedInject constructor(
    @Assisted initialState: SliderPageState,
    val savedStateHandle: SavedStateHandle,
) :
    BaseViewModel<SliderPageState, SliderPageAction>(initialState, false) {

    /**
     * Channel() without a capacity is a rendezvous channel, so send suspends until a collector
     * takes the effect; that is why navigate runs in its own coroutine.
     */
    val effectChannel = Channel<SliderPageEffect>()
    val effectFlow: Flow<SliderPageEffect> = EventFlowFactory.asFlow(effectChannel)

    init {
        viewModelScope.launch { loadPage() }
    }

    override fun processImpl(action: SliderPageAction) {
        when (action) {
            // The flag tells the navigation job whether to move forward (true) or back (false).
            is BackAction ->
                viewModelScope.launch { navigate(false) }

            is ContinueAction ->
                viewModelScope.launch { navigate(true) }

            is PageSelectedAction -> setState { copy(selectedValue = action.value, valueLabel = action.value.toString()) }
        }
    }

    /** Shows the page saved under "page": its range, and the value answered before or its starting value. */
    private fun loadPage() {
        val page = savedStateHandle.get<PageData.SliderPageData>("page") ?: return
        val context = page.sliderPageContext
        // A saved answer comes first, then the default, then the minimum, and the result is
        // clamped to the range. For example, with a range of 0..10 and a saved 14, the slider
        // starts at 10.
        val value = (page.sliderPageForm?.selectedValue ?: context.defaultValue ?: context.minValue).coerceIn(context.minValue, context.maxValue)
        setState {
            copy(pageData = page, selectedValue = value, valueLabel = value.toString(), maxValue = context.maxValue, minValue = context.minValue)
        }
    }

    /** Forward sends the value picked (once); back goes to the page before. */
    private suspend fun navigate(forward: Boolean) {
        // Back is sent even while a submit is in progress.
        if (!forward) return effectChannel.send(SliderPageEffect.Back)
        // isSubmitting is never reset here, so only the first Continue produces a Submit.
        if (stateValue.isSubmitting) return
        setState { copy(isSubmitting = true) }
        effectChannel.send(SliderPageEffect.Submit(stateValue.selectedValue))
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<SliderPageState, SliderPageViewModel>
}
