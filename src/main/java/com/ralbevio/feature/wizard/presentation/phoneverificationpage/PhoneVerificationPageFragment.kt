package com.ralbevio.feature.wizard.presentation.phoneverificationpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralbevio.grandrounds.extensions.hiltViewModels
import dagger.hilt.android.AndroidEntryPoint
import phoneverification.PhoneVerificationPageState
import composeview.composeView

@AndroidEntryPoint(Fragment::class)
class PhoneVerificationPageFragment : Hilt_PhoneVerificationPageFragment() {
    /**
     * Nothing is built here; the view model is created the first time this Lazy is read.
     */
    // The view model is created lazily and seeded with an empty page state.
    val viewModel: Lazy<PhoneVerificationPageViewModel> = hiltViewModels(PhoneVerificationPageState(null, ""))

    /**
     * The screen is Compose content inside a view; inflater, container and saved state are not
     * used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = composeView { PhoneVerificationPageScreen(viewModel.value) }
}
