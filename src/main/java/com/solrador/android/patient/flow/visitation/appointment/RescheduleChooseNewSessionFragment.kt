/*
 * Lets the user pick a new time when rescheduling a visit, with the original start time shown in
 * the header. refreshSessions asks the view model whether the call can be rescheduled; no
 * availability, too-late and service-status results each show a blocking dialog that ends the
 * activity. Tapping a held day opens a slot picker limited to that day's slots, reserves the
 * chosen one, and then opens the verify screen with the view model's selected holds. Whatever
 * holds are selected are released when the fragment detaches, and looked-up views are cached by id
 * until the view is destroyed.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.visitation.AppointmentVisitDetailArgs
import com.solrador.android.patient.flow.visitation.BaseChooseNewSessionFragment
import com.solrador.android.patient.flow.visitation.followup.slot.SlotInfo
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.AppointmentTimeFormatter
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.HoldAppointmentResponse
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.SlotPickerDialogFragment
import com.solrador.android.patient.widget.view.SlotPickerListener
import com.kizitonwose.calendarview.model.CalendarDay
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.util.AnnotationType
import com.solrador.android.utils.Connectivity
import com.solrador.android.util.StringUtils
import com.solrador.android.util.toSpannableString
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

class RescheduleChooseNewSessionFragment : BaseChooseNewSessionFragment() {

    private var viewCache: HashMap<Int, View>? = null
    /**
     * Puts the heading and the original time on separate lines in the subheading; the provider
     * argument is not read.
     */
    override fun updateHeadersAndCounters(@Suppress("UNUSED_PARAMETER") provider: ProviderBio?) {
        (findCachedView(R.id.newSessionTitleView) as CustomFontTextView).text = getString(R.string.select_new_date_and_time)
        val heading = getString(R.string.original_appointment_time)
        val headingSpan = StringUtils.buildStyled(heading,
                Pair(AnnotationType.COLOR, R.color.graphik_light_text_color),
                Pair(AnnotationType.LABEL, null))

        // Falls back to 0 when the call or its appointment time is null.
        val originalTime = AppointmentTimeFormatter.formatStartTime(call?.appointmentTime ?: 0)
        (findCachedView(R.id.newSessionSubheadingView) as CustomFontTextView).apply {
            text = TextUtils.concat(headingSpan, "\n", originalTime).toSpannableString(requireContext())
        }
        (findCachedView(R.id.calendarAppointmentFloatingLayout) as LinearLayout).apply {
            // The floating calendar layout is hidden on this screen.
            visibility = View.GONE
        }
    }

    /**
     * Both values come from the navigation arguments, read once on first use.
     */
    private val call by lazy { args.call }
    private val holds by lazy { args.holds }

    override fun refreshSessions() {
        // Each dialog is non-cancelable, so the user has to press a button, and every button
        // finishes the host activity.
        viewModel.checkReschedulable(call, holds,
                onCompleted = {
                    Dialogs.builder(requireActivity(),
                            getString(R.string.x_has_no_future_availability, call?.providerBio?.salutationAndName))
                            .apply {
                                setMessage(R.string.reschedule_no_future_availability_dialog_body)
                                setPositiveButton(R.string.go_back_txt, object : Dialogs.DialogButtonListener {
                                    override fun onClick() {
                                        requireActivity().finish()
                                    }
                                })
                                setNegativeButton(R.string.contact_support, object : Dialogs.DialogButtonListener {
                                    override fun onClick() {
                                        // With a connection, support opens in the app; otherwise
                                        // the support phone number is called.
                                        if (Connectivity.isConnected(requireActivity())) {
                                            Navigator.openSupport(requireContext())
                                        } else {
                                            Navigator.callSupport(requireContext(), accountRepository.supportPhoneNumber)
                                        }
                                        requireActivity().finish()
                                    }
                                })
                                setCancelable(false)
                                create().show()
                            }
                },
                onTooLate = {
                    Dialogs.builder(requireContext(), R.string.too_late_to_reschedule_dialog_title)
                            .apply {
                                // Integer division truncates to whole hours, so 90 minutes shows
                                // as 1 and 1439 as 23.
                                val windowHours = viewModel.getRescheduleWindowMinutes(call) / 60
                                setMessage(getString(R.string.too_late_to_reschedule_dialog_body, windowHours))
                                setPositiveButton(R.string.go_back_txt, object : Dialogs.DialogButtonListener {
                                    override fun onClick() {
                                        requireActivity().finish()
                                    }
                                })
                                setCancelable(false)
                                create().show()
                            }
                },
                onFailure = { throwable ->
                    ErrorHandler.ErrorReporter.report(this@RescheduleChooseNewSessionFragment, throwable)
                },
                onCannotRefresh = { serviceStatus ->
                    Dialogs.builder(requireActivity(), serviceStatus.title)
                            .apply {
                                setMessage(serviceStatus.body)
                                setPositiveButton(R.string.ok_label, object : Dialogs.DialogButtonListener {
                                    override fun onClick() {
                                        requireActivity().finish()
                                    }
                                })
                                setCancelable(false)
                                create().show()
                            }
                })
    }

    override fun onHeldDaySelected(appointment: HoldAppointmentResponse, day: CalendarDay) {

    }


    // slot picker
    private val slotPickerTag = "appointmentSlotPickerFragment"

    /**
     * Holds are released for the custodial member id, else the member id, else 0, before the base
     * detaches.
     */
    override fun onDetach() {

        (call?.custodialMemberId ?: call?.memberId ?: 0)
                .let { patientId ->
                    viewModel.releaseHolds(call?.callType, viewModel.selectedHolds, patientId)
                }
        super.onDetach()
    }

    override fun showSessionList() {
        // Sends the values of selectedHolds as an array, together with the call.
        findNavController().navigate(
                R.id.rescheduleAppointmentVisitDetailFragment,
                AppointmentVisitDetailArgs(holds = viewModel.selectedHolds.values.toTypedArray(), call = call).toBundle()
        )
    }

    override fun onDaySelected(day: CalendarDay) {

        // Days with no entry in slotsByDay do nothing, and only Held days open the picker.
        viewModel.slotsByDay[day.date]?.let {
            when (it.slotType) {
                SlotInfo.SlotType.Held -> {

                    val dialog = SlotPickerDialogFragment()
                    dialog.setOnSlotSelectedListener(object : SlotPickerListener {
                        override fun onSlotsSelected(slotIds: Array<Any>) {
                            // Only the first selected id is used, and it must be an Int.
                            val slotId = slotIds.first() as Int
                            viewModel.trackAction("SELECT DAY", AnalyticsTracker.paramsOf("SESSION ACTION", "SELECT"))
                            // On success the flow moves on to the verify screen; on error it is
                            // reported and the user stays on the picker.
                            viewModel.reserveSlot(day.date, call, slotId,
                                    onSuccess = {
                                        showSessionList()
                                    },
                                    onError = {
                                        ErrorHandler.ErrorReporter.report(this@RescheduleChooseNewSessionFragment, it)
                                    })
                        }

                        override fun onSelectionCancelled() {
                            viewModel.trackAction("SELECT DAY", AnalyticsTracker.paramsOf("SESSION ACTION", "CANCEL"))
                        }
                    })
                    // Only the slots that fall on the tapped day are offered.
                    val slotIds = viewModel.slotsByDay[day.date]?.slotIds?.filter { slotId ->
                            Instant.ofEpochSecond(slotId.toLong()).atZone(ZoneId.systemDefault()).toLocalDate() == day.date
                        }?.toIntArray()

                    // If no slot survives the filter, no dialog is shown; the ids are passed in
                    // ascending order.
                    if (slotIds?.isNotEmpty() == true) {
                        dialog.arguments = SlotPickerDialogFragment.createArguments(slotIds.sortedArray())
                        dialog.show(requireFragmentManager(), slotPickerTag)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onNextMonthLimitReached() {
        // Only logged; the base decides what happens at the month limits.
        viewModel.trackRescheduleAppointmentAction("NEXT AVAILABLE MONTH")
    }

    override fun onPreviousMonthLimitReached() {
        viewModel.trackRescheduleAppointmentAction("PREVIOUS AVAILABLE MONTH")
    }

    override fun finishHost() {
        // The back action is tracked before the base finishes the host.
        viewModel.trackRescheduleAppointmentAction("BACK")
        super.finishHost()
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Same lookup as the other screens: non-null views are cached, misses are searched again, and
     * null comes back while there is no view.
     */
    override fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()

        var view = viewCache!![id]

        return if (view == null) {
            view = this.view?.findViewById(id)
            if (view != null) viewCache!![id] = view
            return view
        } else view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here keeps later lookups from returning views of the destroyed layout.
        clearViewCache()
    }
}
