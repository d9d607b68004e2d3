/*
 * Hosts the prescription details screen as a Compose view bound to a Hilt view model. The view
 * model is built with a fixed initial state through the assisted creation callback. Once the view
 * exists, the fragment sends it two actions. The first loads the prescription whose id arrived in
 * the fragment arguments, and the second loads the FAQs and the care team phone number. It also
 * reports page attributes for performance tracking.
 */
package com.ralbevio.feature.postvisit.prescriptions.presentation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import hb.ClaimDetailsDefaults
import performance.PageAttributesProvider
import prescriptiondetails.LoadPrescriptionDetails
import prescriptiondetails.OpenDocument
import prescriptiondetails.PrescriptionDetailsState
import prescriptiondetails.PrescriptionDetailsViewModelFactory

@AndroidEntryPoint(Fragment::class)
class PrescriptionDetailsFragment :
    Hilt_PrescriptionDetailsFragment(),
    PageAttributesProvider {

    // The initial state is built once and handed to the view model through the creation extras
    private val viewModel: PrescriptionDetailsViewModel by run {
        // Starts from ClaimDetailsDefaults, an empty list and nulls, which the view model later
        // replaces through copy as each load completes.
        val initialState = PrescriptionDetailsState(ClaimDetailsDefaults, emptyList(), null, null, null)
        // The default Hilt factory is kept as the factory, and the creation callback in the extras
        // lets it call the assisted PrescriptionDetailsViewModelFactory.
        viewModels<PrescriptionDetailsViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<PrescriptionDetailsViewModelFactory> { factory ->
                    factory.create(initialState)
                }
            },
            factoryProducer = { defaultViewModelProviderFactory }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        PrescriptionDetailsScreen(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if there is no arguments bundle at all, but a missing key only
        // yields an empty id, which is still sent to the load.
        val selectedId = requireArguments().getString(SELECTED_PRESCRIPTION_KEY).orEmpty()
        // Sent from onViewCreated, so both loads run again each time the view is recreated while
        // the same view model instance keeps its earlier state.
        viewModel.process(LoadPrescriptionDetails(selectedId))
        // Independent of the prescription id, so the FAQ and phone loads can finish before or
        // after the details.
        viewModel.process(OpenDocument(requireContext()))
    }

    /**
     * The getter builds a new PageAttributes on every read.
     */
    override val pageAttributes: PageAttributes get() = PageAttributes(
        "Prescription Details",
        EssentialJourney.MANAGE_CARE,
        IHTeam.POST_VISIT_EXPERIENCE
    )

    companion object {
        // Callers must store the prescription id under this key, because it is the key
        // onViewCreated reads.
        const val SELECTED_PRESCRIPTION_KEY = "prescribed_medication_id"
    }
}
