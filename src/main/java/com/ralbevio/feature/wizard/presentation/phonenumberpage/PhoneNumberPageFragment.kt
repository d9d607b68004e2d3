package com.ralbevio.feature.wizard.presentation.phonenumberpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.braintreepayments.api.b1_2
import dagger.hilt.android.AndroidEntryPoint
import mvi.INITIAL_STATE_KEY
import phonenumber.PhoneNumberPageScreen
import phonenumber.PhoneNumberState
import composeview.ComposeViewFactory

/**
 * Displays the phone number page.
 */
@AndroidEntryPoint
class PhoneNumberPageFragment : Hilt_PhoneNumberPageFragment() {

    /**
     * Extras are read only on first creation, so a view model that survives a configuration change
     * keeps its current state.
     */
    private val viewModel: PhoneNumberPageViewModel by run {
        // These are starting values only. Init fills pageData when a "page" entry exists and
        // always sets the support phone number.
        val initialState = PhoneNumberState(null, "", false, false, "", 1)
        viewModels<PhoneNumberPageViewModel>(
            // Hands the initial state to the view model through the creation extras.
            extrasProducer = {
                MutableCreationExtras(defaultViewModelCreationExtras).apply {
                    this[INITIAL_STATE_KEY] = initialState
                }
            },
            factoryProducer = { defaultViewModelProviderFactory },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        b1_2.D(this, true)

        return ComposeViewFactory.create(this) {
            PhoneNumberPageScreen(viewModel)
        }
    }
}
