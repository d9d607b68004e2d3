package com.solrador.android.patient.flow.visitation.followup

import android.app.Activity
import android.view.View
import com.fasterxml.jackson.databind.ObjectMapper
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.R
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.IntakeMemberFlowHelper
import com.solrador.android.patient.flow.visitation.shared.ConfirmVisitView
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.misc.LocationHelper
import com.solrador.android.patient.misc.MiscHelper
import com.solrador.android.patient.misc.RemoteConfig
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.HoldAppointmentResponse
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.request.RescheduleAppointmentRequest
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.patient.net.service.MemberRestService
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import com.solrador.android.patient.flow.visitation.shared.ConfirmVisitPresenterMD
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.model.request.ScheduleAppointmentRequest
import java.util.Optional

/**
 * A confirm page's presenter (the reschedule's): the held time and the member's contact details for the reminders
 * shown; confirm hands the held times to the page, which books them ([acceptAppointment] moves the visit there).
 */
class ConfirmAppointmentPresenter(
    private val activity: Activity,
    private val callType: CallType,
    private val providerBio: ProviderBio?,
    private val appointmentId: Int,
    private val patientAge: Int,
    private val planId: Int,
    private val visitDuration: Int,
    private val objectMapper: ObjectMapper,
    private val appointmentService: AppointmentService,
    private val locationHelper: LocationHelper,
    private val dataStoreHelper: DataStoreHelper,
    private val sessionManager: SessionManager,
    private val memberService: MemberService,
    private val dialogHelper: DialogHelper,
    private val memberRepository: MemberRepository,
    private val mixpanel: MixpanelAPI?,
    private val accountRepository: AccountRepository,
    private val confirmVisitView: ConfirmVisitView,
    private val careType: CareType,
    private val visitType: VisitType,
    private val remoteConfig: RemoteConfig,
    private val miscHelper: MiscHelper,
    private val intakeMemberFlowHelper: IntakeMemberFlowHelper,
    private val view: ConfirmAppointmentView,
    private val memberRestService: MemberRestService,
    private val callRepository: CallRepository,
    private val holdAppointments: List<HoldAppointmentResponse>
) {
    private val disposables = CompositeDisposable()
    private var deviceData: String? = null

    fun start() {
        confirmVisitView.setAvailabilityTitle(view.getConfirmTitle())
        confirmVisitView.setAvailability(view.getFormattedAppointmentTime())
        confirmVisitView.setCreditCardContainerHidden(!view.shouldShowPaymentNote())
        confirmVisitView.findViewById<View>(R.id.phoneNumberText).setOnClickListener { view.onPhoneReminderClick() }
        confirmVisitView.findViewById<View>(R.id.emailText).setOnClickListener { view.onEmailReminderClick() }
        confirmVisitView.findViewById<View>(R.id.confirmAndPayBtn).setOnClickListener {
            view.submitAppointments(holdAppointments, careType)
        }
        confirmVisitView.setConfirmButtonEnabled(holdAppointments.isNotEmpty())
    }

    /** The member's phone and email (where the reminders go), as the back end has them. */
    fun refresh() {
        disposables.add(accountRepository.getAccountInfo(false).applySchedulers().subscribe({ account ->
            confirmVisitView.setPhoneNumber(account.phoneNumber)
            confirmVisitView.setEmail(account.email)
        }, { }))
    }

    fun setDeviceData(data: String?) {
        deviceData = data
    }

    /** The late cancellation fee as the confirmation words it. */
    fun formatLateCancellationFee(fee: String?): CharSequence = activity.getString(R.string.late_cancellation_fee_body, fee.orEmpty())

    /** Moves visit [callId] to the time [appointment] holds (kept with the visit's kind of provider, [careType]). */
    fun acceptAppointment(callId: Int, appointment: HoldAppointmentResponse, careType: CareType, onSuccess: () -> Unit,
                          onError: (Throwable) -> Unit) {
        val request = RescheduleAppointmentRequest(callId, appointment.appointment_hold_id, appointment.appointment_time,
            sessionManager.memberId, appointment.doctor_id)
        val move = if (careType == CareType.BH_APPOINTMENT) appointmentService.reschedulePsychAppointment(request)
        else appointmentService.rescheduleAppointment(request)
        view.setProgressVisible(true)
        disposables.add(move.applySchedulers().doFinally { view.setProgressVisible(false) }.subscribe({ onSuccess() }, onError))
    }

    // several held sessions booked at once (the multiple follow-ups)

    /**
     * Books each held session (for follow-up request [planId]) and hands the page every one as it came back, a
     * session not booked as a visit without an id at its time, with the price of such a visit.
     */
    fun submitHeldAppointments(appointments: List<HoldAppointmentResponse>, careType: CareType) {
        val bookings = appointments.map { hold ->
            val request = ScheduleAppointmentRequest(hold.appointment_hold_id, hold.doctor_id, hold.appointment_time, null,
                planId.takeIf { it > 0 }, null, null)
            (if (careType == CareType.BH_APPOINTMENT) appointmentService.schedulePsychAppointment(request)
            else appointmentService.scheduleAppointment(request))
                .onErrorReturn { CallV2(appointmentTime = hold.appointment_time, segmentLength = hold.appointmentLength) }
        }
        val pricing = memberRestService.getVisitPricing(ConfirmVisitPresenterMD.VisitPricingRequest(callType.value(), null))
            .map { Optional.of(it) }.onErrorReturn { Optional.empty() }
        view.setProgressVisible(true)
        disposables.add(Single.zip(Single.concat(bookings).toList(), pricing, BiFunction { calls: List<CallV2>, segment: Optional<PricingSegment> ->
            calls to segment.orElse(null) })
            .applySchedulers().doFinally { view.setProgressVisible(false) }
            .subscribe({ (calls, segment) -> view.showConfirmation(calls, segment) }, { }))
    }

    /** Books again the sessions not booked ([failedCalls]), from the times still held for them. */
    fun retryScheduling(failedCalls: List<CallV2>) {
        val times = failedCalls.map { it.appointmentTime }
        submitHeldAppointments(holdAppointments.filter { it.appointment_time in times }, careType)
    }

    /** The follow-up is booked. */
    fun onFollowUpScheduled(callType: CallType) = trackAction("FOLLOW-UP SCHEDULED", callType.name)

    /** Nothing here keeps the member's visits: the screens that show them read them afresh. */
    fun refreshAppointments(callType: CallType) {}

    fun trackAction(event: String, action: String) = AnalyticsTracker.trackAction(mixpanel, event, action)

    fun trackMixpanel(event: String) = AnalyticsTracker.track(mixpanel, event, null)
}
