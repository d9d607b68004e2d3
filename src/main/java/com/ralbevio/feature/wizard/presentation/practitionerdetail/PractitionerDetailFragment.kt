/*
 * Hosts the practitioner detail Compose screen and hands it the page data passed in the fragment
 * arguments. The view model starts from a state whose first argument is null and whose other three
 * are true. The view is a compose view that renders the screen with that view model. Once the view
 * exists, the fragment reads the "page" parcelable and, if it is present, sends a load action so
 * the state receives the data.
 */
package com.ralbevio.feature.wizard.presentation.practitionerdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import base.initialStateExtras
import com.ralbevio.data.wizard.domain.model.PageData
import detailcontract.LoadPractitionerDetails
import detailcontract.PractitionerDetailState
import detailscreen.PractitionerDetailScreen

/**
 * Fragment for displaying detailed information about a practitioner.
 */
@AndroidEntryPoint(Fragment::class)
class PractitionerDetailFragment : Hilt_PractitionerDetailFragment() {

    private val viewModel: PractitionerDetailViewModel by viewModels(
        extrasProducer = { initialStateExtras(PractitionerDetailState(null, true, true, true)) },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        PractitionerDetailScreen(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments hold no "page" entry of this type, no load action is sent and the
        // screen keeps its initial state; requireArguments throws if the fragment was given no
        // arguments at all.
        BundleCompat.getParcelable(requireArguments(), "page", PageData.PractitionerDetailData::class.java)
            ?.let { viewModel.process(LoadPractitionerDetails(it)) }
    }
}
