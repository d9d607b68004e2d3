/*
 * Turns the "page" entry of the saved state into slider state, updates the selected value and its
 * description as the slider moves, and on submit marks the state as submitting and emits a
 * SliderSubmitted event with the chosen value as JSON. Rendered state goes out through the base
 * view model, and one-off events through a channel read as eventFlow. Descriptions need context,
 * which is set only when page data is present.
 */
package com.ralbevio.feature.wizard.presentation.colorscalesliderpage

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import colorscaleslidercontract.ColorScaleSliderAction
import colorscaleslidercontract.ColorScaleSliderState
import colorscaleslidercontract.SliderChangedAction
import colorscaleslidercontract.SliderSubmitted
import colorscaleslidercontract.loaded
import com.ralbevio.data.wizard.domain.model.colorscalesliderpage.ColorScaleSliderPageForm
import colorscaleslidercontract.SubmitAction
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.colorscalesliderpage.ColorScaleSliderPageContext
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import viewmodel.AssistedViewModelFactory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import base.BaseViewModel
import ic.PageType

@HiltViewModel(assistedFactory = ColorScaleSliderPageViewModel.Factory::class)
@StabilityInferred(parameters = 0)
class ColorScaleSliderPageViewModel @AssistedInject constructor(
    @Assisted initialState: ColorScaleSliderState,
    savedStateHandle: SavedStateHandle,
): BaseViewModel<ColorScaleSliderState, ColorScaleSliderAction>(initialState) {

    /**
     * Stays null without page data, and then SubmitAction does nothing.
     */
    private var supportedPage: PageType? = null
    /**
     * Read by formatSliderDescription, so that method, and every SliderChangedAction, needs the
     * page data to have been loaded first.
     */
    private lateinit var context: ColorScaleSliderPageContext

    init {
        // Both branches end the initial load trace, with or without page data.
        savedStateHandle.get<PageData.ColorScaleSliderPageData>("page")?.let { data ->
            supportedPage = data.supportedPage
            context = data.colorScaleSliderPageContext
            setState { loaded(data.colorScaleSliderPageContext, data.colorScaleSliderPageForm, ::formatSliderDescription) }
            viewModelScope.launch { endInitialLoadTrace() }
        } ?: viewModelScope.launch { endInitialLoadTrace() }

    }

    private val actions = Channel<ColorScaleSliderAction>()
    val eventFlow = actions.receiveAsFlow()

    override fun processImpl(action: ColorScaleSliderAction) {
        when (action) {
            is SubmitAction -> {
                supportedPage?.let {
                    // Captured before isSubmitting changes, so the submitted value is the one
                    // selected when the member tapped.
                    val state = stateValue as ColorScaleSliderState
                    setState { copy(isSubmitting = true) }
                    viewModelScope.launch { actions.send(SliderSubmitted(it, ColorScaleSliderPageForm(state.selectedValue).toJson())) }
                }
            }

            is SliderChangedAction -> {
                setState { copy(selectedValue = action.value, description = formatSliderDescription(settings.minValue, settings.maxValue, action.value)) }
            }
        }
    }

    /**
     * Fills each placeholder in the page's template; with min 0, max 30 and selected 12, the
     * differences read 18 to max and 12 from min. Without a template it returns null.
     */
    fun formatSliderDescription(min: Long, max: Long, selectedValue: Long): String? {
        val description = context.formattedSliderDescription ?: return null
        return description
            .replace("{minValue}", min.toString())
            .replace("{maxValue}", max.toString())
            .replace("{selectedValue}", selectedValue.toString())
            .replace("{selectedToMaxDifference}", (max - selectedValue).toString())
            .replace("{selectedToMinDifference}", (selectedValue - min).toString())
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<ColorScaleSliderState, ColorScaleSliderPageViewModel>
}
