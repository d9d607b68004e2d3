package com.solrador.android.patient.flow.myhealth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrador.android.patient.R
import com.solrador.android.patient.misc.Navigator

/** The older app's My Health tab: a row for each of the member's records, opening its screen. */
class MyHealthFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_older_my_health, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fun row(id: Int, open: () -> Unit) = view.findViewById<View>(id).setOnClickListener { open() }
        row(R.id.older_my_health_visits) { Navigator.openVisitNotes(requireContext()) }
        row(R.id.older_my_health_messages) { Navigator.openMedicalQuestions(requireContext()) }
        row(R.id.older_my_health_doctors) { Navigator.startProviderSelection(requireActivity(), false, 0, REQUEST_DOCTORS) }
        row(R.id.older_my_health_pharmacies) { Navigator.openPharmacies(requireContext()) }
        row(R.id.older_my_health_insurance) { Navigator.openInsurance(requireContext()) }
        row(R.id.older_my_health_pricing) { Navigator.openPricing(requireContext()) }
        row(R.id.older_my_health_labs) { Navigator.openLabOrders(requireContext()) }
    }

    private companion object {
        // the home refreshes its badge when a screen opened for a result answers 50, 60 or 125
        const val REQUEST_DOCTORS = 60
    }
}
