/*
 * Shows the sessions the patient holds for a follow-up visit, lets them remove a hold or add
 * another, and continues to a confirmation page. Adapter callbacks set up in setupViews route row
 * actions to showRemoveDialog and addAdditionalSession. Removing a hold goes through removeHold,
 * and only on success is it dropped from the base's appointments list and the adapter refreshed.
 * Adding a session, or removing the last one, navigates to the choose-new-session page with the
 * current holds and then clears the local list. The request, provider name and session limit are
 * read lazily from the base view model on first use.
 */
package com.solrador.android.patient.flow.visitation.followup

import android.text.TextUtils
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.visitation.BaseScheduleAppointmentVisitDetailFragment
import com.solrador.android.patient.flow.visitation.VisitDetailArgs
import com.solrador.android.patient.flow.visitation.followup.adapter.FollowUpSessionsAdapter
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.AppointmentTimeFormatter
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.HoldAppointmentResponse
import com.solrador.android.patient.model.lab.FollowUpRequest
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.util.AnnotationType
import com.solrador.android.util.addAnnotation
import com.solrador.android.util.toSpannableString
import java.util.Locale

class MultipleScheduleAppointmentVisitDetailFragment : BaseScheduleAppointmentVisitDetailFragment() {
    // the base's arguments, view model and held sessions under this page's names
    private val viewModel get() = argsViewModel
    private val tracker get() = appointmentViewModel
    /**
     * Wraps the base's appointments list; remove also resets the adapter's items, so the rows
     * shown stay in step with the held sessions.
     */
    private val selection = object {
        val selected get() = appointments
        fun remove(hold: HoldAppointmentResponse) = appointments.remove(hold).also { adapter.setItems(appointments) }
    }

    override val titleText: String get() {
        // Prefers the provider bio's salutation and name, falling back to providerName, which may
        // itself be null.
        return getString(
            R.string.verify_next_session_title,
            request.providerBio?.salutationAndName ?: providerName
        )
    }

    override val subHeadingText: String get() {
        return getString(R.string.verify_next_session_sub_heading)
    }

    override val buttonText: String get() {
        return getString(R.string.continue_to_payment)
    }

    override fun setupViews() {
        adapter = FollowUpSessionsAdapter(
            {
                showRemoveDialog(it)
            },
            {
                addAdditionalSession()
            }
        )
    }

    override fun onDetach() {
        // Reports the held sessions before the base class tears down.
        tracker.trackSelection(selection.selected)
        super.onDetach()
    }

    override fun onScheduleClicked() {
        // Copies the held sessions into an array, passing null for the second argument, and the
        // request to the confirmation page; the tracked count is then read from the same list.
        findNavController().navigate(R.id.multipleAppointmentConfirmPageFragment,
            AppointmentViewModel(selection.selected.toTypedArray(), null, request).toBundle())

        tracker.trackEvent("PSYCH VERIFY NEXT SESSIONS", AnalyticsTracker.propertiesOf(
            "ACTION", "CONTINUE TO PAYMENT",
            "NUMBER SESSIONS", "${selection.selected.size}"))
    }

    fun openChooseNewSession() {
        findNavController().navigate(
            R.id.multiFollowupChooseNewSessionFragment, VisitDetailArgs(
                request = request,
                callType = CallType.PSYCH,
                holds = selection.selected.toTypedArray()
            ).toBundle(), NavOptions.Builder().apply {
                // Pops this page off the back stack inclusively, so going back from the choose
                // page does not return here; single top avoids stacking a second copy of the
                // destination.
                setPopUpTo(R.id.multipleScheduleAppointmentVisitDetailFragment, true)
                setLaunchSingleTop(true)
            }.build()
        )

        // Clears only after the holds were copied into the bundle's array, so the next page still
        // receives them while this page's list starts empty.
        selection.selected.clear()
    }

    override fun loadAppointments() {
        tracker.trackMixpanel("PSYCH VERIFY NEXT SESSIONS")
    }

    fun addAdditionalSession() {
        // A negative limit means no cap; with maxSessions 3 and 3 sessions held the dialog shows
        // instead of navigating, and with maxSessions 0 it shows every time.
        if (maxSessions >= 0 && selection.selected.size >= maxSessions) {
            Dialogs.create(requireActivity(), R.string.maximum_number_session_selected_title)
                .apply {
                    setMessage(
                        getString(
                            R.string.maximum_number_session_selected_body,
                            maxSessions
                        )
                    )
                    // The OK button takes no action of its own.
                    setPositiveButton(R.string.okay, EmptyButtonListener)
                }.show()

        } else {
            openChooseNewSession()

            tracker.trackAction("PSYCH VERIFY NEXT SESSIONS", "ADD ADDITIONAL")
        }
    }

    fun showRemoveDialog(response: HoldAppointmentResponse) {
        val formattedTime = AppointmentTimeFormatter.formatWindow(
            response.appointment_time,
            response.appointmentLength
        )

        // The confirm button releases the hold, and both buttons log which choice was made.
        Dialogs.create(requireActivity(), R.string.remove_this_appointment_title)
            .apply {
                setMessage(
                    buildDateHeader(formattedTime)
                        .toSpannableString(requireContext())
                )
                setPositiveButton(
                    R.string.remove_appointment,
                    object : Dialogs.DialogButtonListener {
                        override fun onClick() {
                            removeAppointment(response)

                            tracker.trackEvent(
                                "PSYCH VERIFY NEXT SESSIONS",
                                AnalyticsTracker.propertyOf("REMOVE ACTION", "REMOVE APPT")
                            )
                        }
                    })
                setNegativeButton(R.string.go_back_txt, object : Dialogs.DialogButtonListener {
                    override fun onClick() {
                        tracker.trackEvent(
                            "PSYCH VERIFY NEXT SESSIONS",
                            AnalyticsTracker.propertyOf("REMOVE ACTION", "GO BACK")
                        )
                    }
                })
            }.show()

        // Logged as soon as the dialog opens, whichever button is later pressed.
        tracker.trackAction("PSYCH VERIFY NEXT SESSIONS", "REMOVE")
    }

    private object EmptyButtonListener : Dialogs.DialogButtonListener {
        override fun onClick() {

        }
    }

    /**
     * Joins an upper-cased label and the date on a new line, annotating each part so
     * toSpannableString can style them differently.
     */
    private fun buildDateHeader(dateText: String): CharSequence {
        return TextUtils.concat(
            getString(R.string.appointment_details).uppercase(Locale.getDefault()).addAnnotation(AnnotationType.LABEL),
            "\n$dateText".addAnnotation(AnnotationType.BODY)
        )
    }

    private fun removeAppointment(response: HoldAppointmentResponse) {
        // The list changes only after the hold is released; on failure it stays as is and the
        // error is reported. Emptying the list sends the patient to pick a new session.
        tracker.removeHold(response, onSuccess = {
            selection.remove(response)

            if (selection.selected.size <= 0) {
                openChooseNewSession()
            }
        }, onFailure = {
            ErrorHandler.report(this, it)
        })
    }

    private val request: FollowUpRequest by lazy {
        // Throws on first access if the view model has no follow-up request.
        viewModel.followUpRequest!!
    }

    private val providerName: String? by lazy {
        viewModel.providerName
    }

    private val maxSessions: Int by lazy {
        viewModel.maxSessions
    }

    // Falls back to the profile's user id when the request has no positive custodial member id
    private val custodialMemberId: Int by lazy {
        val responseMemberId = request.custodialMemberId
        if (responseMemberId != null && responseMemberId > 0) {
            responseMemberId
        } else sessionManager.userId
    }

}
