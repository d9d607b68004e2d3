package com.solrador.android.patient.flow.visitation.intake.presenter

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.view.ProviderSelectionView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.GetAvailableAppointmentsRequest
import com.solrador.android.patient.model.Pair
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.followup.SlotObjectItem
import com.solrador.android.patient.model.request.ProviderBioRequest
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.patient.net.service.ProviderService
import com.solrador.android.patient.util.CalendarFragment.Companion.startOfDay
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The appointment calendar's data: the open times of the providers of the visit's kind (of the chosen
 * provider only, when one is chosen; the back end answers them all) for the patient, by day. A time chosen is booked with the chosen
 * provider, or else offered to the providers who have it open. None open: the dialog that fits.
 */
class AppointmentPresenter(
    private val view: ProviderSelectionView,
    private val appointmentService: AppointmentService,
    private val sessionManager: SessionManager,
    private val dataStoreHelper: DataStoreHelper,
    private val mixpanel: MixpanelAPI?,
    private val careType: CareType,
    private val visitType: VisitType,
    private val providerId: Int,
    private val providerService: ProviderService
) {
    private val disposables = CompositeDisposable()
    private var providers: List<SlotObjectItem> = emptyList()
    private var slots: List<Pair> = emptyList()
    private var selectedDate: Date? = null

    private fun patientId(): Int = dataStoreHelper.getSelectedMemberId().takeIf { it > 0 } ?: sessionManager.memberId

    /** The therapists' (or psychiatrists') open times, of any of them. */
    fun loadTherapyDates() = load(0)

    /** The open times of provider [providerId] (0: of any provider of the visit's kind). */
    fun loadDates(providerId: Int) = load(providerId)

    private fun load(providerId: Int) {
        // The patient's location is not asked for here: the back end takes the member's state
        val request = GetAvailableAppointmentsRequest(null, null, patientId() != sessionManager.memberId, false,
            dataStoreHelper.getAppointmentHoldId(), providerId > 0)
        val call = if (visitType == VisitType.Medical) appointmentService.getAvailableAppointments(request)
        else appointmentService.getPsychAvailableAppointments(request)
        view.retry()
        disposables.add(call.compose(RxSchedulers.applySchedulers()).subscribe({ items ->
            view.hideProgress()
            onLoaded(providerId, items)
        }, { error ->
            view.hideProgress()
            view.onError(error)
        }))
    }

    private fun onLoaded(providerId: Int, items: List<SlotObjectItem>) {
        val providerType = visitType.toProviderType().toCallType().value()
        providers = items.filter { (it.provider_type == null || it.provider_type == providerType) && (providerId <= 0 || it.doctorId == providerId) }
        val now = System.currentTimeMillis() / 1000
        val length = dataStoreHelper.getSegmentLengthInMinutes().takeIf { it > 0 }
        slots = providers.flatMap { item ->
            item.availableAppointments.orEmpty().filterNotNull().filter { it > now }.map { Pair(it, item.appointmentSlotLength ?: length) }
        }.distinctBy { it.first to it.second }.sortedWith(compareBy({ it.first }, { it.second ?: 0 }))
        if (slots.isNotEmpty()) {
            view.onAvailableDatesLoaded(ArrayList(slots.map { startOfDay(it.first) }.distinct()), providers)
        } else if (providerId > 0 && visitType == VisitType.Psychiatry) {
            view.showPsychiatristUnavailable()
        } else if (providerId > 0 && visitType == VisitType.Medical) {
            disposables.add(providerService.getProviderBio(ProviderBioRequest(providerId)).compose(RxSchedulers.applySchedulers())
                .subscribe({ view.showProviderUnavailable(it) }, { view.showProviderUnavailable(null) }))
        } else {
            view.showNoAppointments()
        }
    }

    fun allSlots(): List<Pair> = slots

    /** Each time's day (by its start), as the list's headings show it. */
    fun headers(): Map<Int, String> = slots.associate { it.first to SimpleDateFormat("EEEE, MMMM d", Locale.US).format(Date(it.first * 1000L)) }

    fun slotsForDate(date: Date): List<Pair> = slots.filter { startOfDay(it.first) == startOfDay(date) }

    /** The first day with a time open on or after [date] (the last such day when none is). */
    fun nearestAvailable(date: Date): Date {
        val days = slots.map { startOfDay(it.first) }.distinct()
        return days.firstOrNull { !it.before(startOfDay(date)) } ?: days.lastOrNull() ?: startOfDay(date)
    }

    fun markSelected(date: Date) {
        selectedDate = date
    }

    /** The time at [position] of the list shown: the chosen provider's is booked, else its providers are offered. */
    fun onItemClicked(position: Int) {
        val timestamp = view.getItemTimestamp(position)
        AnalyticsTracker.trackEvent(mixpanel, "CHOOSE APPOINTMENT SELECT", AnalyticsTracker.properties("DATE", selectedDate?.let {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) }))
        if (providerId > 0) {
            view.onAppointmentSelected(position)
        } else {
            val bios = providers.filter { timestamp in it.availableAppointments.orEmpty() }.mapNotNull { it.toProvider(visitType).bio }
            view.onProvidersLoaded(position, bios, timestamp)
        }
    }

    fun onNoProviderDates(date: Date, providerCount: Int) = AnalyticsTracker.trackEvent(mixpanel, "CHOOSE APPOINTMENT",
        AnalyticsTracker.properties("FIRST DATE", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date), "PROVIDERS", providerCount.toString()))

    fun trackViewMode(mode: String) = AnalyticsTracker.trackAction(mixpanel, "CHOOSE APPOINTMENT VIEW", mode)

    fun trackDialogShown(visitType: VisitType, email: String?, memberId: Int) = AnalyticsTracker.trackEvent(mixpanel, "NO APPOINTMENTS AVAILABLE",
        AnalyticsTracker.properties("PROVIDER", visitType.name, "EMAIL", email, "MEMBER ID", memberId.toString()))

    fun trackAction(action: String) = AnalyticsTracker.trackAction(mixpanel, "PSYCHIATRIST NOT AVAILABLE ACTION", action)

    fun trackOutOfState() = AnalyticsTracker.trackEvent(mixpanel, "DOCTOR OUT OF STATE", null)

    fun trackDismissed(action: String) = AnalyticsTracker.trackAction(mixpanel, "DOCTOR OUT OF STATE ACTION", action)

    private fun startOfDay(seconds: Int): Date = startOfDay(Date(seconds * 1000L))
}
