package com.ralbevio.feature.wizard.presentation.phoneverificationpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.createViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import fragments.ClaimsLazyProducer
import fragments.ComposeContentLambda
import fragments.FragmentDependencyFactory
import fragments.OwnerProducer
import phoneverification.FeedbackDialogClickListener
import phoneverification.FragmentClickHandler
import phoneverification.PhoneVerificationPageState
import shared.ClaimsLambdaAdapter
import composeview.composeView

@AndroidEntryPoint
class PhoneVerificationPageFragment : Hilt_PhoneVerificationPageFragment() {
    /**
     * Nothing is built here; the view model is created the first time this Lazy is read.
     */
    val viewModel: Lazy<PhoneVerificationPageViewModel>

    init {
        // The view model is created lazily and seeded with an empty page state.
        val initialState = PhoneVerificationPageState(null, "")
        val ownerProducer = FragmentDependencyFactory(this, 3)
        val extrasProducer = ClaimsLambdaAdapter(4, this, initialState)
        val factoryProducer = FragmentClickHandler(this)
        // LazyThreadSafetyMode.NONE does no locking, so this owner must only be read from one
        // thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, ClaimsLazyProducer(ownerProducer, 4))
        // The store and the creation extras both use the same owner lazy, so they share one
        // resolved owner.
        viewModel = createViewModelLazy(
            PhoneVerificationPageViewModel::class,
            OwnerProducer(owner, 4),
            FeedbackDialogClickListener(extrasProducer, owner),
            factoryProducer,
        )
    }

    /**
     * The screen is Compose content inside a view; inflater, container and saved state are not
     * used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = composeView(composableLambdaInstance(-1483993925, true, ComposeContentLambda(this, 6)))
}
