package com.ralbevio.feature.wizard.presentation.colorscalesliderpage

import androidx.compose.foundation.text.q0_2
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import colorscaleslidercontract.ColorScaleSliderAction
import colorscaleslidercontract.ColorScaleSliderState
import colorscaleslidercontract.PageDataLoader
import colorscaleslidercontract.SliderChangedAction
import colorscaleslidercontract.SliderSubmitter
import colorscaleslidercontract.SubmitAction
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.colorscalesliderpage.ColorScaleSliderPageContext
import com.patrykandpatrick.vico.core.cartesian.marker.c_2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import base.BaseViewModel
import sharedcoroutines.SharedCoroutineBlock
import uilambdas.ClickLambda
import wizardpages.PageType

@HiltViewModel
@StabilityInferred(parameters = 0)
class ColorScaleSliderPageViewModel @Inject constructor(
    initialState: ColorScaleSliderState,
    savedStateHandle: SavedStateHandle,
): BaseViewModel<ColorScaleSliderState, ColorScaleSliderAction>(initialState) {

    /**
     * This stays null when there is no "page" argument. In that case `SubmitAction` does nothing.
     */
    private var supportedPage: PageType? = null
    /**
     * This is set only when the "page" argument is present. Calling `formatSliderDescription`
     * without it throws `UninitializedPropertyAccessException`.
     */
    private lateinit var context: ColorScaleSliderPageContext

    init {
        savedStateHandle.get<PageData.ColorScaleSliderPageData>("page")?.let { data ->
            supportedPage = data.supportedPage
            context = data.colorScaleSliderPageContext
            setState(ClickLambda(this, 11))
            viewModelScope.launch(block = PageDataLoader(data, this, null))
        } ?: viewModelScope.launch(block = SharedCoroutineBlock(15, this, null))

    }

    /**
     * Property initialisers and init blocks run in declaration order, so this channel does not
     * exist yet while init runs.
     */
    private val actions = Channel<ColorScaleSliderAction>()
    val eventFlow = actions.receiveAsFlow()

    override fun processImpl(action: ColorScaleSliderAction) {
        when (action) {
            is SubmitAction -> {
                supportedPage?.let {
                    // The state is captured before the `setState` below, so the submitted value is
                    // the one selected when the action arrived.
                    val state = stateValue as ColorScaleSliderState
                    setState(c_2(25))
                    viewModelScope.launch(block = SliderSubmitter(state.selectedValue, this, it, null))
                }
            }

            is SliderChangedAction -> {
                setState(q0_2(2, action.value, this))
            }
        }
    }

    /**
     * Returns null when the context has no description template. For example, with min 0, max 30
     * and selected 5, "{selectedValue} of {maxValue}" becomes "5 of 30", and the two differences
     * are 25 and 5.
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
}
