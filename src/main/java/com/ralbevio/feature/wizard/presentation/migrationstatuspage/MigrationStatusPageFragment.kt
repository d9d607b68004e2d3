package com.ralbevio.feature.wizard.presentation.migrationstatuspage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import js.LazyOwnerInitializer
import lp.LayoutStateFactory
import ls.LayoutOwnerLambda
import mm.ViewModelStoreLambda
import mq.ComposableContentFactory
import composeview.ComposeViewFactory
import nr.CreationExtrasLambda
import nr.MigrationStatusPageState
import nr.ViewModelFactoryLambda

@AndroidEntryPoint
class MigrationStatusPageFragment : Fragment() {

    val viewModelLazy: Lazy<MigrationStatusPageViewModel>

    init {
        // The view model starts from this state, and the same instance goes to the extras producer
        // so the two agree.
        val initialState = MigrationStatusPageState(null, false)
        val ownerProducer = LayoutOwnerLambda(this, 10)
        val extrasProducer = LayoutStateFactory(16, this, initialState)
        val factoryProducer = ViewModelFactoryLambda(this)
        // The view model store owner is resolved lazily on first access
        val owner = lazy(LazyThreadSafetyMode.NONE, LazyOwnerInitializer(ownerProducer, 21))
        // Nothing is created here; the view model is built on the first read of
        // viewModelLazy.value, in the store of the owner resolved above.
        viewModelLazy = createViewModelLazy(
            MigrationStatusPageViewModel::class,
            ViewModelStoreLambda(owner, 9),
            CreationExtrasLambda(extrasProducer, owner),
            factoryProducer
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This page renders composed content instead of inflating a layout.
        return ComposeViewFactory.createComposeView(
            this,
            composableLambdaInstance(75900050, true, ComposableContentFactory(this, 5))
        )
    }
}
