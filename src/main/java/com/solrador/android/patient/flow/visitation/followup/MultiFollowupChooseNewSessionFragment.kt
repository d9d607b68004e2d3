/*
 * Drives a calendar screen where the patient picks several follow-up sessions with one provider,
 * on top of BaseChooseNewSessionFragment. refreshSessions asks the view model for each day's slot
 * info and held appointments, sends analytics, and shows a dialog ending the flow when nothing can
 * be booked. Tapping an available day opens a SlotPickerDialogFragment whose chosen time goes to
 * viewModel.bookSession. Tapping a previously scheduled day or a held day shows its details
 * instead, and a held appointment can be removed from there. The selection count shown comes from
 * viewModel.sessionCount. The view model's selection is saved on detach, and is handed to the
 * detail screen by showSessionList.
 */
package com.solrador.android.patient.flow.visitation.followup

import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.visitation.BaseChooseNewSessionFragment
import com.solrador.android.patient.flow.visitation.SessionArgs
import com.solrador.android.patient.flow.visitation.followup.slots.SlotInfo
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.AppointmentTimeFormatter
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.HoldAppointmentResponse
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.lab.FollowUpRequest
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.SlotPickerDialogFragment
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.SlotPickerListener
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.utils.yearMonth
import com.robinhood.ticker.TickerView
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.util.AnnotationType
import com.solrador.android.utils.Connectivity
import com.solrador.android.util.addAnnotation
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.util.handleIntakeFlowResponse
import com.solrador.android.util.toDate
import com.solrador.android.util.toSpannableString
import java.util.HashMap

class MultiFollowupChooseNewSessionFragment : BaseChooseNewSessionFragment() {
    /**
     * Maps view ids to views under this fragment's root. It is created on first use by
     * findCachedView and emptied by clearViewCache, so a recreated view hierarchy is not served
     * views from the old one.
     */
    private var dayViewCache: HashMap<Int, View>? = null
    // the base's arguments
    private val navArgs get() = args
    /**
     * Throws on first access if the arguments carry no follow-up request. Because it is lazy, it
     * must not be read before the arguments are set.
     */
    private val followUpRequest: FollowUpRequest by lazy {
        navArgs.followUpRequest!!
    }

    /**
     * May be null; it is passed unchanged to loadSessions, while booking uses
     * viewModel.holdAppointments instead.
     */
    private val holdAppointments: Array<HoldAppointmentResponse>? by lazy {
        navArgs.holdAppointments
    }

    private val callType: CallType by lazy {
        navArgs.callType
    }

    private val defaultCount by lazy {
        1
    }


    /**
     * Its size is what refreshCountText pushes to the counter when the headers are drawn.
     */
    private val selectedSlotIds: MutableList<Long> = mutableListOf()


    /**
     * The title asks for quantity 2, so it always gets that plural form. The subheading uses the
     * given provider's name and falls back to the request's providerBio when the provider or its
     * name is null.
     */
    override fun updateHeadersAndCounters(provider: ProviderBio?) {
        (findCachedView(R.id.newSessionTitleView) as CustomFontTextView).text = context?.resources?.getQuantityText(R.plurals.choose_next_session, 2)
        val providerName = provider?.salutationAndName ?: followUpRequest.providerBio?.salutationAndName
        (findCachedView(R.id.newSessionSubheadingView) as CustomFontTextView).text = getString(R.string.followup_session_subheading, providerName)

        // Sets the counter once here; later changes arrive through the sessionCount observer in
        // observeViewModel.
        refreshCountText()

        val sessionCountView = findCachedView(R.id.calendarAppointmentFloatingLayout) as LinearLayout
        sessionCountView.visibility = View.VISIBLE
    }

    private fun refreshCountText() {
        updateAppointmentCount(selectedSlotIds.size)
    }

    /**
     * A positive count tints the counter background blue, and zero tints it light grey. PorterDuff
     * SRC paints the drawable entirely in that color. The trailing word is the quantity string for
     * count, and the ticker shows the number itself.
     */
    fun updateAppointmentCount(count: Int) {
        val containerView = findCachedView(R.id.calendarAppointmentFloatingLayout) as LinearLayout
        val colorId = if (count > 0) {
            R.color.dod_bright_blue
        } else {
            R.color.graphik_light_text_color
        }
        containerView.background.setColorFilter(ContextCompat.getColor(requireContext(), colorId), PorterDuff.Mode.SRC)
        (findCachedView(R.id.appointmentCountBodyPostTextView) as CustomFontTextView).text = resources.getQuantityString(R.plurals.session, count)
        (findCachedView(R.id.appointmentCountTextView) as TickerView).text = count.toString()
    }

    /**
     * The view model calls back with a map of day to SlotInfo, or with a generic failure, or with
     * a service status failure.
     */
    override fun refreshSessions() {
        viewModel
            .loadSessions(
                followUpRequest,
                holdAppointments,
                onAvailableAppointment = { map ->
                    var availableDays = 0
                    var previouslyScheduled = 0
                    var previouslyScheduledOther = 0
                    var unavailable = 0 //available appointment existed
                    for ((key, slotInfo) in map) {
                        // Two counters are kept. unavailable counts every AVAILABLE day in any
                        // month, and availableDays counts only those in the current month. For
                        // example, AVAILABLE days on this month's 10th and next month's 3rd give
                        // unavailable = 2 and availableDays = 1.
                        when (slotInfo.slotType()) {
                            SlotInfo.SlotType.AVAILABLE -> {
                                unavailable++
                                if (key.yearMonth == now.yearMonth) {
                                    availableDays++
                                }
                            }
                            // Both previously-scheduled kinds are summed into one analytics value.
                            // Only this kind also keeps the no-availability dialog from showing.
                            SlotInfo.SlotType.PREVIOUSLY_SCHEDULED_THIS_DAY -> {
                                previouslyScheduledOther++
                            }
                            SlotInfo.SlotType.PREVIOUSLY_SCHEDULED -> {
                                previouslyScheduled++
                            }
                            else -> {
                            }
                        }
                    }
                    viewModel
                        .trackAction(
                            "PSYCH CHOOSE FOLLOW-UP SESSIONS",
                            AnalyticsTracker.params("AVAILABLE DAYS", availableDays.toString(),
                                "PREVIOUSLY SCHEDULED SESSIONS", (previouslyScheduled + previouslyScheduledOther).toString()
                            )
                        )
                    if (unavailable == 0 && previouslyScheduledOther == 0) {
                        // Reached when there are no AVAILABLE days and no
                        // PREVIOUSLY_SCHEDULED_THIS_DAY days. A map holding only
                        // PREVIOUSLY_SCHEDULED entries still shows this dialog. The name comes
                        // from the view model's provider and may be null.
                        val providerName = viewModel.providerBio.value?.salutationAndName
                        val actionBuilder = Dialogs.create(requireActivity(), getString(R.string.looks_like_x_has_no_availability_at_this_time, providerName))
                        actionBuilder.setPositiveButton(R.string.contact_support, object : Dialogs.DialogButtonListener {
                            override fun onClick() {
                                // Online users go to message support and offline users go to help.
                                // In both cases the activity is finished afterwards, which ends
                                // the flow.
                                if (Connectivity.isOnline(requireActivity())) {
                                    Navigator.openMessageSupport(requireContext())
                                } else {
                                    Navigator.showHelp(requireContext())
                                }
                                requireActivity().finish()
                            }
                        })
                        actionBuilder.setNegativeButton(R.string.go_back_txt, object : Dialogs.DialogButtonListener {
                            override fun onClick() {
                                requireActivity().finish()
                            }
                        })
                        actionBuilder.show()
                    }
                },
                onFailure = {
                    ErrorHandler.report(this, it)
                },
                onFailureDodServiceStatus = { serviceStatus ->
                    val actionBuilder = Dialogs.create(requireActivity(), serviceStatus.title)
                    actionBuilder.setMessage(serviceStatus.body)
                    actionBuilder.setPositiveButton(R.string.ok_label, object : Dialogs.DialogButtonListener {
                        // The dialog is built non-cancelable, so this button, which finishes the
                        // activity, is the only way out of it.
                        override fun onClick() {
                            requireActivity().finish()
                        }
                    })
                    actionBuilder.setCancelable(false)
                    actionBuilder.build().show()
                }
            )
    }

    /**
     * Uses custodialMemberId only when it converts to a positive Int; null, zero or negative
     * values fall back to the session manager's member id. The view model's current selection is
     * saved every time the fragment detaches, before super.onDetach runs.
     */
    override fun onDetach() {
        val memberId = followUpRequest.custodialMemberId
            ?.toInt()
            ?.takeIf { it > 0 }
            ?: sessionManager.memberId
        viewModel.saveFollowUp(followUpRequest.callType, viewModel.selectedAppointments, memberId)
        super.onDetach()
    }

    /**
     * Logs how many appointments are selected, then opens the multi-appointment detail screen.
     */
    override fun showSessionList() {
        viewModel.trackAction(
            "PSYCH CHOOSE FOLLOW-UP ACTION",
            AnalyticsTracker.params("ACTION", "ADD APPOINTMENTS", "NUMBER SESSIONS", viewModel.selectedAppointments.size.toString())
        )
        val providerName = viewModel.providerBio.value?.name
        // Carries the view model's current providerBio, which may be newer than the one in the
        // original request, to the next screen.
        val requestWithoutSlot = followUpRequest.copy(providerBio = viewModel.providerBio.value)
        // toTypedArray copies the selected holds into a new array when the arguments are built.
        // Clearing the selection after navigate therefore does not empty what was passed. slotId
        // is -1 when no slot is selected.
        findNavController().navigate(
            R.id.multipleScheduleAppointmentVisitDetailFragment,
            SessionArgs(
                holdAppointments = viewModel.selectedAppointments.values.toTypedArray(),
                followUpRequest = requestWithoutSlot,
                providerName = providerName,
                callType = callType,
                slotId = if (viewModel.hasSelectedSlots) viewModel.selectedSlotId() else -1
            ).toBundle()
        )
        viewModel.clearSelection()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observing with viewLifecycleOwner stops the updates once the view is destroyed, so
        // findCachedView is not hit for a dead view.
        viewModel.sessionCount.observe(viewLifecycleOwner, Observer { count ->
            updateAppointmentCount(count)
        })
    }

    /**
     * Only two slot types react here. Days of any other type, and days with no slot info, do
     * nothing.
     */
    override fun onDaySelected(day: CalendarDay) {
        val slotInfo = viewModel.daySlots[day.date]
        val isExistingAppointment = slotInfo?.slotType() == SlotInfo.SlotType.PREVIOUSLY_SCHEDULED_THIS_DAY
        when {
            isExistingAppointment -> {
                val appointment = viewModel.dayAppointments[day.date]
                // If no appointment is stored for the day, the window is formatted from time 0
                // with a length of 25.
                val dateText = AppointmentTimeFormatter.formatWindow(appointment?.appointment_time ?: 0, appointment?.appointmentLength ?: 25)
                val alert = Dialogs.createWithTitle(requireActivity(), R.string.previously_scheduled_appointment_for_this_day_title)
                val message = buildPreviouslyScheduledText(dateText)
                alert.setMessage(message.toSpannableString(requireContext()))
                alert.setNegativeButton(R.string.go_back_txt, {})
                alert.show()
                viewModel.trackActionValue(
                    "PSYCH CHOOSE FOLLOW-UP ACTION",
                    "PREVIOUSLY SCHEDULED SESSION"
                )
            }
            // An available day opens the slot picker. The listener is attached first, and the
            // picker is shown further down only if the day has slot ids.
            slotInfo?.slotType() == SlotInfo.SlotType.AVAILABLE -> {//date picker
                val datePicker = SlotPickerDialogFragment()
                datePicker.setOnSlotSelectedListener(object : SlotPickerListener {
                    override fun onSlotsSelected(options: Array<Any>) {
                        // Only the first option is used, as the chosen time. first() throws on an
                        // empty array, and the cast fails if that option is not an Int.
                        val selected = options.first() as Int
                        viewModel.bookSession(
                            date = day.date,
                            memberId = viewModel.memberId,
                            followUpRequest = followUpRequest,
                            holdAppointments = viewModel.holdAppointments,
                            time = selected,
                            onAppointmentSuccess = {
                                handleIntakeFlowResponse(requireContext(),
                                    it,
                                    DialogHelper,
                                    {},
                                    {},
                                    {})
                            },
                            onFail = {
                                ErrorHandler.report(this@MultiFollowupChooseNewSessionFragment, it)
                            })
                        // Logged right after bookSession is called, whatever its outcome turns out
                        // to be.
                        viewModel.trackAction(
                            "PSYCH CHOOSE FOLLOW-UP ACTION",
                            AnalyticsTracker.single("SESSION ACTION", "SELECT")
                        )
                    }

                    override fun onSelectionCancelled() {
                        viewModel.trackAction(
                            "PSYCH CHOOSE FOLLOW-UP ACTION",
                            AnalyticsTracker.single("SESSION ACTION", "CANCEL")
                        )
                    }
                })
                // Keeps only slot ids whose toDate matches the tapped day, so an id that maps to
                // another date is dropped. The result is null if the day has no slot info.
                val slotIds = viewModel.daySlots[day.date]
                    ?.slotIds()
                    ?.filter { it.toDate() == day.date }
                    ?.toIntArray()
                // When no ids are left, no picker appears and no analytics are sent. When ids
                // remain, they are passed to the picker in ascending order.
                if (slotIds?.isNotEmpty() == true) {
                    datePicker.arguments = SlotPickerDialogFragment.createArguments(slotIds.sortedArray())
                    datePicker.show(parentFragmentManager, "appointmentSlotPickerFragment")

                    viewModel.trackActionValue(
                        "PSYCH CHOOSE FOLLOW-UP ACTION",
                        "SELECT DAY"
                    )
                }
            }
        }
    }

    /**
     * Only records analytics here; limiting the month navigation is left to the base class.
     */
    override fun onNextMonthLimitReached() {
        viewModel.trackActionValue(
            "PSYCH CHOOSE FOLLOW-UP ACTION",
            "NEXT AVAILABLE MONTH"
        )
    }

    override fun onPreviousMonthLimitReached() {
        viewModel.trackActionValue(
            "PSYCH CHOOSE FOLLOW-UP ACTION",
            "PREVIOUS AVAILABLE MONTH"
        )
    }

    /**
     * Shows the held appointment's time window with Remove and Go Back buttons. The view of the
     * dialog is logged as soon as it is shown.
     */
    override fun onHeldDaySelected(appointment: HoldAppointmentResponse, day: CalendarDay) {
        val dateText = AppointmentTimeFormatter.formatWindow(appointment.appointment_time, appointment.appointmentLength)
        val alert = Dialogs.createWithTitle(requireActivity(), R.string.previously_scheduled_appointment_for_this_session_title)

        val message = buildSessionDetailText(dateText)
        alert.setMessage(message.toSpannableString(requireContext()))
        alert.setPositiveButton(R.string.remove_appointment, object : Dialogs.DialogButtonListener {
            override fun onClick() {
                // The member id is resolved the same way as in onDetach: a positive custodial id,
                // otherwise the session manager's.
                val memberId = followUpRequest.custodialMemberId
                    ?.toInt()
                    ?.takeIf { it > 0 }
                    ?: sessionManager.memberId
                // Removal goes through the view model for this day and hold. Only failures come
                // back here, where they are reported.
                viewModel.removeAppointment(day.date, appointment, memberId) { e ->
                    ErrorHandler.report(this@MultiFollowupChooseNewSessionFragment, e)
                }
                viewModel.trackAction(
                    "PSYCH CHOOSE FOLLOW-UP ACTION",
                    AnalyticsTracker.single("PREVIOUSLY SELECTED SESSION ACTION", "REMOVE")
                )
            }
        })
        alert.setNegativeButton(R.string.go_back_txt, object : Dialogs.DialogButtonListener {
            override fun onClick() {
                viewModel.trackAction(
                    "PSYCH CHOOSE FOLLOW-UP ACTION",
                    AnalyticsTracker.single("PREVIOUSLY SELECTED SESSION ACTION", "GO BACK")
                )
            }
        })
        alert.show()
        viewModel.trackActionValue(
            "PSYCH CHOOSE FOLLOW-UP ACTION",
            "PREVIOUSLY SELECTED SESSION"
        )
    }

    /**
     * The uppercased label is followed by a body that starts with a newline, which puts the time
     * window on the line below. A blank line then separates the window from the explanation text.
     */
    private fun buildPreviouslyScheduledText(dateText: String): CharSequence {
        val label = getString(R.string.appointment_details).uppercase().addAnnotation(AnnotationType.LABEL)
        val message = "\n"
            .plus(dateText)
            .plus("\n\n")
            .plus(getString(R.string.previously_scheduled_appointment_for_this_day_msg))
            .addAnnotation(AnnotationType.BODY)

        return TextUtils.concat(label, message)
    }

    /**
     * Same layout as buildPreviouslyScheduledText, but without the explanation paragraph.
     */
    private fun buildSessionDetailText(dateText: String): CharSequence {
        val label = getString(R.string.appointment_details).uppercase().addAnnotation(AnnotationType.LABEL)
        val message = "\n"
            .plus(dateText)
            .addAnnotation(AnnotationType.BODY)

        return TextUtils.concat(label, message)
    }

    override fun clearViewCache() {
        dayViewCache?.clear()
    }

    /**
     * If the fragment has no view, it returns null and caches nothing. A null result from
     * findViewById is stored, but the null check means the next call looks it up again.
     */
    override fun findCachedView(viewId: Int): View? {
        if (dayViewCache == null) {
            dayViewCache = hashMapOf()
        }
        var view = dayViewCache!![viewId]
        if (view == null) {
            val parentView = getView() ?: return null
            view = parentView.findViewById<View>(viewId)
            dayViewCache!![viewId] = view
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, so the next view starts with an empty cache.
        clearViewCache()
    }
}
