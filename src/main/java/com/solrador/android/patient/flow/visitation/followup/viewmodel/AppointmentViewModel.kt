package com.solrador.android.patient.flow.visitation.followup.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.followup.slot.SlotInfo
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

    fun trackRescheduleAppointmentAction(action: String) = AnalyticsTracker.trackAction(mixpanel, "RESCHEDULE APPOINTMENT ACTION", action)

    override fun onCleared() {
        disposables.clear()
    }
}
