package com.ralbevio.feature.wizard.presentation.pickappointmentduration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.createViewModelLazy
import appointmentduration.AnimatedClickListener
import appointmentduration.FeedbackDialogClickListener
import appointmentduration.PickAppointmentDurationState
import dagger.hilt.android.AndroidEntryPoint
import fragments.ClaimsLazyProducer
import fragments.ComposeContentLambda
import fragments.FragmentDependencyFactory
import fragments.OwnerProducer
import h70.i
import shared.ClaimsLambdaAdapter
import composeview.composeView

@AndroidEntryPoint
class PickAppointmentDurationFragment : Hilt_PickAppointmentDurationFragment() {
    /**
     * Nothing is built here; the view model is created the first time this Lazy is read.
     */
    val viewModel: Lazy<PickAppointmentDurationViewModel>

    init {
        // The view model is created lazily and seeded with an empty duration state.
        val initialState = PickAppointmentDurationState(null, i.e, "")
        val ownerProducer = FragmentDependencyFactory(this, 7)
        val extrasProducer = ClaimsLambdaAdapter(8, this, initialState)
        val factoryProducer = FeedbackDialogClickListener(this)
        // LazyThreadSafetyMode.NONE does no locking, so this owner must only be read from one
        // thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, ClaimsLazyProducer(ownerProducer, 11))
        // The store and the creation extras both use the same owner lazy, so they share one
        // resolved owner.
        viewModel = createViewModelLazy(
            PickAppointmentDurationViewModel::class,
            OwnerProducer(owner, 10),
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
    ) = composeView(composableLambdaInstance(1220629781, true, ComposeContentLambda(this, 8)))
}
