/*
 * Drives the appointment confirmation screen. start shows the held time, the date and the provider
 * picture, and wires the buttons. It then loads account info and visit pricing together; confirm
 * is enabled only once both arrive. confirm builds a ScheduleAppointmentRequest from the stored
 * hold id. It sends the request to the psych or the general scheduling call, chosen by care type.
 * A booking clears the hold, schedules the call through MiscHelper at the visit's start, and goes
 * home. When the time is no longer available, the error offers a way back to scheduling. start
 * must run before the confirm button does anything, and onDestroy disposes pending requests.
 */
package com.solrador.android.patient.flow.visitation.shared

import android.app.Activity
import android.view.View
import com.fasterxml.jackson.databind.ObjectMapper
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.R
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.IntakeMemberFlowHelper
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.AppointmentTimeFormatter
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.misc.LocationHelper
import com.solrador.android.patient.misc.MiscHelper
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.misc.RemoteConfig
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.account.AccountInfo
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.model.request.ScheduleAppointmentRequest
import com.solrador.android.patient.net.rpc.exception.JsonRpcException
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.patient.net.service.MemberRestService
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.applySchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The confirmation of a booked time (ConfirmAppointmentActivity): the time held, the provider, the patient's contact
 * details for the reminders and the visit's price. Confirm books the held time with the provider (answering a follow-up
 * request or a referral when one is given); the reminder is set for its start and the member goes home. A time no
 * longer held goes back to choosing one. No payment is asked here.
 */
class ConfirmAppointmentPresenter(
    private val view: ConfirmAppointmentView,
    private val callType: CallType?,
    private var doctorBio: ProviderBio?,
    private val appointmentTime: Int,
    private val providerId: Int,
    private val followUpRequestId: Int,
    private val originalCallId: Int,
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
    private val referralUuid: String?,
    private val visitType: VisitType,
    private val remoteConfig: RemoteConfig,
    private val schedulerHelper: MiscHelper,
    private val intakeMemberFlowHelper: IntakeMemberFlowHelper,
    private val activity: Activity,
    private val callRepository: CallRepository,
    private val memberRestService: MemberRestService
) {
    /**
     * Holds the loading and booking requests until onDestroy.
     */
    private val disposables = CompositeDisposable()
    private var deviceData: String? = null

    /**
     * An explicit callType wins. Without one, a Psychiatry visit maps to PSYCHIATRIST and any
     * other visit to careType.toCallType(). This same value sets the price and the provider type
     * of the scheduled call.
     */
    private fun visitCallType(): CallType = callType ?: if (visitType == VisitType.Psychiatry) CallType.PSYCHIATRIST else careType.toCallType()

    /** The patient, when a child: the appointment is theirs. */
    private fun custodialMemberId(): Int? =
        dataStoreHelper.getSelectedMemberId().takeIf { it > 0 && !memberRepository.isCurrentUser(it) }

    /**
     * Called once when the screen is set up. The view's own properties decide the payment row and
     * the title.
     */
    fun start() {
        AnalyticsTracker.track(mixpanel, "CONFIRM APPOINTMENT", AnalyticsTracker.properties("CARE TYPE", careType.name))
        // Stays disabled until show runs. If either load fails, it is never enabled.
        confirmVisitView.setConfirmButtonEnabled(false)
        confirmVisitView.setCreditCardContainerHidden(!view.isPaymentRequired)
        confirmVisitView.setAvailabilityTitle(view.screenTitle)
        confirmVisitView.setAvailability(AppointmentTimeFormatter.formatStartTime(appointmentTime))
        // appointmentTime is in epoch seconds. Multiplying by 1000L makes the product a Long; Int
        // arithmetic would overflow for any time past 2,147,483 seconds.
        val date = Date(appointmentTime * 1000L)
        // Locale.US with "MMM" gives an English month abbreviation, uppercased, and "d" gives the
        // day without a leading zero (5, not 05). Both use the device's default time zone.
        confirmVisitView.setMonthDate(SimpleDateFormat("MMM", Locale.US).format(date).uppercase(), SimpleDateFormat("d", Locale.US).format(date))
        // A bio passed in is shown now. Otherwise the screen calls onProviderBioLoaded when it has
        // one.
        doctorBio?.let { onProviderBioLoaded(it) }
        confirmVisitView.findViewById<View>(R.id.confirmAndPayBtn).setOnClickListener { confirm() }
        confirmVisitView.findViewById<View>(R.id.phoneNumberText).setOnClickListener { view.openPhoneUpdate() }
        confirmVisitView.findViewById<View>(R.id.emailText).setOnClickListener { view.openEmailUpdate() }
        // Turned off in doFinally whichever way the zip ends.
        view.onToggleProgress(true)
        // zip waits for both. If either fails, the error goes to ErrorHandler and show never runs,
        // so confirm stays disabled. Pricing is asked for the visit's call type, and for the child
        // when custodialMemberId is not null.
        disposables.add(Single.zip(
            accountRepository.getAccountInfo(true),
            memberService.getVisitPricing(ConfirmVisitPresenterMD.VisitPricingRequest(visitCallType().value(), custodialMemberId())),
            BiFunction { account: AccountInfo, segment: PricingSegment -> account to segment })
            .applySchedulers()
            .doFinally { view.onToggleProgress(false) }
            .subscribe({ (account, segment) -> show(account, segment) }, { ErrorHandler.showError(activity, it) }))
    }

    /**
     * Fills the contact and coverage rows from the account and the price from the segment, then
     * allows confirming.
     */
    private fun show(account: AccountInfo, segment: PricingSegment) {
        confirmVisitView.setEmail(account.email)
        confirmVisitView.setPhoneNumber(account.phoneNumber)
        confirmVisitView.setInsurance(account.payerName)
        confirmVisitView.setEmployer(account.employer)
        confirmVisitView.setCost(segment.display_price)
        confirmVisitView.setConfirmButtonEnabled(true)
    }

    /** The provider's bio, fetched by the screen: their picture. */
    fun onProviderBioLoaded(bio: ProviderBio) {
        // Kept so later reads use the latest bio.
        doctorBio = bio
        confirmVisitView.setDoctorBioImage(bio.pic_url)
    }

    /** The payment SDK's device data (kept; this confirmation charges nothing). */
    fun setDeviceData(data: String?) {
        deviceData = data
    }

    /**
     * No work on resume or stop; only onDestroy releases anything.
     */
    fun onResume() = Unit

    fun onStop() = Unit

    /**
     * Disposes the loads and any booking in flight.
     */
    fun onDestroy() = disposables.clear()

    /**
     * The hold id is read from DataStoreHelper at click time. A followUpRequestId or
     * originalCallId of 0 or less is sent as null; for example, 0 becomes null and 42 stays 42.
     */
    private fun confirm() {
        AnalyticsTracker.track(mixpanel, "CONFIRM APPOINTMENT ACTION", AnalyticsTracker.properties("CONFIRM"))
        val request = ScheduleAppointmentRequest(dataStoreHelper.getAppointmentHoldId(), providerId, appointmentTime, custodialMemberId(),
            followUpRequestId.takeIf { it > 0 }, originalCallId.takeIf { it > 0 }, referralUuid)
        // Only BH_APPOINTMENT goes to schedulePsychAppointment; every other care type uses
        // scheduleAppointment.
        val booking = if (careType == CareType.BH_APPOINTMENT) appointmentService.schedulePsychAppointment(request)
        else appointmentService.scheduleAppointment(request)
        // Disabled while booking so a second tap cannot send another request. It is re-enabled
        // only on error, since success leaves the screen.
        confirmVisitView.setConfirmButtonEnabled(false)
        view.onToggleProgress(true)
        disposables.add(booking.applySchedulers()
            .doFinally { view.onToggleProgress(false) }
            .subscribe({ onBooked(it) }, { error ->
                confirmVisitView.setConfirmButtonEnabled(true)
                // An APPOINTMENT_NOT_AVAILABLE error passes a Runnable that sends the member back
                // to choosing a time. Any other error is only shown.
                if (error is JsonRpcException && error.errorCode == JsonRpcException.ERROR.APPOINTMENT_NOT_AVAILABLE.value) {
                    ErrorHandler.showError(activity, error, Runnable { view.onBackToSchedule() })
                } else {
                    ErrorHandler.showError(activity, error)
                }
            }))
    }

    /**
     * Runs only on a successful booking.
     */
    private fun onBooked(call: CallV2) {
        // Clears the stored hold so a later booking cannot reuse it.
        dataStoreHelper.setAppointmentHoldId(0)
        // Uses the call's own appointmentTime when it is positive, and the requested one
        // otherwise. Instant.toString gives ISO-8601 in UTC with a Z suffix.
        val start = java.time.Instant.ofEpochSecond((call.appointmentTime.takeIf { it > 0 } ?: appointmentTime).toLong()).toString()
        // The provider type comes from the same call type used for pricing.
        schedulerHelper.scheduleCall(call.callId, visitCallType().toProviderType(), start)
        // The result code is set before the screen closes, after home has been opened.
        view.setResultCode(Activity.RESULT_OK)
        Navigator.goHome(activity)
        view.closeScreen()
    }
}
