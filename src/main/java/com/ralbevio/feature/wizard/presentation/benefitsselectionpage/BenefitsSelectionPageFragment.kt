package com.ralbevio.feature.wizard.presentation.benefitsselectionpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.createViewModelLazy
import benefitsselection.BenefitsSelectionPageState
import benefitsselection.SelectionExtrasProvider
import benefitsselection.SelectionViewModelFactoryHolder
import composecontent.FragmentComposableContent
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import ownerinit.OwnerLazyInitializer
import viewmodelfactory.ViewModelFactoryProvider
import viewmodellazy.LazyViewModelLambda
import viewmodellazy.ViewModelOwnerLambda

@AndroidEntryPoint
class BenefitsSelectionPageFragment : Hilt_BenefitsSelectionPageFragment() {
    val viewModelLazy: Lazy<BenefitsSelectionPageViewModel>

    /**
     * The initial state has a null page, an empty list and two empty strings until the view model
     * loads the real page.
     */
    init {
        val initialState = BenefitsSelectionPageState(null, emptyList(), "", "")
        val ownerProducer = ViewModelOwnerLambda(this, 6)
        val creationCallback = ViewModelFactoryProvider(20, this, initialState)
        val factoryProducer = SelectionViewModelFactoryHolder(this)
        // LazyThreadSafetyMode.NONE means the view model must first be read from a single thread.
        // This lazy is shared by the store lambda and the extras provider.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, OwnerLazyInitializer(ownerProducer, 5))
        viewModelLazy = createViewModelLazy(
            BenefitsSelectionPageViewModel::class,
            LazyViewModelLambda(ownerLazy, 6),
            SelectionExtrasProvider(creationCallback, ownerLazy),
            factoryProducer,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // There is no XML layout or binding here. The whole screen is Compose content hosted in
        // the returned view.
        return ComposeViewFactory.create(
            this,
            composableLambdaInstance(-217591134, true, FragmentComposableContent(this, 22)),
        )
    }
}
