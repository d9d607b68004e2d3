/*
 * Shows the how-are-you-feeling wizard page as a Compose view. The view model is built through its
 * assisted factory from a fixed starting state. The screen gets the model's state flow to draw
 * from and its process method to send user actions back, so every change goes through the model.
 */
package com.ralbevio.feature.wizard.presentation.howareyoufeeling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import feeling.HowAreYouFeelingState

@AndroidEntryPoint(Fragment::class)
class HowAreYouFeelingFragment : Hilt_HowAreYouFeelingFragment() {

    private val initialState =
        HowAreYouFeelingState(
            pageData = null,
            message = ""
        )

    /**
     * The creation callback hands initialState to the assisted factory only when the model is
     * first built; a model kept across recreation is reused as it is.
     */
    private val viewModel by viewModels<HowAreYouFeelingViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<HowAreYouFeelingViewModel.Factory> { factory ->
                factory.create(initialState)
            }
        },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeViewFactory.createView(this) {
        HowAreYouFeelingScreen(
            feelingState = viewModel.stateFlow,
            collectAction = viewModel::process,
        )
    }
}
