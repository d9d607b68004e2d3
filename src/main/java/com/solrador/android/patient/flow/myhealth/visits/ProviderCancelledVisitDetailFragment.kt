/*
 * Displays a visit the provider cancelled. onViewCreated asks the view model for the call details
 * and passes a successful result to setCall from the base class. onCallDetailsSet hides every
 * section except the header, the patient view and the call-to-action card. The card shows the
 * cancellation reason, a message-support link and, when requested, a reschedule option. Reschedule
 * runs through an activity-result launcher whose callback either opens the new appointment or
 * hides the option.
 */
package com.solrador.android.patient.flow.myhealth.visits

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.solrador.android.patient.R
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.MessageSupportHelper
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.call.CallDetails
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import com.solrador.android.common.util.ServiceStatusDialogs

class ProviderCancelledVisitDetailFragment : BaseVisitDetailsFragment() {

	/**
	 * Lazy, so requireContext runs only on first use in setupRescheduleIcon, after the fragment is
	 * attached.
	 */
	private val accentColor by lazy {
		ServiceStatusDialogs.createIconStyle(requireContext(), R.color.sexy_pink)
	}

	// A returned appointment id opens its pre-appointment screen; otherwise the reschedule option is hidden.
	private val rescheduleLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) { result ->
		if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
		// Runs for every OK result, before the data check, so an OK result with no intent or id
		// still counts as a reschedule.
		accountRepository.onAppointmentRescheduled()
		val data = result.data ?: return@registerForActivityResult
		// A missing extra reads as 0 and takes the else branch; an id of 42 opens its
		// pre-appointment screen, while 0 only hides the reschedule row.
		val appointmentId = data.getIntExtra("appointment_extras", 0)
		if (appointmentId > 0) {
			val appointmentActivity = requireActivity()
			appointmentActivity.startActivity(Navigator.preAppointmentIntent(requireContext(), appointmentId, navArgs.callType.toProviderType(), false))
			// Finishing after the start takes this cancelled-visit screen off the back stack.
			appointmentActivity.finish()
		} else {
			ctaCardView.rescheduleContainer.visibility = View.GONE
		}
	}

	private fun setupRescheduleIcon(rescheduleContainer: View) {
		val rescheduleIconContainer = rescheduleContainer.findViewById<FrameLayout>(R.id.visit_details_reschedule_icon_layout)
		val rescheduleIcon = rescheduleContainer.findViewById<ImageView>(R.id.visit_details_reschedule_icon)
		// Uses the view lifecycle scope, so any styling work stops when the view is destroyed.
		ServiceStatusDialogs.applyIconStyle(rescheduleIcon, viewLifecycleOwner.lifecycleScope, accentColor, rescheduleIconContainer, null)
	}

	override fun getVisitTitle(): String = getString(R.string.cancelled_visit_details)

	override fun onCallDetailsSet(call: CallDetails) {
		labsCardView.visibility = View.GONE
		documentsView.visibility = View.GONE
		followUpView.visibility = View.GONE
		visitIntakeView.visibility = View.GONE
		profileView.visibility = View.GONE
		prescriptionsView.visibility = View.GONE
		visitDurationView.visibility = View.GONE
		patientInstructionsView.visibility = View.GONE

		ctaCardView.run {
			visibility = View.VISIBLE
			schFollowUpContainer.visibility = View.GONE
			favDoctorContainer.visibility = View.GONE
			receiptContainer.visibility = View.GONE
			shareExternalPhysicianView.visibility = View.GONE
			// The icon and the click listener are still set up when the row is hidden.
			rescheduleContainer.visibility = if (call.reschedule_requested) View.VISIBLE else View.GONE
			setupRescheduleIcon(rescheduleContainer)
			rescheduleContainer.setOnClickListener {
				// The outcome arrives in rescheduleLauncher's callback.
				rescheduleLauncher.launch(Navigator.rescheduleIntent(requireContext(), call.legacyCall, call.callType))
			}

			ctaBodyTextView.apply {
				visibility = View.VISIBLE
				text = call.cancellation_reason_copy
			}
			messageSupportContainer.apply {
				visibility = View.VISIBLE
				setOnClickListener {
					// "VISIT DETAILS" is the source label passed to the support helper.
					MessageSupportHelper.openMessageSupport(requireContext(), dataStoreHelper, analytics, "VISIT DETAILS")
				}
			}
		}

		visitDetailsHeaderView.visibility = View.VISIBLE
		headerController.bind(call)

		patientView.visibility = View.VISIBLE
		patientController.bind(call)
	}

	override fun loadVisitDetails() {
		// Only records the analytics event; the details themselves are loaded in onViewCreated.
		viewModel.trackEvent("VISIT DETAILS", AnalyticsTracker.propertiesOf("TYPE", "CANCELLED"))
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Errors go to ErrorReporter, and nothing is rendered for them.
		viewModel.loadCallDetails(
			navArgs.callId, navArgs.callType, { call: CallDetails ->
				setCall(call)
			}, { error: Throwable ->
				ErrorReporter.handle(requireContext(), error)
			}
		)
	}

}
