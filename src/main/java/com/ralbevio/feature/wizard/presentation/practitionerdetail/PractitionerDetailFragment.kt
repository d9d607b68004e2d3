package com.ralbevio.feature.wizard.presentation.practitionerdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import detailcontract.DetailFactoryProducer
import detailcontract.PractitionerDetailState
import detailscreen.PractitionerDetailScreen
import viewmodelextras.DetailExtrasProducer

/**
 * Fragment for displaying detailed information about a practitioner.
 */
@AndroidEntryPoint
class PractitionerDetailFragment : Hilt_PractitionerDetailFragment() {

    /**
     * Scoped to this fragment: created on first access, kept across configuration changes, and
     * cleared when the fragment is finally removed.
     */
    private val viewModel: PractitionerDetailViewModel by viewModels(
        extrasProducer = DetailExtrasProducer(23, this, PractitionerDetailState(null, true, true, true)),
        factoryProducer = DetailFactoryProducer(this)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        // The screen gets the whole view model, so it reads state and sends actions itself; the
        // fragment holds no view references.
        PractitionerDetailScreen(viewModel)
    }
}
