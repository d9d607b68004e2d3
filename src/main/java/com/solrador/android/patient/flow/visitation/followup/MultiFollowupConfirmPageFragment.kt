/*
 * Runs the last step of a multi-appointment follow-up booking: it shows the held appointments in
 * time order, hands the confirmed calls to FollowUpSchedulingViewModel and then shows either an
 * "all set" dialog or an error dialog. Most data comes from the navigation arguments, which hold
 * the held appointments and the FollowUpRequest that the base class's getters read. On success it
 * stores the earliest call id, refreshes the account and appointments, and reports the booking to
 * the presenter. On failure it lists each failed window and allows one retry before a final
 * dialog. Several dialog buttons change their label or appear at all depending on whether the host
 * activity is PostVisitFollowUpActivity.
 */
package com.solrador.android.patient.flow.visitation.followup

import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.flow.visitation.followup.scheduling.FollowUpSchedulingViewModel
import com.solrador.android.patient.misc.AppointmentTimeFormatter
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.HoldAppointmentResponse
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.model.lab.FollowUpRequest
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontTextView

class MultiFollowupConfirmPageFragment : BaseConfirmAppointmentPageFragment() {
    private val navArgs: AppointmentViewModel by navArgs()

    /**
     * Sorted once, on first access, by appointment_time from earliest to latest; every getter that
     * needs "the first appointment" depends on this order.
     */
    private val sortedHoldAppointments: List<HoldAppointmentResponse> by lazy {
        navArgs.appointments.sortedWith(AppointmentTimeComparator())
    }

    /**
     * Throws on first access if the navigation arguments carry no follow-up request, so every
     * getter that reads from it has the same precondition.
     */
    private val followUpRequest: FollowUpRequest by lazy {
        navArgs.followUpRequest!!
    }

    /**
     * Because this is lazy, iconResId is read only after construction has finished, so it is
     * already set even though it is declared below.
     */
    private val viewModel: FollowUpSchedulingViewModel by lazy {
            ViewModelProvider(this, ViewModelFactory {
                FollowUpSchedulingViewModel(iconResId)
            }).get(FollowUpSchedulingViewModel::class.java)
    }

    // the all-set dialog's icon
    private val iconResId = R.drawable.ic_success_checkmark_16dp

    // Scheduling failures offer one retry before the final error dialog.
    private var retryCount = 1

    /**
     * The host activity is found by comparing simple class names, not class identity. The button
     * is added only outside PostVisitFollowUpActivity; it logs out through onLogout and then
     * closes the flow.
     */
    private fun addViewAppointmentsButton(builder: Dialogs.AlertDialogBuilder) {
        if (requireActivity()::class.java.simpleName != PostVisitFollowUpActivity::class.java.simpleName) {
            builder.setSecondaryButton(
                    R.string.all_set_appt_button_text,
                    object : Dialogs.DialogButtonListener {
                        override fun onClick() {
                            presenter.trackAction(
                                    "FOLLOW-UP SUCCESS ACTION",
                                    "VIEW MY APPOINTMENTS"
                            )
                            onLogout()
                            closeFlow()
                        }
                    }
            )
        }
    }

    /**
     * Both branches track the same action and finish with RESULT_BOOKED. They differ only in the
     * button label, which is "continue" inside PostVisitFollowUpActivity and "finish" elsewhere.
     */
    private fun addContinueButton(builder: Dialogs.AlertDialogBuilder) {
        if (requireActivity()::class.java.simpleName == PostVisitFollowUpActivity::class.java.simpleName) {
            builder.setPrimaryButton(
                    R.string.text_continue,
                    object : Dialogs.DialogButtonListener {
                        override fun onClick() {
                            presenter.trackAction(
                                    "FOLLOW-UP SUCCESS ACTION",
                                    "CONTINUE"
                            )
                            onFinishWithResult(FollowUpSchedulerActivity.RESULT_BOOKED)
                            closeFlow()
                        }
                    }
            )
        } else {
            builder.setPrimaryButton(
                    R.string.finish,
                    object : Dialogs.DialogButtonListener {
                        override fun onClick() {
                            presenter.trackAction(
                                    "FOLLOW-UP SUCCESS ACTION",
                                    "CONTINUE"
                            )
                            onFinishWithResult(FollowUpSchedulerActivity.RESULT_BOOKED)
                            closeFlow()
                        }
                    }
            )
        }
    }

    /**
     * Added only outside PostVisitFollowUpActivity. It opens home, then visit history, then the
     * bundled prepare-for-your-visit page, in that order, before closing the flow.
     */
    private fun addPrepareButton(builder: Dialogs.AlertDialogBuilder) {
        if (requireActivity()::class.java.simpleName != PostVisitFollowUpActivity::class.java.simpleName) {
            builder.setTertiaryButton(
                    R.string.dialog_all_set_tertiary_text,
                    object : Dialogs.DialogButtonListener {
                        override fun onClick() {
                            presenter.trackAction(
                                    "FOLLOW-UP SUCCESS ACTION",
                                    "PREPARE"
                            )
                            Navigator.openHome(requireContext(), null)
                            Navigator.openVisitHistory(requireContext())
                            Navigator.openWebPage(
                                    requireContext(),
                                    getString(R.string.dialog_all_set_tertiary_text),
                                    "file:///android_asset/content/prepare_for_your_visit.html"
                            )
                            closeFlow()
                        }
                    }
            )
            // Shows the tertiary button without emphasis next to the primary and secondary
            // buttons.
            builder.setTertiaryEmphasized(false)
        }
    }

    /**
     * Changes the inflated layout only when a non-empty fee string is given and the care type is
     * BH_APPOINTMENT; in every other case the layout's own title and body stay. For example, count
     * 3 picks the plural title form for 3, and the fee string is filled into the body.
     */
    private fun createAllSetDialogView(
        careType: CareType,
        count: Int,
        segmentPrice: String?
    ): View {
        val view = View.inflate(requireContext(), R.layout.dialog_all_set, null)

        if (!segmentPrice.isNullOrEmpty()) {
            view.findViewById<CustomFontTextView>(R.id.dialog_all_set_body)
                .setLineSpacing(2f, 1.2f)

            when (careType) {
                CareType.BH_APPOINTMENT -> {
                    view.findViewById<CustomFontTextView>(R.id.dialog_all_set_title).text =
                        resources.getQuantityString(
                            R.plurals.recurring_followup_confirm_all_set_dialog_title,
                            count,
                            count
                        )

                    view.findViewById<CustomFontTextView>(R.id.dialog_all_set_body).text =
                        getString(
                            R.string.recurring_followup_confirm_all_set_dialog_body,
                            segmentPrice
                        )
                }
                else -> {
                }
            }
        }

        return view
    }

    /**
     * Reuses the all-set layout but swaps in a red cross icon and wider line spacing. The given
     * title and body are applied only for BH_APPOINTMENT care; for other care types the layout's
     * defaults remain.
     */
    private fun createErrorDialogView(@StringRes titleResource: Int, body: String): View {
        val view = View.inflate(requireContext(), R.layout.dialog_all_set, null)
        view.findViewById<ImageView>(R.id.dialog_all_set_icon).setImageResource(R.drawable.ic_red_cross)
        view.findViewById<CustomFontTextView>(R.id.dialog_all_set_body).setLineSpacing(2f, 2f)

        when (getCareType()) {
            CareType.BH_APPOINTMENT -> {
                view.findViewById<CustomFontTextView>(R.id.dialog_all_set_title).setText(titleResource)
                view.findViewById<CustomFontTextView>(R.id.dialog_all_set_body).text = body
            }
            else -> {
            }
        }

        return view
    }

    /**
     * results is the full list of submitted calls, while successAppointments holds only the ones
     * that were booked. The dialog count uses the booked list, but the stored last call id comes
     * from the earliest call in the full list.
     */
    private fun handleSchedulingSuccess(
        careType: CareType,
        results: List<CallV2>,
        successAppointments: List<CallV2>,
        pricingSegment: PricingSegment?
    ) {
        // first() throws if results is empty.
        val earliestCall = results.sortedWith(CallAppointmentTimeComparator()).first()
        dataStoreHelper.setLastCallId(earliestCall.callId)
        showAllSetDialog(
            careType = careType,
            appointmentCount = successAppointments.size,
            pricingSegment = pricingSegment
        )
        presenter.trackMixpanel(
                "PSYCH FOLLOW-UP SUCCESS"
        )
        accountRepository.refreshAccount()
        presenter.onFollowUpScheduled(getCallType())
        presenter.refreshAppointments(getCallType())
    }

    /**
     * Each failed call becomes one time-window line in the dialog body.
     */
    private fun showSchedulingResult(failedCalls: List<CallV2>) {
        val body = failedCalls.map { call ->
            AppointmentTimeFormatter.formatWindow(call.appointmentTime, call.segmentLength)
        }

        // Post-decrement: with retryCount starting at 1, the first failure tests 1 > 0 and shows
        // the retry dialog, leaving 0. A later failure tests 0 > 0 and shows the final dialog.
        val builder = if (retryCount-- > 0) {
            Dialogs.createBuilder(requireActivity(), "", true).apply {
                setContentView(
                    createErrorDialogView(
                            R.string.issue_scheduling_appointments_title,
                            body.joinToString("\n")
                    )
                )
                setPrimaryButton(
                    R.string.try_again,
                    object : Dialogs.DialogButtonListener{
                        override fun onClick() {
                            // Retries only the calls that failed, not the whole batch.
                            presenter.retryScheduling(failedCalls)
                        }
                    }
                )
                setSecondaryButton(
                    R.string.all_set_appt_button_text,
                    object : Dialogs.DialogButtonListener {
                        override fun onClick() {
                            onLogout()
                            closeFlow()
                        }
                    }
                )
            }
        } else {
            Dialogs.createBuilder(requireActivity(), "", true).apply {
                setContentView(
                    createErrorDialogView(
                            R.string.not_able_to_schedule_appointments_title,
                            body.joinToString("\n")
                    )
                )
                setPrimaryButton(
                    R.string.all_set_appt_button_text,
                    object : Dialogs.DialogButtonListener {
                        override fun onClick() {
                            onLogout()
                            closeFlow()
                        }
                    }
                )
                setSecondaryButton(
                    R.string.contact_support,
                    object : Dialogs.DialogButtonListener {
                        override fun onClick() {
                            // Contact support clears the session instead of calling onLogout,
                            // unlike the other exit buttons.
                            clearSession()
                            closeFlow()
                        }
                    }
                )
            }
        }

        // The dialog cannot be cancelled, so the user must choose one of its buttons.
        builder.setCancelable(false)
        val dialog = builder.build()
        dialog.show()
    }

    /**
     * Buttons are added in the order continue, view appointments, prepare. The last two check the
     * host activity themselves, so inside PostVisitFollowUpActivity only the continue button is
     * added.
     */
    private fun showAllSetDialog(
        careType: CareType,
        appointmentCount: Int,
        pricingSegment: PricingSegment?
    ) {
        val builder = Dialogs.createBuilder(requireActivity(), "", true).apply {
            setTitleWithIcon("ALL SET", iconResId)
            setContentView(
                createAllSetDialogView(
                    careType = careType,
                    count = appointmentCount,
                    segmentPrice = pricingSegment?.late_cancellation_fee
                )
            )
            setCancelable(false)
            addContinueButton(this)
            addViewAppointmentsButton(this)
            addPrepareButton(this)
        }
        val dialog = builder.build()
        dialog.show()
    }

    override fun getSubtitleText(): String {
        return getString(R.string.recurring_appointment_confirm_sub_heading)
    }

    override fun getTitleText(): String {
        return getString(R.string.confirm_appointments)
    }

    /**
     * The first callback receives the calls that were booked and the second receives the calls
     * that failed. Both callbacks keep the original calls list and pricing segment from this
     * invocation.
     */
    override fun showConfirmation(calls: List<CallV2>, pricingSegment: PricingSegment?) {
        viewModel.scheduleCalls(
                calls,
                {
                    handleSchedulingSuccess(
                            careType = getCareType(),
                            results = calls,
                            successAppointments = it,
                            pricingSegment = pricingSegment
                    )
                },
                {
                    showSchedulingResult(it)
                }
        )
    }

    override fun getVisitType(): VisitType {
        // Uses the request's call type when it has one; with no call type it falls back to
        // Psychology, which matches the PSYCH and BH_APPOINTMENT defaults used below.
        return followUpRequest.callType?.toVisitType() ?: VisitType.Psychology
    }

    override fun getEstimatedPriceText(): String {
        return getString(R.string.estimated_price_for_x_session, getFirstAppointmentDate())
    }

    fun getSessionCostText(): String {
        return getString(R.string.your_x_session_cost, getFirstAppointmentDate())
    }

    override fun getPatientAge(): Int {
        // Returns the request's psychologist_id, or 0 when it is null.
        return followUpRequest.psychologist_id ?: 0
    }

    override fun getHoldAppointments(): List<HoldAppointmentResponse> {
        return sortedHoldAppointments
    }

    override fun getAppointmentId(): Int {
        // Returns the appointment_time of the earliest held appointment; first() throws when none
        // are held.
        return sortedHoldAppointments.first().appointment_time
    }

    override fun getPlanId(): Int {
        return followUpRequest.requestId
    }

    override fun getCareType(): CareType {
        return followUpRequest.callType?.toCareType() ?: CareType.BH_APPOINTMENT
    }

    override fun getCallType(): CallType {
        return followUpRequest.callType ?: CallType.PSYCH
    }

    override fun getVisitId(): Int? {
        return followUpRequest.custodialMemberId
    }

    fun getFirstAppointmentDate(): String {
        // Returns an empty string when there are no held appointments or the first one has no
        // time.
        return sortedHoldAppointments.firstOrNull()?.appointment_time?.let {
            AppointmentTimeFormatter.format(it)
        }.orEmpty()
    }

    override fun getProviderBio(): ProviderBio? {
        return followUpRequest.providerBio
    }

    override fun getCouponCode(): String? {
        return followUpRequest.segment_identifier
    }

    override fun getVisitDuration(): Int {
        // Returns the request's callId, or 0 when it is null.
        return followUpRequest.callId ?: 0
    }

    override fun getCallDuration(): Int {
        return followUpRequest.getMockRequestedLength()
    }

    fun getConfirmButtonText(): String {
        return getString(R.string.confirm_appointment)
    }

    override fun submitAppointments(appointments: List<HoldAppointmentResponse>, careType: CareType) {
        presenter.submitHeldAppointments(appointments, careType)
    }

    fun isSingleAppointment(): Boolean {
        return false
    }

    // the confirm page's texts (ConfirmAppointmentView)
    override fun getConfirmTitle(): String = getConfirmButtonText()

    /**
     * One formatted window per held appointment, one per line, in the sorted time order.
     */
    override fun getFormattedAppointmentTime(): String =
        sortedHoldAppointments.joinToString("\n") { AppointmentTimeFormatter.formatWindow(it.appointment_time, it.appointmentLength) }

    override fun getCostLabel(): String = getSessionCostText()

    override fun shouldShowPaymentNote(): Boolean = true

    /**
     * The type parameter is not used for type safety: each element is cast to
     * HoldAppointmentResponse, so comparing any other type throws ClassCastException.
     */
    class AppointmentTimeComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues(
                    (o1 as HoldAppointmentResponse).appointment_time,
                    (o2 as HoldAppointmentResponse).appointment_time
            )
        }
    }

    /**
     * Orders CallV2 elements by appointmentTime with the same unchecked cast;
     * handleSchedulingSuccess uses it to find the earliest call.
     */
    class CallAppointmentTimeComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues(
                    (o1 as CallV2).appointmentTime,
                    (o2 as CallV2).appointmentTime
            )
        }
    }
}
