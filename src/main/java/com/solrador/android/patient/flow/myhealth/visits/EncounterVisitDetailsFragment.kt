/*
 * Shows an encounter's visit details. On every resume it reads call details from the navigation
 * arguments, hides most of the base screen's cards, and binds only the header, patient
 * instructions and patient views.
 */
package com.solrador.android.patient.flow.myhealth.visits

import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.base.trackMixpanel
import com.solrador.android.patient.model.call.CallDetails

class EncounterVisitDetailsFragment : BaseVisitDetailsFragment() {

  override fun getVisitTitle(): String = getString(R.string.visit_details_title)

  override fun onCallDetailsSet(call: CallDetails) {
    ctaCardView.visibility = View.GONE
    labsCardView.visibility = View.GONE
    documentsView.visibility = View.GONE
    followUpView.visibility = View.GONE
    visitIntakeView.visibility = View.GONE
    profileView.visibility = View.GONE
    prescriptionsView.visibility = View.GONE
    visitDurationView.visibility = View.GONE

    headerController.bind(call)
    patientInstructionsController
        .show(call, false)
    patientController.bind(call)
  }

  override fun loadVisitDetails() {
    // Loading only sends an analytics event, because the data comes from navArgs in onResume
    // instead.
    trackMixpanel(viewModel, "VISIT DETAILS")
  }

  override fun onResume() {
    super.onResume()

    // Throws if encounters is missing from the navigation arguments.
    onCallDetailsSet(navArgs.encounters!!.getCallDetails())
  }
}
