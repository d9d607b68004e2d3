/*
 * Hosts the appointment-duration picker by rendering PickAppointmentDurationScreen in a Compose
 * view with this fragment's view model. The view model is created the first time the Lazy is read,
 * and initialStateExtras hands it a starting state of null, an empty list and an empty string.
 */
package com.ralbevio.feature.wizard.presentation.pickappointmentduration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import appointmentduration.PickAppointmentDurationState
import dagger.hilt.android.AndroidEntryPoint
import composeview.composeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import base.initialStateExtras

@AndroidEntryPoint(Fragment::class)
class PickAppointmentDurationFragment : Hilt_PickAppointmentDurationFragment() {
    val viewModel: Lazy<PickAppointmentDurationViewModel> =
        viewModels(extrasProducer = { initialStateExtras(PickAppointmentDurationState(null, emptyList(), "")) })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = composeView { PickAppointmentDurationScreen(viewModel.value) }
}
