/*
 * Hosts the color scale slider page as a Compose screen inside a Hilt entry-point fragment. The
 * screen reads the view model's state and event flows and sends each user action back through
 * process.
 */
package com.ralbevio.feature.wizard.presentation.colorscalesliderpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.ralbevio.grandrounds.extensions.hiltViewModels
import kotlinx.collections.immutable.persistentListOf
import colorscaleslidercontract.ColorScaleSliderState
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint
import slider.SliderSettings

@AndroidEntryPoint(Fragment::class)
@StabilityInferred(parameters = 0)
class ColorScaleSliderPageFragment : Hilt_ColorScaleSliderPageFragment() {

    /**
     * This initial state only seeds a newly created view model; the view model's init then
     * replaces it from the "page" argument when one is present.
     */
    private val viewModel: ColorScaleSliderPageViewModel by hiltViewModels(
            ColorScaleSliderState(
                "",
                null,
                0L,
                null,
                SliderSettings(0L, 30L, 0L, 5L, 1L, persistentListOf(), null),
                "",
                false,
            ),
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeViewFactory.createComposeView(this) {
            ColorScaleSliderScreen(viewModel.stateFlow, viewModel.eventFlow, viewModel::process)
        }
    }
}
