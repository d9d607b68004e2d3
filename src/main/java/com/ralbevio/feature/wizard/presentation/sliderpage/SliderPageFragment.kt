package com.ralbevio.feature.wizard.presentation.sliderpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.createViewModelLazy
import composecontent.ComposableContentFactory
import composehost.ComposeScreenHost
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint
import fragmentext.FragmentLambda
import kotlin.LazyThreadSafetyMode
import lazyinit.LazyInitializer
import slider.FragmentFactoryProvider
import slider.SliderPageState
import slider.ViewModelFactoryWrapper
import theme.AppTheme
import viewmodelfactory.FreeTextPageActionFactory
import viewmodelstore.LazyStoreOwnerProvider

/**
 * Hilt entry point. The view model below is built from an assisted creation callback that receives
 * initialState, not from a plain no-argument factory.
 */
@AndroidEntryPoint
class SliderPageFragment : Hilt_SliderPageFragment(), ComposeScreenHost {

    /**
     * Created on first access. The store, the creation extras and the factory all come from the
     * one owner lazy, so they refer to the same owner.
     */
    val viewModel: SliderPageViewModel by run {
        val initialState = SliderPageState(null, 0, false, "", 10, 0)
        val ownerProducer = FragmentLambda(this, 9)
        val creationCallback = FreeTextPageActionFactory(18, this, initialState)
        val factoryProducer = FragmentFactoryProvider(this)
        // NONE skips locking, so the owner lazy must first be read from a single thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(ownerProducer, 25))
        createViewModelLazy(
            SliderPageViewModel::class,
            LazyStoreOwnerProvider(owner, 6),
            ViewModelFactoryWrapper(creationCallback, owner),
            factoryProducer,
        )
    }

    override fun contentPadding(): PaddingValues =
        PaddingValues(AppTheme.dimensions.screenPadding)

    /**
     * No XML layout. The screen is a ComposeView that hosts the Composable content.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        // Hosts the Composable content in a View.
        ComposeViewFactory.createComposeView(
            this,
            this,
            composableLambdaInstance(394693101, true, ComposableContentFactory(this, 29)),
        )
}
