/*
 * Serves two screens. With the primary constructor it handles text updates: it tracks the screen,
 * offers the account's phone number and submits a number for a call. With the secondary
 * constructor it runs the waiting room. requestCall or loadCall sets callId. subscribe and
 * startPolling then feed every push event or ten-second tick into refresh, which reads the call
 * and passes it to onCallUpdated. That method ends the wait, connects a voice call, opens the call
 * screen or updates the wait time. The flags callStarted and waitingEnded stop any later handling.
 * cancel stops waiting before asking the back end, and resumes if the cancel fails. The
 * waiting-room methods use lateinit fields that only the secondary constructor sets, so calling
 * them on a text-updates presenter throws UninitializedPropertyAccessException.
 */
package com.solrador.android.patient.flow.visitation.waitingroom.presenter

import android.content.Context
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.waitingroom.view.WaitingRoomView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.request.TextUpdatesRequest
import com.solrador.android.util.RxSchedulers
import com.solrador.android.util.StringUtils
import io.reactivex.disposables.CompositeDisposable
import android.app.Activity
import android.content.IntentFilter
import android.content.res.AssetManager
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.pusher.client.channel.PresenceChannelEventListener
import com.solrador.android.common.api.service.CallService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.R
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.logging.AnalyticsLogger
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.IntakeMemberFlowHelper
import com.solrador.android.patient.flow.visitation.shared.ConfirmVisitPresenterMD
import com.solrador.android.patient.flow.visitation.waitingroom.ui.ConfirmVisitPresenter
import com.solrador.android.patient.flow.visitation.waitingroom.ui.WaitingRoomCardAdapter
import com.solrador.android.patient.misc.PusherManager
import com.solrador.android.patient.model.SettingsResponse
import com.solrador.android.patient.model.WaitingRoomCard
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.model.request.BaseCallRequest
import com.solrador.android.patient.model.request.CancelCallRequest
import com.solrador.android.patient.model.request.InitiateMatchRequest
import com.solrador.android.patient.model.request.MediaType
import com.solrador.android.patient.net.rpc.exception.JsonRpcException
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.patient.repository.MemberRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import shared.core.app.base.repository.MarketingRepository
import shared.doctor.android.app.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * Text updates about a visit in the waiting room: the number they go to (the account's, unless
 * the member gives another) is handed to the back end with the visit (call.enable_text_updates).
 * The waiting room itself (second constructor): the visit asked for, its cards, its wait, and the
 * provider's arrival (the visit's push channel, or its state read again every few seconds).
 */
class WaitingRoomPresenter(private val view: WaitingRoomView, context: Context) {
    /**
     * Requires the application context to be a DoDApplication; the cast throws otherwise.
     */
    private val component = (context.applicationContext as DoDApplication).appComponent
    private val memberService = component.memberService()
    private val mixpanel = component.mixpanel()
    /**
     * Shared by both roles and cleared only in destroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Screen view of the text updates screen; no properties.
     */
    fun start() = AnalyticsTracker.trackScreenView(mixpanel, "ENABLE TEXT UPDATES", null)

    fun trackAction(action: String) = AnalyticsTracker.trackAction(mixpanel, "ENABLE TEXT UPDATES ACTION", action)

    /** The account's number, formatted, or null when it has none. */
    fun savedPhone(): String? = component.accountRepository().phoneNumber?.let { StringUtils.formatPhoneNumber(it) }

    /**
     * The number goes through StringUtils.stripNonDigits before it is sent with callId. Success
     * calls finishWithSuccess; an error goes to view.showError.
     */
    fun submitPhone(phone: String, callId: Int) {
        trackAction("ENABLE")
        disposables.add(memberService.enableTextUpdates(TextUpdatesRequest(callId, StringUtils.stripNonDigits(phone)))
            .compose(RxSchedulers.applySchedulers())
            .subscribe({ view.finishWithSuccess() }, view::showError))
    }

    // the waiting room
    constructor(view: ConfirmVisitPresenter, callId: Int, assets: AssetManager, callService: CallService, logger: AnalyticsLogger,
                memberService: MemberService, memberRepository: MemberRepository, appointmentService: AppointmentService,
                eventBus: EventBus, accountRepository: AccountRepository, callRepository: CallRepository,
                dataStoreHelper: DataStoreHelper, sessionManager: SessionManager, pusher: PusherManager,
                marketingRepository: MarketingRepository, mixpanel: MixpanelAPI?, intakeMemberFlowHelper: IntakeMemberFlowHelper) :
            this(NoTextUpdates, view as Context) {
        // Kotlin runs every property initializer, including those declared below, during the
        // delegation to the primary constructor. So these assignments come after room = null and
        // callId = -1, not before. NoTextUpdates makes the text-update callbacks do nothing.
        room = view
        this.callId = callId
        this.callService = callService
        this.logger = logger
        this.memberRepository = memberRepository
        this.dataStoreHelper = dataStoreHelper
        this.sessionManager = sessionManager
        this.pusher = pusher
    }

    /**
     * A view that ignores both callbacks, for the waiting-room role.
     */
    private object NoTextUpdates : WaitingRoomView {
        override fun showError(throwable: Throwable) = Unit
        override fun finishWithSuccess() = Unit
    }

    /**
     * Null in the text-updates role. Every use goes through ?., so calls on it then do nothing.
     */
    private var room: ConfirmVisitPresenter? = null
    /**
     * These lateinit fields are set only by the secondary constructor.
     */
    private lateinit var callService: CallService
    private lateinit var logger: AnalyticsLogger
    private lateinit var memberRepository: MemberRepository
    private lateinit var dataStoreHelper: DataStoreHelper
    private lateinit var sessionManager: SessionManager
    private lateinit var pusher: PusherManager
    private var adapter: WaitingRoomCardAdapter? = null
    /**
     * -1 until a call exists. Checks on callId > 0 skip push, polling, refresh and the back-end
     * cancel until then.
     */
    private var callId = -1
    private var call: CallV2? = null
    /**
     * Fetched once by loadSettings. Until it arrives, wait-time suggestions are skipped.
     */
    private var settings: SettingsResponse? = null
    /**
     * The polling timer, kept outside disposables so stopPolling can end it alone.
     */
    private var polling: Disposable? = null
    /** The screen is stopped (the app in the background): a ready provider is announced by a notification. */
    private var stopped = false
    /**
     * Set once the call screen opens and never reset. From then on, onCallUpdated and onCallEnded
     * ignore every event.
     */
    private var callStarted = false
    /**
     * Set by stopWaiting and cleared only by resumeWaiting. While set, no push subscription,
     * polling or call update takes effect.
     */
    private var waitingEnded = false
    /**
     * The previous estimate, 0 before the first reading, so the rise check needs two readings.
     */
    private var lastWaitMinutes = 0
    /** An appointment was suggested once already (for a long or a rising wait); it is not suggested again. */
    private var appointmentSuggested = false

    /**
     * Replaces the room, for example when the screen is recreated.
     */
    fun attachView(view: ConfirmVisitPresenter) {
        room = view
    }

    fun setAdapter(adapter: WaitingRoomCardAdapter) {
        this.adapter = adapter
    }

    /**
     * Tags the message with callId, which is -1 before a call exists.
     */
    fun log(message: String) = logger.log(callId, message)

    /**
     * The cards go to the adapter; with no adapter set, they are dropped.
     */
    fun loadWaitingRoom() {
        room?.showLoading(true)
        disposables.add(callService.getWaitingRoom(BaseCallRequest(callId)).compose(RxSchedulers.applySchedulers())
            .doFinally { room?.showLoading(false) }
            .subscribe({ adapter?.setCards(it) }, { room?.showError(it) }))
    }

    /** Asks the back end for a visit now, for the patient chosen, over the screen's kind of media. */
    fun requestCall(connectionType: Int) {
        // Without a room, nothing happens, not even the settings load.
        val view = room ?: return
        // Runs in parallel with the request; the first wait readings may come before settings
        // arrive.
        loadSettings()
        // custodial_member_id is null when the selected id is 0 or less, or is the session's own
        // member. Otherwise it names the child. A missing stored pricing segment sends segment id
        // 0.
        val patient = dataStoreHelper.getSelectedMemberId()
        val request = InitiateMatchRequest(dataStoreHelper.getLatitude(), dataStoreHelper.getLongitude(),
            dataStoreHelper.getPricingSegment()?.segment_id ?: 0, connectionType, null, emptyMap(), emptyList(),
            custodial_member_id = patient.takeIf { it > 0 && it != sessionManager.memberId },
            preferred_media_type = view.getMediaType().value())
        view.toggleProgress(true)
        disposables.add(callService.requestCall(request).compose(RxSchedulers.applySchedulers())
            .doFinally { room?.toggleProgress(false) }
            .subscribe({ created ->
                call = created
                // callId must be set before subscribe and startPolling, which both do nothing
                // while it is 0 or less. The visit id is also stored as the active one.
                callId = created.callId
                dataStoreHelper.setActiveVisitId(callId)
                room?.onCallCreated(created)
                room?.trackCallAttempt()
                room?.showWaitingMessage()
                subscribe()
                // The created call also goes through onCallUpdated, so a call that already has a
                // provider or an end is handled at once.
                startPolling()
                onCallUpdated(created)
            }, { error ->
                if (error is JsonRpcException && error.errorCode == ConfirmVisitPresenterMD.PAYMENT_DECLINED) {
                    // The same code ConfirmVisitPresenterMD uses for a declined payment. Any other
                    // error is offered for retry.
                    room?.showPaymentFailed(error)
                } else {
                    room?.showRetryableError(error)
                }
            }))
    }

    /** A visit already asked for (the screen's extra): its state is read. */
    fun loadCall(call: CallV2) {
        // Reads the state once. It does not subscribe or poll; the screen has to call subscribe
        // and startPolling itself.
        loadSettings()
        this.call = call
        callId = call.callId
        refresh()
    }

    fun setCall(call: CallV2?) {
        // Fills in the call only when none is held, so a newer state is not overwritten.
        if (call != null && this.call == null) this.call = call
    }

    /** Listens on the visit's push channel (the screen is in front again). */
    fun subscribe() {
        // Clearing stopped means a ready provider opens the call screen again instead of a
        // notification.
        stopped = false
        val listener = room as? PresenceChannelEventListener
        // Subscribes only once a call exists, the room implements PresenceChannelEventListener,
        // and waiting has not ended.
        if (callId > 0 && listener != null && !waitingEnded) pusher.subscribe(callId, listener)
    }

    fun unsubscribe() {
        // Unsubscribing does not set waitingEnded, so subscribe can resume later.
        if (callId > 0) pusher.unsubscribe(callId)
    }

    /**
     * stopPolling first keeps a single timer. The first tick comes POLL_SECONDS (10) after the
     * start, then one every 10 seconds, on the main thread. No timer starts once waiting has
     * ended.
     */
    fun startPolling() {
        stopPolling()
        if (waitingEnded) return
        polling = Observable.interval(POLL_SECONDS, POLL_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe { refresh() }
    }

    fun stopPolling() {
        polling?.dispose()
        polling = null
    }

    /** Stops listening for the provider (a voice visit's provider has called). */
    fun stopWaiting() {
        // The flag is set first, so any update already in flight is ignored by onCallUpdated.
        waitingEnded = true
        stopPolling()
        unsubscribe()
    }

    fun onStopped() {
        // Cleared again by subscribe. Polling keeps running while stopped.
        stopped = true
    }

    /**
     * Ends the timer separately, because it is not in disposables.
     */
    fun destroy() {
        stopPolling()
        disposables.clear()
    }

    /**
     * An IntentFilter for two call broadcasts, ended and accepted.
     */
    fun getCallIntentFilter() = IntentFilter().apply {
        addAction("com.solrador.call_ended")
        addAction("com.solrador.call_accepted")
    }

    /**
     * Ignored while the screen is finishing. Any event name other than the three matched is only
     * logged.
     */
    fun onPusherEvent(isFinishing: Boolean, channelName: String?, eventName: String?, data: String?) {
        if (isFinishing) return
        log("Push event $eventName on $channelName")
        when (eventName) {
            PusherManager.CALL_ACCEPTED -> onCallAccepted()
            PusherManager.CALL_ENDED -> onCallEnded()
            PusherManager.WAIT_TIME_UPDATE -> refresh()
        }
    }

    /** The provider took the visit: its state is read, with the provider in it. */
    fun onCallAccepted() = refresh()

    /** The visit ended before it started (the provider or the back end ended it). */
    fun onCallEnded() {
        // An end after the call started, or a repeat after waiting ended, is ignored. stopWaiting
        // makes later repeats return here.
        if (waitingEnded || callStarted) return
        stopWaiting()
        room?.showErrorDialog(R.string.waiting_room_visit_ended_title, R.string.waiting_room_visit_ended_message, false)
    }

    /**
     * Does nothing before a call exists. A failure is only logged, and the next poll or push tries
     * again.
     */
    private fun refresh() {
        if (callId <= 0) return
        disposables.add(callService.getCall(BaseCallRequest(callId)).compose(RxSchedulers.applySchedulers())
            .subscribe({ onCallUpdated(it) }, { log("Reading the visit failed: ${it.message}") }))
    }

    /**
     * Fetches at most once after a result is cached. Calls made before the first result arrives
     * each start a fetch.
     */
    private fun loadSettings() {
        if (settings != null) return
        disposables.add(memberRepository.getSettings().compose(RxSchedulers.applySchedulers())
            .subscribe({ settings = it }, { log("Reading the settings failed: ${it.message}") }))
    }

    /**
     * The order of checks matters. For example, a call with providerInCall true and endTime above
     * 0 counts as ended. A voice call with its provider present goes to onCallConnected, which
     * sets no flag here. The room decides whether to call stopWaiting.
     */
    private fun onCallUpdated(updated: CallV2) {
        if (waitingEnded || callStarted) return
        call = updated
        room?.onCallUpdated(updated)
        when {
            updated.endTime > 0 || updated.endStatus != 0 -> onCallEnded()
            updated.providerInCall && room?.getMediaType() == MediaType.TWILIO_VOICE -> room?.onCallConnected(updated)
            updated.providerInCall -> onProviderReady(updated)
            else -> updateWaitTime(updated)
        }
    }

    /** In front, the call screen opens; in the background, the member is told by a notification. */
    private fun onProviderReady(ready: CallV2) {
        // While stopped, callStarted stays false, so a later reading with the screen in front can
        // still open the call.
        if (stopped) {
            room?.showCallReadyNotification(ready)
            return
        }
        // Set before the call screen opens, so pending polls and pushes are ignored.
        callStarted = true
        stopPolling()
        unsubscribe()
        room?.startCall(ready)
    }

    /**
     * Shows the wait; a wait longer than the settings' suggestion threshold, or one that rose by more
     * than their threshold since last read, suggests an appointment instead (once).
     */
    private fun updateWaitTime(current: CallV2) {
        // The display text is always shown. The dialogs depend on the estimate in minutes.
        room?.showWaitTime(current.waitTimeDisplay)
        val minutes = current.waitTimeEstimate
        val limits = settings
        // With no settings yet, nothing is suggested, but the reading is still kept as the last
        // wait.
        if (!appointmentSuggested && limits != null) {
            // For example, with thresholds 60 and 15: a wait of 70 shows the later-today dialog. A
            // rise from 20 to 40 (20 > 15) shows the high-demand dialog. Either one sets
            // appointmentSuggested, so neither appears again.
            if (minutes > limits.wait_time_suggest_appointment_minutes) {
                appointmentSuggested = true
                room?.showWaitTimeDialog(R.string.waiting_room_appointment_later_today, minutes)
            } else if (lastWaitMinutes > 0 && minutes - lastWaitMinutes > limits.wait_time_max_increase_threshold_minutes) {
                appointmentSuggested = true
                room?.showHighDemandDialog(minutes)
            }
        }
        // Updated on every reading, so each rise is measured from the latest reading only.
        lastWaitMinutes = minutes
    }

    /**
     * The first sub-card's non-blank link wins. A TEXT card without one opens the visit update.
     * Any other card does nothing.
     */
    fun onCardClicked(card: WaitingRoomCard) {
        val link = card.cards?.firstOrNull()?.link
        when {
            !link.isNullOrBlank() -> room?.openLink(link)
            card.type == WaitingRoomCard.CardType.TEXT -> room?.openVisitUpdate()
        }
    }

    /** Text updates were turned on: the cards say so. */
    fun onVisitUpdated() = loadWaitingRoom()

    /**
     * Only tracked; the waiting continues as before.
     */
    fun declineSchedule() = AnalyticsTracker.trackAction(mixpanel, "WAITING ROOM ACTION", "WAIT")

    /** Schedule instead: the member confirms leaving the queue for an appointment. */
    fun scheduleAppointment() = room?.showScheduleAppointmentDialog(R.string.waiting_room_appointment_later_today)

    /** The visit is cancelled and an appointment's intake begins. */
    fun convertToAppointment() = cancel("CONVERTED TO APPOINTMENT") {
        // Runs only after the back end cancels the call, or at once when no call exists. The room
        // is finished only if it is an Activity.
        room?.startIntakeFlow(false, true)
        (room as? Activity)?.finish()
    }

    /**
     * Same as cancelVisit.
     */
    fun requestCancel(reason: String?) = cancelVisit(reason)

    /**
     * Goes home after the cancel.
     */
    fun cancelVisit(reason: String?) = cancel(reason) { room?.goHome() }

    /**
     * wasWaiting is read before stopWaiting, so a failed cancel resumes waiting only when waiting
     * was on. A success clears the stored active visit id before then runs.
     */
    private fun cancel(reason: String?, then: () -> Unit) {
        val wasWaiting = !waitingEnded
        stopWaiting()
        if (callId <= 0) {
            then()
            return
        }
        room?.toggleProgress(true)
        disposables.add(callService.cancelCall(CancelCallRequest(callId, reason)).compose(RxSchedulers.applySchedulers())
            .doFinally { room?.toggleProgress(false) }
            .subscribe({ dataStoreHelper.setActiveVisitId(0); then() }, {
                // Resumes the push subscription and polling so the member keeps waiting; the error
                // is shown after.
                if (wasWaiting) resumeWaiting()
                room?.showError(it)
            }))
    }

    /**
     * callId is positive here, since cancel returns early otherwise. It subscribes directly, not
     * through subscribe, so stopped keeps its value.
     */
    private fun resumeWaiting() {
        waitingEnded = false
        val listener = room as? PresenceChannelEventListener
        if (listener != null) pusher.subscribe(callId, listener)
        startPolling()
    }

    companion object {
        /**
         * The seconds between state reads, and also the delay before the first one.
         */
        const val POLL_SECONDS = 10L
    }
}
