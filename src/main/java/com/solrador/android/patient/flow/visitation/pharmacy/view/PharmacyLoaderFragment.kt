/*
 * Sends the pharmacy flow on from a loading screen: the view model looks up the patient's existing
 * pharmacy, and the fragment navigates based on the result. Injection happens in onCreate, the
 * loading state drives the progress dialog from onViewCreated, and the lookup starts in
 * onActivityCreated with two callbacks. Both routes build new navigation args that carry careType,
 * intakeId, intakeHasDoctors and providerName forward.
 */
package com.solrador.android.patient.flow.visitation.pharmacy.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.data.remote.service.pharmacy.PharmacyService
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.flow.visitation.pharmacy.FlowType
import com.solrador.android.patient.flow.visitation.pharmacy.viewmodel.PharmacyLoaderViewModel
import com.solrador.android.patient.model.PharmacyResult
import javax.inject.Inject

class PharmacyLoaderFragment : BasePharmacyFragment() {
    private val args by navArgs<PharmacyListArgs>()

    @Inject
    lateinit var pharmacyService: PharmacyService

    /**
     * Built lazily, so pharmacyService is first read when viewModel is first used. That happens
     * after the inject call in onCreate; using viewModel any earlier would read an uninitialized
     * lateinit.
     */
    private val viewModel: PharmacyLoaderViewModel by lazy {
        val factory = ViewModelFactory {
            PharmacyLoaderViewModel(mixpanel, pharmacyService)
        }
        ViewModelProvider(this, factory).get(PharmacyLoaderViewModel::class.java)
    }

    override fun isCustomToolbar(): Boolean = false

    override fun showsToolbarTitle(): Boolean = false

    override fun onDataRefresh() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as DoDApplication).appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, not
        // only when the fragment is, so the progress dialog isn't toggled with no view.
        viewModel.loadingState().observe(viewLifecycleOwner, Observer { onToggleProgressDialog(it) })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.findPatientPharmacy(::onPatientPharmacyFound, ::onExistingPharmacyNotFound)
    }

    /**
     * Found case: opens the confirmation screen with INTAKE_CONFIRM_PHARMACY, adding the
     * pharmacy's pharm_id and the position the view model reports.
     */
    private fun onPatientPharmacyFound(pharmacy: PharmacyResult, position: Int) {
        findNavController().navigate(
            R.id.confirmPharmacyFragment,
            PharmacyListArgs(
                flowType = FlowType.INTAKE_CONFIRM_PHARMACY, careType = args.careType,
                intakeId = args.intakeId,
                intakeHasDoctors = args.intakeHasDoctors,
                providerName = args.providerName,

                pharmacyId = pharmacy.pharm_id,
                selectedPharmacyIndex = position
            ).toBundle()
        )
    }

    /**
     * Not-found case: opens the map with INTAKE_EMPTY_STATE and sets neither pharmacyId nor
     * selectedPharmacyIndex.
     */
    private fun onExistingPharmacyNotFound() {
        findNavController().navigate(
            R.id.pharmacyMapFragment,
            PharmacyListArgs(
                flowType = FlowType.INTAKE_EMPTY_STATE, careType = args.careType,
                intakeId = args.intakeId,
                intakeHasDoctors = args.intakeHasDoctors,
                providerName = args.providerName
            ).toBundle()
        )
    }
}
