/*
 * loadVisits fetches the scheduled appointments and the call history together, and builds one
 * mixed list. Each section is a String title from the view followed by that section's items. The
 * view gets that list once both requests succeed, or onError if either fails. The progress dialog
 * is shown first and hidden when the zip ends either way.
 */
package com.solrador.android.patient.flow.myhealth.presenter

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.myhealth.contract.VisitsViewContract
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.DemoModeHelper
import com.solrador.android.patient.model.GetCallHistoryResponse
import com.solrador.android.patient.model.GetScheduledAppointmentsResponse
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.repository.AppointmentRepository
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.util.RxSchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

/**
 * The visit history: the member's appointments still to come, the follow-up requests waiting to
 * be booked, then the past visits (doctor and behavioral health calls and encounters), the
 * member's own first and then each child's under the child's name, newest first. A section
 * without visits is left out.
 */
class VisitsPresenter(
    private val view: VisitsViewContract,
    private val callRepository: CallRepository,
    private val appointmentRepository: AppointmentRepository,
    private val accountRepository: AccountRepository,
    private val mixpanel: MixpanelAPI?,
    private val dataStoreHelper: DataStoreHelper,
    private val demoModeHelper: DemoModeHelper,
    private val sessionManager: SessionManager
) {
    private val disposables = CompositeDisposable()

    fun loadVisits() {
        // Shown before subscribing, and hidden in doFinally after success, error or disposal.
        view.showProgressDialog()
        disposables.add(
            Single.zip(appointmentRepository.getScheduledAppointments(), callRepository.getCallHistory(),
                BiFunction<GetScheduledAppointmentsResponse, GetCallHistoryResponse, List<Any>> { scheduled, history -> sections(scheduled, history) })
                .compose(RxSchedulers.applySchedulers<List<Any>>())
                .doFinally { view.hideProgressDialog() }
                .subscribe({
                    // Counts entries that are not Strings, that is, everything but section titles.
                    // For example, title, a, b, title, c tracks "3".
                    AnalyticsTracker.track(mixpanel, "VISITS", AnalyticsTracker.properties("NUMBER OF VISITS", it.count { v -> v !is String }.toString()))
                    view.onVisitsLoaded(it)
                }, { view.onError(it) })
        )
    }

    /** A follow-up request was booked from the list. */
    fun handleRequestResult() {
        AnalyticsTracker.track(mixpanel, "VISITS ACTION", AnalyticsTracker.action("APPOINTMENT REQUEST SCHEDULED"))
    }

    private fun sections(scheduled: GetScheduledAppointmentsResponse, history: GetCallHistoryResponse): List<Any> {
        val items = mutableListOf<Any>()
        // Upcoming appointments come soonest first. Follow-up requests keep the order
        // flattenRequests gives them.
        val pending = scheduled.flattenAppointments().sortedBy { it.appointmentTime }
        // A section's title is added only when the section has items.
        if (pending.isNotEmpty()) items.addAll(listOf(view.getPendingAppointmentsTitle()) + pending)
        val requests = scheduled.flattenRequests()
        if (requests.isNotEmpty()) items.addAll(listOf(view.getAppointmentRequestTitle()) + requests)

        // Each encounter is wrapped in a CallV2 that keeps the encounter, so it sorts and lists
        // alongside the calls.
        val encounters = history.encounters.orEmpty().map { encounter -> CallV2(encounter).also { it.encounters = encounter } }
        // Null call or encounter lists count as empty, and the merged list is sorted by
        // visitHistoryTime, newest first.
        val past = (history.doctor_calls.orEmpty() + history.psychologist_calls.orEmpty() + encounters)
            .sortedByDescending { it.visitHistoryTime }
        // partition keeps the sorted order, so both parts stay newest first. A null
        // custodialMemberName marks the member's own visit.
        val (own, children) = past.partition { it.custodialMemberName == null }
        if (own.isNotEmpty()) items.addAll(listOf(view.getPastVisitsTitle()) + own)
        // Every name here is non-null because of the partition. groupBy keeps each child's visits
        // in order, and toSortedMap orders the children by name in String order, which is
        // case-sensitive.
        children.groupBy { it.custodialMemberName!! }.toSortedMap().forEach { (name, visits) ->
            items.addAll(listOf(view.getChildPastVisitsTitle(name)) + visits)
        }
        return items
    }
}
