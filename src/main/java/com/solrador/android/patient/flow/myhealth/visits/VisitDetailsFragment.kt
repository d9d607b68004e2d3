/*
 * Shows the details of one visit. When the view is created, it loads the call using the id and
 * type from the navigation arguments. onCallDetailsSet then passes the loaded CallDetails to each
 * section controller and view. Load and record-request failures go to the shared error reporter
 * instead of being thrown. Leaving the screen first pops the navigation stack, and the activity is
 * finished only when there is nothing left to pop.
 */
package com.solrador.android.patient.flow.myhealth.visits

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.R
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.call.CallDetails
import com.solrador.android.patient.model.response.PatientProfile

class VisitDetailsFragment : BaseVisitDetailsFragment() {

    override fun onCallDetailsSet(call: CallDetails) {
        patientInstructionsController.showInstructions(call)
        prescriptionsView.setPrescriptions(call.prescriptions, call.selected_pharmacy)
        followUpController.bind(call.followup_request)
        headerController.bind(call)
        visitIntakeController.bind(call.chart)
        visitDurationController.bind(call.visitDuration)
        patientController.bind(call)
        labsController.bind(call.legacyCall)
        // Profile details are shown only once the chart has been signed.
        if (call.chart?.chart_signed == true) {
            profileView.visibility = View.VISIBLE
            // The profile arrives asynchronously. A non-null profile supplies its edited_at time;
            // otherwise the call start time in seconds is passed instead.
            viewModel.loadChartProfile(call) { profile: PatientProfile? ->
                profileController.bind(profile, if (profile != null) profile.edited_at.toInt() else call.startTimeInSeconds)
            }
        } else {
            profileView.visibility = View.GONE
        }
        documentsView.bind(call.call_id, call.callType)
        ctaController.bind(call.legacyCall)
        val cardView = ctaCardView
        // The share-with-external-provider row appears only for MD calls that have no record
        // request cached for this call_id. The request is fetched in the background, but the row
        // is shown right away without waiting for the result.
        if (call.callType == CallType.MD && accountRepository.recordRequests().get(call.call_id) == null) {
            viewModel.fetchRecordRequest(call.legacyCall) {
                ErrorHandler.ErrorReporter.report(requireContext(), it)
            }
            cardView.shareExternalPhysicianView.visibility = View.VISIBLE
            cardView.bindListItem(cardView.shareExternalPhysicianView, R.drawable.ic_share, R.string.share_visit_with_an_external_provider)
        } else {
            cardView.shareExternalPhysicianView.visibility = View.GONE
        }
    }

    override fun getVisitTitle(): String {
        return getString(R.string.visit_details_title)
    }

    override fun loadVisitDetails() {
        viewModel.trackMixpanel("VISIT DETAILS")
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadCallDetails(navArgs.callId, navArgs.callType, { setCall(it) }, {
            ErrorHandler.ErrorReporter.report(requireContext(), it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onEmptyEvent() {
        // navigateUp returns false when the graph has nothing left to pop, so the activity
        // finishes. It reports RESULT_OK only when isExternalPhysicianShared returns true.
        if (!findNavController().navigateUp()) {
            val activity = requireActivity()
            if (isExternalPhysicianShared()) {
                activity.setResult(Activity.RESULT_OK)
            }
            activity.finish()
        }
    }
}
