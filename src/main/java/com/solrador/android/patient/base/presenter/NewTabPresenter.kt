package com.solrador.android.patient.base.presenter

import android.os.Build
import app.core.common.lib.repository.LabsRepository
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.common.api.service.CallService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.base.view.NewTabView
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.logging.AnalyticsLogger
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.GoogleFitHelper
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.AppointmentStatusInt
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.model.request.GetServiceabilityRequestV2
import com.solrador.android.patient.net.service.MemberRestService
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.repository.AppointmentRepository
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import shared.core.android.base.util.ErrorLogger

/**
 * The home's data: the account, the settings (the payment key), the appointments and what the My Health
 * badge counts (unread answers, upcoming visits, lab orders to look at), a call under way.
 */
class NewTabPresenter(
    private val view: NewTabView,
    private val memberRepository: MemberRepository,
    private val accountRepository: AccountRepository,
    private val memberService: MemberService,
    private val memberRestService: MemberRestService,
    private val callService: CallService,
    private val sessionManager: SessionManager,
    private val appointmentRepo: AppointmentRepository,
    private val callRepository: CallRepository,
    private val labRepository: LabsRepository,
    private val googleFitHelper: GoogleFitHelper,
    private val mixpanel: MixpanelAPI?,
    private val dataStoreHelper: DataStoreHelper,
    private val logger: AnalyticsLogger
) {
    private val disposables = CompositeDisposable()
    private var refreshing = 0
    private val afterRefresh = mutableListOf<() -> Unit>()

    fun updateAccountInfo() = track(accountRepository.getAccountInfo(true)) { view.updateBadgeCount() }

    /** The member's settings; their payment key lets the device data for payments be collected. */
    fun loadSession() {
        if (Build.VERSION.SDK_INT < MIN_SDK) view.showAndroidNotSupported()
        track(memberRepository.getSettings()) { view.setBraintreeKey(it.braintree?.tokenization_key) }
    }

    /** The upcoming appointments, which the badge counts. */
    fun loadAppointments() = track(appointmentRepo.getScheduledAppointments()) {
        accountRepository.setPendingVisitCount(it.flattenAppointments().size)
        view.updateBadgeCount()
    }

    /** Unread answers and lab orders to look at, then the badge; blocks of [runAfterRefresh] run once both are in. */
    fun refreshData() {
        refreshing += 2
        track(memberRepository.getMedicalQuestions(), ::refreshed) { questions ->
            dataStoreHelper.setUnreadCount(questions.sumOf { it.unread_messages })
        }
        track(labRepository.getLabOrders(false), ::refreshed) { orders ->
            accountRepository.setPendingLabCount(orders.count { it.shouldBadgeOrder() })
        }
    }

    fun refreshBadges() = refreshData()

    fun fetchData() = updateAccountInfo()

    /** Runs [block] once the refresh under way is through (at once when none is). */
    fun runAfterRefresh(block: () -> Unit) {
        if (refreshing == 0) block() else afterRefresh += block
    }

    private fun refreshed() {
        if (--refreshing > 0) return
        view.updateBadgeCount()
        afterRefresh.toList().also { afterRefresh.clear() }.forEach { it() }
    }

    /** The home shows again: tracked, its data follow. */
    fun startListening() = AnalyticsTracker.track(mixpanel, "HOME VIEWED", null)

    fun loadGoogleFit() = view.syncGoogleFit()

    fun setDeviceData(deviceData: String?) = dataStoreHelper.setDeviceData(deviceData)

    fun reportVersion(versionName: String) = trackUpdate("UPDATE AVAILABLE", versionName)

    fun trackUpdate(event: String, versionName: String? = null) =
        AnalyticsTracker.track(mixpanel, event, AnalyticsTracker.properties("VERSION", versionName))

    /** Whether the member can be seen where they are (the device's last location); a failure is logged. */
    fun checkServiceability(careType: CareType) {
        val request = GetServiceabilityRequestV2(dataStoreHelper.getLatitude().ifEmpty { null },
            dataStoreHelper.getLongitude().ifEmpty { null }, false, false, false, null)
        track(memberService.getServiceability(request)) { logger.log(null, "serviceability checked: ${careType.name}") }
    }

    /**
     * A call of the member's that is under way: the visit kept as active goes to [onCall]; else an appointment
     * the provider accepted, or one pending or ringing, goes to [onAccepted].
     */
    fun checkActiveCall(onCall: (CallV2) -> Unit, openCall: (CallV2) -> Unit, onAccepted: (CallV2) -> Unit) =
        track(appointmentRepo.getScheduledAppointments()) { response ->
            val calls = response.flattenAppointments()
            val active = calls.firstOrNull { it.callId != 0 && it.callId == dataStoreHelper.getActiveVisitId() }
            if (active != null) return@track onCall(active)
            calls.firstOrNull { it.apptStatus in LIVE }?.let(onAccepted)
        }

    private fun <T : Any> track(single: io.reactivex.Single<T>, done: () -> Unit = {}, onSuccess: (T) -> Unit) {
        disposables.add(single.applySchedulers().doFinally(done).subscribe(onSuccess) { ErrorLogger.log(Exception(it)) })
    }

    companion object {
        private const val MIN_SDK = 21
        private val LIVE = setOf(AppointmentStatusInt.ACCEPTED.value, AppointmentStatusInt.PENDING.value, AppointmentStatusInt.RINGING.value)
    }
}
