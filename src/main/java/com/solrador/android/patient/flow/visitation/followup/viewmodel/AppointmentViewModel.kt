package com.solrador.android.patient.flow.visitation.followup.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.followup.slot.SlotInfo
import com.solrador.android.patient.flow.visitation.followup.slots.SlotInfo as FollowUpSlotInfo
import com.solrador.android.patient.model.GetScheduledAppointmentsResponse
import com.solrador.android.patient.model.lab.FollowUpRequest
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.GetAvailableAppointmentsRequest
import com.solrador.android.patient.model.HoldAppointmentRequest
import com.solrador.android.patient.model.HoldAppointmentResponse
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.PsychHoldAppointmentRequest
import com.solrador.android.patient.model.ServiceStatus
import com.solrador.android.patient.model.SettingsResponse
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.model.followup.SlotObjectItem
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.model.request.ReleaseHoldRequest
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.patient.net.service.MemberRestService
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.repository.AppointmentRepository
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.applySchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import org.json.JSONObject
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * A new day and time for a booked visit: whether it can still be moved (its kind of visit is being scheduled, and its
 * start is further off than the back end's limit), the times its provider has open by day, and the time the member
 * chose, held for them until the move is confirmed.
 */
class AppointmentViewModel(
    private val mixpanel: MixpanelAPI?,
    private val callRepository: CallRepository?,
    private val appointmentService: AppointmentService?,
    private val memberService: MemberService,
    private val memberRestService: MemberRestService?,
    private val dataStoreHelper: DataStoreHelper?,
    private val sessionManager: SessionManager?,
    private val memberRepository: MemberRepository?,
    private val appointmentRepository: AppointmentRepository,
    private val dialogHelper: DialogHelper?
) : ViewModel() {
    private var disposables = CompositeDisposable()

    constructor(disposables: CompositeDisposable, memberService: MemberService, appointmentRepository: AppointmentRepository) :
        this(null, null, null, memberService, null, null, null, null, appointmentRepository, null) {
        this.disposables = disposables
    }

    val isLoading: LiveData<Boolean> = MutableLiveData(false)
    val scrollDate: LiveData<LocalDate> = MutableLiveData()
    val providerBio: LiveData<ProviderBio?> = MutableLiveData()

    /** The provider's open times by day. */
    val slotsByDay = mutableMapOf<LocalDate, SlotInfo>()

    /** The time held for the member, by its day. */
    val selectedHolds = mutableMapOf<LocalDate, HoldAppointmentResponse>()

    private var settings: SettingsResponse? = null

    fun holdResponses(): Map<LocalDate, HoldAppointmentResponse> = selectedHolds

    fun slotInfos(): Map<LocalDate, SlotInfo> = slotsByDay

    private fun loading(show: Boolean) = (isLoading as MutableLiveData).setValue(show)

    /** The back end's settings (the limits before a visit's start). */
    fun loadData() {
        disposables.add(memberService.getSettings(Base2Request()).applySchedulers()
            .subscribe({ settings = it }, { }))
    }

    /** Minutes before a visit's start after which it can no longer be moved (the back end's limit for its kind). */
    fun getRescheduleWindowMinutes(call: CallV2?): Int = when (call?.callType) {
        CallType.MD, null -> settings?.md_appointment_cancellation_limit_minutes ?: 0
        else -> settings?.psych_appointment_cancellation_limit_minutes ?: 0
    }

    private fun scheduleStatus(callType: CallType?) = when (callType) {
        CallType.PSYCHIATRIST -> ServiceStatus.TYPE.PSYCHIATRIST_SCHEDULE
        CallType.PSYCH -> ServiceStatus.TYPE.PSYCHOLOGIST_SCHEDULE
        else -> ServiceStatus.TYPE.MD_SCHEDULE
    }

    private fun isBehavioral(callType: CallType?) = callType == CallType.PSYCH || callType == CallType.PSYCHIATRIST

    /**
     * Whether [call] can be moved, and where to: a kind of visit not being scheduled now goes to [onCannotRefresh]
     * with its status, a start within the back end's limit to [onTooLate], a provider with no time still open
     * (besides the visit's own and those held, [holds]) to [onCompleted]; else the open times fill the calendar.
     */
    fun checkReschedulable(
        call: CallV2?, holds: Array<HoldAppointmentResponse>?,
        onCompleted: () -> Unit, onTooLate: () -> Unit, onFailure: (Throwable) -> Unit, onCannotRefresh: (ServiceStatus) -> Unit
    ) {
        val appointments = if (isBehavioral(call?.callType)) appointmentService!!.getPsychAvailableAppointments(availableRequest())
        else appointmentService!!.getAvailableAppointments(availableRequest())
        loading(true)
        disposables.add(Single.zip(memberRepository!!.getServiceStatuses(), memberService.getSettings(Base2Request()), appointments,
            Function3 { statuses: List<ServiceStatus>, settings: SettingsResponse, slots: List<SlotObjectItem> ->
                Triple(statuses, settings, slots) })
            .applySchedulers()
            .doFinally { loading(false) }
            .subscribe({ (statuses, settings, slots) ->
                this.settings = settings
                val status = statuses.firstOrNull { it.name == scheduleStatus(call?.callType).value() }
                val minutesLeft = ((call?.appointmentTime ?: 0) - System.currentTimeMillis() / 1000) / 60
                val heldTimes = holds.orEmpty().map { it.appointment_time }
                val times = slots.filter { it.doctorId == call?.providerId }.flatMap { it.availableAppointments.orEmpty() }
                    .filterNotNull().filter { it != call?.appointmentTime && it !in heldTimes }.sorted()
                when {
                    status != null && status.isDisabled -> onCannotRefresh(status)
                    minutesLeft < getRescheduleWindowMinutes(call) -> onTooLate()
                    times.isEmpty() -> onCompleted()
                    else -> {
                        slotsByDay.clear()
                        times.groupBy { dayOf(it) }.forEach { (day, ids) -> slotsByDay[day] = SlotInfo(SlotInfo.SlotType.Held, ids) }
                        (providerBio as MutableLiveData).value = call?.providerBio
                        (scrollDate as MutableLiveData).value = slotsByDay.keys.minOrNull()
                    }
                }
            }, onFailure))
    }

    private fun availableRequest() = GetAvailableAppointmentsRequest(dataStoreHelper?.getLatitude(), dataStoreHelper?.getLongitude(),
        false, false, 0, true)

    private fun dayOf(time: Int): LocalDate = Instant.ofEpochSecond(time.toLong()).atZone(ZoneId.systemDefault()).toLocalDate()

    /** Holds time [slotId] (its start) on [date] with [call]'s provider for the member, moving the hold kept so far. */
    fun reserveSlot(date: LocalDate, call: CallV2?, slotId: Int, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        val holdId = selectedHolds.values.firstOrNull()?.appointment_hold_id ?: 0L
        val latitude = dataStoreHelper?.getLatitude() ?: ""
        val longitude = dataStoreHelper?.getLongitude() ?: ""
        val length = call?.segment?.length?.div(60) ?: 0
        val hold = if (isBehavioral(call?.callType)) appointmentService!!.holdPsychAppointment(PsychHoldAppointmentRequest(latitude,
            longitude, slotId, length, holdId, call?.providerId ?: 0, 0, call?.memberIdForCall ?: 0))
        else appointmentService!!.holdAppointment(HoldAppointmentRequest(latitude, longitude, (call?.custodialMemberId ?: 0) > 0,
            slotId, holdId, call?.providerId ?: 0))
        loading(true)
        disposables.add(hold.applySchedulers().doFinally { loading(false) }.subscribe({ held ->
            held.callType = call?.callType ?: CallType.MD
            if (length > 0) held.appointmentLength = length
            selectedHolds.clear()
            selectedHolds[date] = held
            onSuccess()
        }, onError))
    }

    /** Lets the times held for the member ([holds]) go on the back end. */
    fun releaseHolds(callType: CallType?, holds: Map<LocalDate, HoldAppointmentResponse>, patientId: Int) {
        holds.values.forEach { hold ->
            val request = ReleaseHoldRequest(hold.appointment_hold_id, patientId)
            val release = if (isBehavioral(callType)) appointmentService!!.releasePsychHold(request) else appointmentService!!.releaseHold(request)
            release.applySchedulers().subscribe({ }, { })
        }
    }

    fun trackAction(event: String, properties: JSONObject?) = AnalyticsTracker.track(mixpanel, event, properties)

    // several follow-up sessions chosen on the calendar, held, and verified

    /** A follow-up's calendar days: open, chosen earlier in the flow, or with a visit already booked. */
    val daySlots = mutableMapOf<LocalDate, FollowUpSlotInfo>()

    /** The member's visits already booked, by day. */
    val dayAppointments = mutableMapOf<LocalDate, HoldAppointmentResponse?>()

    /** The sessions held so far on the calendar, by day. */
    val selectedAppointments: Map<LocalDate, HoldAppointmentResponse> get() = selectedHolds

    val hasSelectedSlots get() = selectedHolds.isNotEmpty()

    val sessionCount: LiveData<Int> = MutableLiveData(0)

    /** The patient the sessions are for, and the sessions held before this calendar (the verify page's). */
    var memberId = 0
        private set
    var holdAppointments: Array<HoldAppointmentResponse>? = null
        private set

    fun selectedSlotId(): Int = selectedHolds.values.last().appointment_time

    fun clearSelection() {
        selectedHolds.clear()
        (sessionCount as MutableLiveData).value = 0
    }

    /**
     * The open times of [request]'s provider, by day, less the member's booked visits and the sessions [holds]
     * held already; a kind of visit not being scheduled now goes to [onFailureDodServiceStatus].
     */
    fun loadSessions(request: FollowUpRequest, holds: Array<HoldAppointmentResponse>?,
                     onAvailableAppointment: (Map<LocalDate, FollowUpSlotInfo>) -> Unit, onFailure: (Throwable) -> Unit,
                     onFailureDodServiceStatus: (ServiceStatus) -> Unit) {
        holdAppointments = holds
        memberId = request.custodialMemberId?.takeIf { it > 0 } ?: (sessionManager?.memberId ?: 0)
        val available = if (isBehavioral(request.callType)) appointmentService!!.getPsychAvailableAppointments(availableRequest())
        else appointmentService!!.getAvailableAppointments(availableRequest())
        loading(true)
        disposables.add(Single.zip(memberRepository!!.getServiceStatuses(), appointmentRepository.getScheduledAppointments(), available,
            Function3 { statuses: List<ServiceStatus>, booked: GetScheduledAppointmentsResponse, slots: List<SlotObjectItem> ->
                Triple(statuses, booked, slots) })
            .applySchedulers()
            .doFinally { loading(false) }
            .subscribe({ (statuses, booked, slots) ->
                val status = statuses.firstOrNull { it.name == scheduleStatus(request.callType).value() }
                if (status != null && status.isDisabled) return@subscribe onFailureDodServiceStatus(status)
                val providerId = request.doctorId ?: request.psychologist_id ?: 0
                val heldTimes = holds.orEmpty().map { it.appointment_time }
                daySlots.clear()
                dayAppointments.clear()
                slotsByDay.clear()
                slots.filter { it.doctorId == providerId }.flatMap { it.availableAppointments.orEmpty() }.filterNotNull()
                    .filter { it !in heldTimes }.groupBy { dayOf(it) }
                    .forEach { (day, ids) -> daySlots[day] = FollowUpSlotInfo(FollowUpSlotInfo.SlotType.AVAILABLE, ids.sorted()) }
                holds.orEmpty().forEach { daySlots[dayOf(it.appointment_time)] = FollowUpSlotInfo(FollowUpSlotInfo.SlotType.PREVIOUSLY_SCHEDULED) }
                booked.flattenAppointments().filter { it.appointmentTime > 0 }.forEach { call ->
                    val day = dayOf(call.appointmentTime)
                    daySlots[day] = FollowUpSlotInfo(FollowUpSlotInfo.SlotType.PREVIOUSLY_SCHEDULED_THIS_DAY)
                    dayAppointments[day] = HoldAppointmentResponse(call.providerId, 0L, call.appointmentTime)
                        .apply { appointmentLength = call.segmentLength.takeIf { it > 0 } ?: appointmentLength }
                }
                daySlots.forEach { (day, info) -> slotsByDay[day] = SlotInfo(info.calendarType(), info.slotIds()) }
                (providerBio as MutableLiveData).value = request.providerBio
                (scrollDate as MutableLiveData).value = daySlots.filterValues { it.slotType() == FollowUpSlotInfo.SlotType.AVAILABLE }
                    .keys.minOrNull() ?: daySlots.keys.minOrNull()
                onAvailableAppointment(daySlots)
            }, onFailure))
    }

    /** Holds time [time] on [date] with [request]'s provider for patient [memberId], as one more session. */
    fun bookSession(date: LocalDate, memberId: Int, followUpRequest: FollowUpRequest, holdAppointments: Array<HoldAppointmentResponse>?,
                    time: Int, onAppointmentSuccess: (HoldAppointmentResponse) -> Unit, onFail: (Throwable) -> Unit) {
        val providerId = followUpRequest.doctorId ?: followUpRequest.psychologist_id ?: 0
        val latitude = dataStoreHelper?.getLatitude() ?: ""
        val longitude = dataStoreHelper?.getLongitude() ?: ""
        val length = followUpRequest.getMockRequestedLength()
        val hold = if (isBehavioral(followUpRequest.callType)) appointmentService!!.holdPsychAppointment(PsychHoldAppointmentRequest(
            latitude, longitude, time, length, 0L, providerId, 0, memberId))
        else appointmentService!!.holdAppointment(HoldAppointmentRequest(latitude, longitude, followUpRequest.isForCustodial(), time, 0L,
            providerId))
        loading(true)
        disposables.add(hold.applySchedulers().doFinally { loading(false) }.subscribe({ held ->
            held.callType = followUpRequest.callType
            held.appointmentLength = length
            selectedHolds[date] = held
            slotsByDay[date] = SlotInfo(SlotInfo.SlotType.Selected, listOf(time))
            (sessionCount as MutableLiveData).value = selectedHolds.size
            (scrollDate as MutableLiveData).value = date
            onAppointmentSuccess(held)
        }, onFail))
    }

    /** Lets the session held on [date] go, for patient [memberId]; the day is open again. */
    fun removeAppointment(date: LocalDate, appointment: HoldAppointmentResponse, memberId: Int, onError: (Throwable) -> Unit) {
        disposables.add(appointmentRepository.releaseHold(ReleaseHoldRequest(appointment.appointment_hold_id, memberId), appointment.callType)
            .applySchedulers().subscribe({
                selectedHolds.remove(date)
                daySlots[date]?.let { slotsByDay[date] = SlotInfo(it.calendarType(), it.slotIds()) } ?: slotsByDay.remove(date)
                (sessionCount as MutableLiveData).value = selectedHolds.size
                (scrollDate as MutableLiveData).value = date
            }, onError))
    }

    /** Lets the held session [response] go (the verify page's remove). */
    fun removeHold(response: HoldAppointmentResponse, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        disposables.add(appointmentRepository.releaseHold(ReleaseHoldRequest(response.appointment_hold_id, sessionManagerMemberId()),
            response.callType).applySchedulers().subscribe({ onSuccess() }, onFailure))
    }

    private fun sessionManagerMemberId() = sessionManager?.memberId ?: memberId

    /** The sessions chosen for patient [memberId], kept as the follow-up's holds (the latest is the one the data store keeps). */
    fun saveFollowUp(callType: CallType, selected: Map<LocalDate, HoldAppointmentResponse>, memberId: Int) {
        selected.values.lastOrNull()?.let { dataStoreHelper?.setAppointmentHoldId(it.appointment_hold_id) }
        dataStoreHelper?.setSelectedMemberId(memberId)
    }

    fun trackActionValue(event: String, value: String) = AnalyticsTracker.trackAction(mixpanel, event, value)

    fun trackAction(event: String, action: String) = AnalyticsTracker.trackAction(mixpanel, event, action)

    fun trackEvent(event: String, properties: JSONObject?) = trackAction(event, properties)

    fun trackMixpanel(event: String) = AnalyticsTracker.track(mixpanel, event, null)

    fun trackSelection(selected: List<HoldAppointmentResponse>) =
        AnalyticsTracker.track(mixpanel, "PSYCH VERIFY NEXT SESSIONS", AnalyticsTracker.params("NUMBER SESSIONS", "${selected.size}"))

    fun trackRescheduleAppointmentAction(action: String) = AnalyticsTracker.trackAction(mixpanel, "RESCHEDULE APPOINTMENT ACTION", action)

    override fun onCleared() {
        disposables.clear()
    }
}
