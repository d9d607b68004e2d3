package com.ralbevio.feature.wizard.presentation.walmartwellnesslanding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ripple.a_2
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.createViewModelLazy
import composehost.ComposeScreenHost
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint
import fragmentlambdas.ComposeContentLambda
import fragmentlambdas.OwnerLazyInitializer
import fragmentlambdas.OwnerProducer
import fragmentlambdas.StoreProducer
import statelambdas.CreationCallbackLambda
import walmartwellness.ViewModelFactoryProducer
import walmartwellness.WalmartExtrasProducer
import walmartwellness.WalmartWellnessLandingState

@AndroidEntryPoint
class WalmartWellnessLandingFragment : Hilt_WalmartWellnessLandingFragment(),
    ComposeScreenHost {

    val viewModelLazy: Lazy<WalmartWellnessLandingViewModel>

    init {
        val initialState = WalmartWellnessLandingState(null)
        val ownerProducer = OwnerProducer(this, 8)
        val creationCallback = CreationCallbackLambda(10, this, initialState)
        val factoryProducer = ViewModelFactoryProducer(this)
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerLazyInitializer(ownerProducer, 12))
        viewModelLazy = createViewModelLazy(
            WalmartWellnessLandingViewModel::class,
            StoreProducer(owner, 11),
            WalmartExtrasProducer(creationCallback, owner),
            factoryProducer
        )
    }

    /**
     * Compose content gets no extra padding from the host.
     */
    override val contentPadding: PaddingValues
        get() = PaddingValues()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeViewFactory.create(
            this,
            this,
            composableLambdaInstance(-512672189, true, ComposeContentLambda(this, 10))
        )
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        // Posted to run after the current frame, once the view is attached. Nothing is posted when
        // there is no view.
        view?.post(a_2(this, 10))
    }
    override fun onStop() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        super.onStop()
    }
}
