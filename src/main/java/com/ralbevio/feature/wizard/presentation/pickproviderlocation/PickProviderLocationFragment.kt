package com.ralbevio.feature.wizard.presentation.pickproviderlocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.createViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import fragments.ClaimsLazyProducer
import fragments.FragmentDependencyFactory
import fragments.OwnerProducer
import providerlocation.AnimatedClickListener
import providerlocation.CoroutineContextType
import providerlocation.FeedbackDialogClickListener
import providerlocation.FragmentContentLambda
import providerlocation.PickProviderLocationState
import providerlocation.VisitTypeSelection
import shared.ClaimsLambdaAdapter
import composeview.composeView

@AndroidEntryPoint
class PickProviderLocationFragment : Hilt_PickProviderLocationFragment() {
    /**
     * Nothing is built here; the view model is created the first time this Lazy is read.
     */
    val viewModel: Lazy<PickProviderLocationViewModel>

    init {
        // The view model is created lazily and seeded with an empty location state.
        val initialState = PickProviderLocationState(
            "",
            "",
            null,
            "",
            VisitTypeSelection(null, "", null),
            CoroutineContextType(),
            null
        )
        val ownerProducer = FragmentDependencyFactory(this, 12)
        val extrasProducer = ClaimsLambdaAdapter(17, this, initialState)
        val factoryProducer = FeedbackDialogClickListener(this)
        // LazyThreadSafetyMode.NONE does no locking, so this owner must only be read from one
        // thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, ClaimsLazyProducer(ownerProducer, 21))
        // The store and the creation extras both use the same owner lazy, so they share one
        // resolved owner.
        viewModel = createViewModelLazy(
            PickProviderLocationViewModel::class,
            OwnerProducer(owner, 19),
            AnimatedClickListener(extrasProducer, owner),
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
    )= composeView(composableLambdaInstance(883893974, true, FragmentContentLambda(this, 0)))
}
