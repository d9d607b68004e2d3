/*
 * Shows the wizard's slider page as Compose content inside a Fragment. The Hilt view model is
 * created with a starting state, and onCreateView hands it, along with the theme's screen padding,
 * to SliderPageScreen through ComposeViewFactory.
 */
package com.ralbevio.feature.wizard.presentation.sliderpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.fragment.app.Fragment
import com.ralbevio.grandrounds.extensions.hiltViewModels
import composehost.ComposeScreenHost
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint
import slider.SliderPageState
import theme.AppTheme

@AndroidEntryPoint(Fragment::class)
class SliderPageFragment : Hilt_SliderPageFragment(), ComposeScreenHost {

    /**
     * Starting state for the view model; the page fields are overwritten once the view model loads
     * the page saved under "page".
     */
    val viewModel: SliderPageViewModel by hiltViewModels(SliderPageState(null, 0, false, "", 10, 0))

    override val contentPadding: PaddingValues get() =
        PaddingValues(AppTheme.dimensions.screenPadding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        // Hosts the Composable content in a View.
        ComposeViewFactory.createComposeView(
            this,
            this,
        ) { SliderPageScreen(viewModel, contentPadding) }
}
