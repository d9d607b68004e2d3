/*
 * Runs the waiting screen shown after a visit is requested. It either loads a call passed in the
 * intent or, once camera and audio permissions are granted, asks the presenter to create one, and
 * it lists waiting-room cards through an adapter that it shares with the presenter. The activity
 * is the presenter's view: it renders dialogs, wait times, errors and notifications, and routes to
 * the call screen, payment methods, intake or home. Call broadcasts and Pusher events are
 * forwarded to the presenter. Onresume registers the receiver and starts subscription and polling,
 * and onPause stops them.
 */
package com.solrador.android.patient.flow.visitation.waitingroom

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.solrador.android.patient.R
import com.solrador.android.patient.base.WebViewActivityV2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.logging.AnalyticsLogger
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.shared.WebviewWithCloseButtonActivity
import com.solrador.android.patient.flow.visitation.triage.BhTriageFlowHelper
import com.solrador.android.patient.flow.visitation.call.CallActivityV2
import com.solrador.android.patient.flow.visitation.intake.IntakeMemberFlowHelper
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.flow.visitation.waitingroom.presenter.WaitingRoomPresenter
import com.solrador.android.patient.flow.visitation.waitingroom.ui.ConfirmVisitPresenter
import com.solrador.android.patient.flow.visitation.waitingroom.ui.WaitingRoomCardAdapter
import com.solrador.android.patient.flow.visitation.waitingroom.ui.WaitingRoomCardDecoration
import com.solrador.android.patient.misc.ConnectionTypeProvider
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.misc.PusherManager
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.WaitingRoomCard
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.model.request.MediaType
import com.solrador.android.patient.net.rpc.exception.JsonRpcException
import com.solrador.android.patient.notification.callready.CallReadyActivity
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.pusher.client.channel.PresenceChannelEventListener
import com.pusher.client.channel.User
import com.solrador.android.patient.ViewIds
import shared.doctor.android.app.eventbus.EventBus
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.common.api.service.CallService
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.repository.CallRepository
import shared.core.app.base.repository.MarketingRepository
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.utils.Connectivity
import shared.core.android.base.util.ErrorLogger
import shared.core.app.base.util.EventNameFormatter
import com.solrador.android.util.StringUtils
import javax.inject.Inject

/**
 * When a call is placed, this is the landing page until a provider picks up the call
 */
open class WaitingRoomActivity : ProgressDialogHelper(), ConfirmVisitPresenter, PresenceChannelEventListener {

    /**
     * Backing list handed to the adapter; the activity never edits it directly.
     */
    val cards = mutableListOf<WaitingRoomCard>()
    /**
     * Null when the "call" extra is missing or is not a CallV2.
     */
    val call by lazy { intent.getParcelableExtra<Parcelable>("call") as? CallV2 ?: null }
    /**
     * Stays -1 until startCallFlow or onCallCreated sets it; onResume only subscribes and polls
     * once it is positive.
     */
    var callId: Int = -1
        private set
    /**
     * Read only in onCreateOptionsMenu.
     */
    private var cancelVisible = true
    /**
     * Evaluated once, on first use, and passed to every presenter.requestCall.
     */
    val requestCode by lazy { ConnectionTypeProvider.LoginStatusChecker.getConnectionType(this) }
    /**
     * Falls back to UNKNOWN when the extra is missing or has another type; it is forwarded to the
     * call screen and the call-ready notification.
     */
    val careType by lazy { intent.getSerializableExtra("care_type") as? CareType ?: CareType.UNKNOWN }

    /**
     * Takes effect the next time onCreateOptionsMenu runs; nothing here rebuilds a menu that
     * already exists.
     */
    protected fun setCancelVisible(boolean: Boolean) {
        this.cancelVisible = boolean
    }

    companion object

    /** injected resources */
    @Inject
    lateinit var callService: CallService

    @Inject
    lateinit var logger: AnalyticsLogger

    @Inject
    lateinit var memberService: MemberService

    @Inject
    lateinit var memberRepository: MemberRepository

    @Inject
    lateinit var appointmentService: AppointmentService

    @Inject
    lateinit var notificationCompat: NotificationManagerCompat

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var callRepository: CallRepository

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    @Inject
    lateinit var bhTriageFlowHelper: BhTriageFlowHelper

    /**
     * Nullable and exposed as a field; it is handed both to the presenter and to dialog analytics.
     */
    @JvmField
    @Inject
    var mixpanel: MixpanelAPI? = null

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var pusher: PusherManager

    @Inject
    lateinit var marketingRepository: MarketingRepository

    @Inject
    lateinit var intakeMemberFlowHelper: IntakeMemberFlowHelper
    /** /injected resources */

    private fun isInForeground(): Boolean {
        // Assumes the application object is a DoDApplication; any other type throws
        // ClassCastException.
        return (application as DoDApplication).isInForeground
    }

    // This is the adapter for the list
    val adapter: WaitingRoomCardAdapter by lazy { WaitingRoomCardAdapter(cards, presenter) }

    /**
     * Built on first access with callId as it is at that moment. In initialize that access happens
     * in setUpRecyclerView, before startCallFlow assigns callId. Later call data reaches the
     * presenter through loadCall and setCall.
     */
    protected val presenter: WaitingRoomPresenter by lazy { WaitingRoomPresenter(this, callId, assets, callService, logger, memberService, memberRepository, appointmentService, eventBus, accountRepository, callRepository, dataStoreHelper, sessionManager, pusher, marketingRepository, mixpanel, intakeMemberFlowHelper) }
    /**
     * Turns call broadcasts into presenter callbacks; it is registered in onResume with the
     * presenter's intent filter.
     */
    private val callEventReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Set before the action is inspected, so it applies to every delivered broadcast,
            // including unrecognised ones.
            resultCode = Activity.RESULT_CANCELED
            // A null intent is ignored.
            val data = intent ?: return
            // Any action other than these two is ignored.
            when (data.action) {
                // Call end
                "com.solrador.call_ended" -> {
                    presenter.onCallEnded()
                }
                // Call ready
                "com.solrador.call_accepted" -> {
                    presenter.onCallAccepted()
                }
            }
        }
    }

    /**
     * Retry action for retryable errors: it sends the user home but does not finish this activity
     * itself.
     */
    private val retryAction = object : Dialogs.DialogButtonListener {
        override fun onClick() {
            Navigator.goHome(this@WaitingRoomActivity)
        }

    }

    /**
     * Injection must happen before initialize, because building the presenter reads the injected
     * lateinit fields; reading one uninitialised would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_waiting_room)
        (application as DoDApplication)
                .appComponent
                .inject(this)

        initialize()
    }

    /**
     * The order matters. setUpRecyclerView creates the adapter and presenter, attachView must come
     * before any load, and the waiting room is fetched before the call flow starts.
     */
    private fun initialize() {
        startProgressAnimation()
        setUpRecyclerView()
        presenter.attachView(this)
        fetchWaitingRoom()
        startCallFlow()
    }

    /**
     * Reuses a call from the intent when one has a positive id; otherwise it requests a new call.
     */
    private fun startCallFlow() {
        if (call?.callId != null)
            callId = call!!.callId
        // Only fetch a call if one does not exist on the screen
        if (call != null && callId > 0) {
            // Shows the "finding provider" status at once for an existing call.
            showFindingProvider()
            presenter.loadCall(call!!)
        } else {
            // Without permissions nothing is requested here; onRequestPermissionsResult and
            // onActivityResult call requestCall later.
            if (Connectivity.instance.checkPermissions(this)) {
                presenter.requestCall(requestCode)
            }
        }
    }

    /**
     * Open so subclasses can change how the cards are loaded; it also runs again after permissions
     * are granted.
     */
    open fun fetchWaitingRoom() {
        presenter.loadWaitingRoom()
    }

    /**
     * The indicator's background must be an AnimationDrawable, or the cast throws.
     */
    private fun startProgressAnimation() {
        val progress = findViewById<View>(R.id.progress_indicator)
        val drawable = progress.background as AnimationDrawable
        drawable.start()
    }

    private fun setUpRecyclerView() {
        // Inside run, adapter means the RecyclerView's property, so the activity's adapter needs a
        // qualified this.
        findViewById<RecyclerView>(ViewIds.waitingRoomCardRecyclerview).run {
            // Setup RecyclerView
            setHasFixedSize(true)
            adapter = this@WaitingRoomActivity.adapter

            // Setup the list
            addItemDecoration(WaitingRoomCardDecoration())

            // The presenter receives the same adapter instance the list shows, so its updates
            // appear on screen.
            presenter.setAdapter(this@WaitingRoomActivity.adapter)
        }
    }

    /**
     * Handles two results: the return from permission settings, and the visit-update screen that
     * openVisitUpdate starts with 20100.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == Connectivity.settingsRequestCode()) {
            if (!Connectivity.instance.checkPermissions(this)) {
                // Calls the superclass directly, because this activity's own onBackPressed does
                // nothing.
                super.onBackPressed()
            } else {
                // this.requestCode is the connection-type field, not the requestCode parameter of
                // this method.
                presenter.requestCall(this.requestCode)
            }
        } else if (requestCode == 20100 && resultCode == Activity.RESULT_OK) {
            presenter.onVisitUpdated()
        }
    }

    /**
     * Authentication failures are ignored on this screen.
     */
    override fun onAuthenticationFailure(message: String?, e: Exception?) {}

    override fun onBackPressed() {
        // Back navigation is disabled in the waiting room
    }

    /**
     * The cancel item's visibility comes from cancelVisible when the menu is built.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.cancel, menu)
        val cancelMenu = menu?.findItem(R.id.action_cancel)
        cancelMenu?.isVisible = cancelVisible

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is destroyed after the superclass finishes its teardown.
        presenter.destroy()
    }

    override fun onEvent(channelName: String?, eventName: String?, data: String?) {
        // Passes isFinishing so the presenter can tell whether the screen is closing.
        presenter.onPusherEvent(isFinishing, channelName, eventName, data)
    }

    /**
     * With a visit count above zero the user must confirm; otherwise the cancel goes to the
     * presenter at once with a null argument.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.action_cancel) {
            if (dataStoreHelper.getVisitCount() > 0) {
                showCancelVisitDialog()
            } else {
                presenter.requestCancel(null)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Undoes what onResume sets up: polling, subscription and the call receiver.
     */
    override fun onPause() {
        super.onPause()
        presenter.log("On Pause for waiting screen called")
        presenter.stopPolling()
        presenter.unsubscribe()
        unregisterCallReceiver()
    }

    /**
     * Hides the up and home affordances, in keeping with the disabled back button.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
    }

    /**
     * Lets Connectivity handle the result first, then checks the camera and audio request.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions:
    Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Connectivity.instance.handlePermissionResult(this, permissions, grantResults)

        if (requestCode == Connectivity.permissionRequestCode) {
            // Stops at the first denied permission; the rationale is shown only when the system
            // advises it, otherwise it returns silently.
            for (i in grantResults.indices) {
                val grantResult = grantResults[i]
                val permission = permissions[i]
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this@WaitingRoomActivity, permission)) {
                        showPermissionRationale()
                    }
                    return
                }
            }
            // Permission acquired, start the call flow
            presenter.requestCall(this.requestCode)
            // The waiting room is fetched again after the call is requested.
            fetchWaitingRoom()
        }
    }

    /**
     * The receiver is registered on every resume as not exported, so only this app's broadcasts
     * reach it.
     */
    override fun onResume() {
        super.onResume()
        ContextCompat.registerReceiver(this, callEventReceiver, presenter.getCallIntentFilter(), ContextCompat.RECEIVER_NOT_EXPORTED)
        if (callId > 0) {
            presenter.log("On Resume for waiting screen called")
            // call may be null here when callId came from onCallCreated instead of the intent.
            presenter.setCall(call)
            presenter.subscribe()
            presenter.startPolling()
        }
    }

    /**
     * Notifies the presenter only while the application still reports being in the foreground.
     */
    override fun onStop() {
        super.onStop()

        if (isInForeground()) {
            presenter.onStopped()
        }
    }

    /**
     * Presence callbacks are not needed here; only onEvent is forwarded.
     */
    override fun onSubscriptionSucceeded(channelName: String?) {}

    override fun onUsersInformationReceived(channelName: String?, users: MutableSet<User>?) {}

    override fun userSubscribed(channelName: String?, user: User?) {}

    override fun userUnsubscribed(channelName: String?, user: User?) {}

    /**
     * Always starts a medical-appointment intake, with the flags given by the presenter.
     */
    override fun startIntakeFlow(isFirstVisit: Boolean, isConvertedToAppointment: Boolean) {
        val initializer = IntakeNavigator.getInstance()

        initializer.makeIntakeFlow(this, null, false, false, false, null, accountRepository, dataStoreHelper,
                bhTriageFlowHelper, sessionManager, isFirstVisit, 0, false,
                CareType.MEDICAL_APPOINTMENT, VisitType.Medical, false, null, isConvertedToAppointment)

    }

    /**
     * Unregisters the call receiver first, so call events no longer reach the presenter while the
     * dialog is open.
     */
    override fun showPaymentFailed(jsonRpcException: JsonRpcException) {
        unregisterCallReceiver()
        val updateBtn = object : Dialogs.DialogButtonListener {
            override fun onClick() {
                Navigator.openPaymentMethods(this@WaitingRoomActivity)
                finish()
            }
        }
        val cancelBtn = object : Dialogs.DialogButtonListener {
            override fun onClick() {
                // Cancel does not close the flow; it opens a second dialog that offers cancelling
                // the visit or updating the card.
                showUpdateCardDialog()
            }
        }
        // Prefers the server's error message and falls back to the generic payment-failed text.
        val message = jsonRpcException.errorMessage ?: getString(R.string.payment_failed_content)
        showDialog(getString(R.string.error), "AUTHORIZATION FAILED",
                message, false,
                getString(R.string.update_card), updateBtn,
                getString(R.string.cancel), cancelBtn, NullCloseAction)
    }

    /**
     * additionalContextForAppointment is a string resource id that is inserted into the message.
     */
    override fun showScheduleAppointmentDialog(additionalContextForAppointment: Int) {
        val scheduleLaterAction = object : Dialogs.DialogButtonListener {
            override fun onClick() {
                // The decline is reported before the visit is cancelled.
                presenter.declineSchedule()
                presenter.cancelVisit("WAITING ROOM ACTION")
            }
        }
        val waitAction = object : Dialogs.DialogButtonListener {
            override fun onClick() {
                presenter.convertToAppointment()
            }
        }
        val title = getString(R.string.cancel_visit_txt)
        val content = getString(R.string.schedule_appointment_content, getString(additionalContextForAppointment))
        // With eventName null no analytics event is sent. The right button has no listener. The
        // snippet, titled schedule_appointment_title, converts the visit to an appointment.
        showDialog(title, null,
                content, false,
                getString(R.string.cancel_visit_txt), scheduleLaterAction,
                getString(R.string.go_back_txt), null, NullCloseAction, R.string.schedule_appointment_title, waitAction)

    }

    override fun showWaitTimeDialog(additionalContextForAppointment: Int, waitTimeEstimate: Int) {
        val scheduleAction = object : Dialogs.DialogButtonListener {
            override fun onClick() {
                presenter.scheduleAppointment()
            }
        }
        val waitAction = object : Dialogs.DialogButtonListener {
            override fun onClick() {
                presenter.declineSchedule()
            }
        }
        // The estimate is formatted into the title, so a value of 45 goes to the wait_time_title
        // format as 45.
        val title = getString(R.string.wait_time_title, waitTimeEstimate)
        val content = getString(R.string.high_estimated_wait_time, getString(additionalContextForAppointment))
        showDialog(title, "ASK TO SCHEDULE WAITING ROOM",
                content, false,
                getString(R.string.schedule), scheduleAction,
                getString(R.string.wait), waitAction, NullCloseAction)
    }

    override fun showHighDemandDialog(waitTimeEstimate: Int?) {
        val scheduleAction = object : Dialogs.DialogButtonListener {
            override fun onClick() {
                presenter.scheduleAppointment()
            }
        }
        // Here the left button waits and does nothing, and the right button schedules, which is
        // the reverse of showWaitTimeDialog.
        showDialog(getString(R.string.high_demand), "ESTIMATION INCREASE",
                StringUtils.toStyledText(getString(R.string.high_wait_time_content, waitTimeEstimate)), false,
                getString(R.string.wait), EmptyWaitAction,
                getString(R.string.schedule), scheduleAction, NullCloseAction)
    }

    /**
     * Builds the intent through WebViewActivityV2 and then retargets it to the web view that has a
     * close button.
     */
    override fun openLink(link: String?) {
        val webviewIntent = WebViewActivityV2.makeIntent(this, link, "", false)
        webviewIntent.setClass(this, WebviewWithCloseButtonActivity::class.java)
        startActivity(webviewIntent)
    }

    override fun showRetryableError(throwable: Throwable) {
        // Retry runs retryAction, which goes home.
        ErrorHandler.ErrorReporter.showErrorWithRetry(this, throwable, Runnable(retryAction::onClick))
    }

    override fun showError(throwable: Throwable) {
        ErrorHandler.ErrorReporter.showError(this, throwable)
    }

    /**
     * OK goes home and finishes. With no right-button text, no negative button is added, and the
     * close callback is attached only when the dialog is cancelable.
     */
    override fun showErrorDialog(titleRes: Int, messageRes: Int, cancelable: Boolean) {
        val action = object : Dialogs.DialogButtonListener {
            override fun onClick() {
                Navigator.goHome(this@WaitingRoomActivity)
                finish()

            }

        }

        showDialog(getString(titleRes), null, getString(messageRes),
                cancelable, getString(R.string.ok_label).uppercase(),
                action, null, EmptyOkAction, NullCloseAction)
    }

    /**
     * Shown only when the visit count is above zero; confirming cancels the visit with the same
     * reason as the schedule dialog.
     */
    private fun showCancelVisitDialog() {
        val yesAction = object : Dialogs.DialogButtonListener {
            override fun onClick() {
                presenter.cancelVisit("WAITING ROOM ACTION")
            }
        }
        showDialog(getString(R.string.cancel_visit_txt).uppercase(), "CANCEL VISIT",
                getString(R.string.cancel_lost_info_2), false,
                getString(R.string.cancel_visit_txt), yesAction,
                getString(R.string.back_txt), EmptyCancelAction, NullCloseAction)
    }

    /**
     * Both buttons finish the activity: one goes home and one opens payment methods.
     */
    private fun showUpdateCardDialog() {
        val cancelAction = object : Dialogs.DialogButtonListener {
            override fun onClick() {
                Navigator.goHome(this@WaitingRoomActivity)
                finish()
            }
        }

        val updateAction = object : Dialogs.DialogButtonListener {
            override fun onClick() {
                Navigator.openPaymentMethods(this@WaitingRoomActivity)
                finish()
            }
        }


        showDialog(getString(R.string.cancel_visit_txt).uppercase(), "CANCEL VISIT",
                getString(R.string.cancel_lost_info_3), false,
                getString(R.string.cancel_visit_txt), cancelAction,
                getString(R.string.update_card), updateAction,
                NullCloseAction)
    }

    // Requirements for standard dialog
    private fun showDialog(title: String, eventName: String?, content: CharSequence, cancelable: Boolean, leftActionText: String?, leftAction: Dialogs.DialogButtonListener?,
                           rightActionText: String?, rightAction: Dialogs.DialogButtonListener?, closeAction: (() -> Unit?)? = NullCloseAction, snippetId: Int = 0, snippetAction: Dialogs.DialogButtonListener? = null) {
        // Left text and action become the positive button and right become the negative; a button
        // is added only when its text is non-empty.
        Dialogs.newBuilder(this, title)
                .apply {
                    // Analytics are attached only for a non-empty event name.
                    if (eventName != null && eventName.isNotEmpty())
                        setAnalyticsEvent(eventName, mixpanel)
                    setMessage(content)
                    setCancelable(cancelable)
                    if (!leftActionText.isNullOrEmpty())
                        setPositiveButton(leftActionText, leftAction)
                    if (!rightActionText.isNullOrEmpty())
                        setNegativeButton(rightActionText, rightAction)

                    // A close listener is attached only when the dialog is cancelable and a
                    // callback was given.
                    if (cancelable && closeAction != null) {
                        setOnCloseListener(CloseActionWrapper(closeAction))
                    }
                    // Show a snippet
                    if (snippetId > 0) {
                        // A snippet is added only for a positive resource id, and it is never
                        // highlighted.
                        setSnippet(snippetId, snippetAction)
                        setSnippetHighlighted(false)
                    }
                }.build().show()
    }

    override fun showFindingProvider() {
        findViewById<CustomFontTextView>(ViewIds.waitingRoomStatusText).setText(R.string.finding_provider)
    }

    /**
     * The card list and the loading view are always switched in opposite directions.
     */
    override fun showLoading(shouldShow: Boolean) {
        if (shouldShow) {
            findViewById<RecyclerView>(ViewIds.waitingRoomCardRecyclerview).visibility = View.GONE
            findViewById<RelativeLayout>(ViewIds.loadingView).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(ViewIds.waitingRoomCardRecyclerview).visibility = View.VISIBLE
            findViewById<RelativeLayout>(ViewIds.loadingView).visibility = View.GONE
        }
    }

    /**
     * Only records the id. Subscription and polling start on the next onResume, because that is
     * where callId is checked.
     */
    override fun onCallCreated(call: CallV2) {
        this.callId = call.callId
    }

    /**
     * The user must authorize the use of the camera and audio
     */
    private fun showPermissionRationale() {
        // Declared before the builder so the cancel listener can capture it; it is assigned after
        // build.
        var dialog: androidx.appcompat.app.AlertDialog? = null
        val builder = Dialogs.newBuilder(this, getString(R.string.denied_permission_rational_title))
        builder.setMessage(getString(R.string.camera_permission_rational_message))
                .setCancelable(false)
                .setNegativeButton(R.string.cancel, object : Dialogs.DialogButtonListener {
                    override fun onClick() {
                        dialog?.dismiss()
                        // Leaves the screen through the superclass, because this class's own back
                        // handler does nothing.
                        super@WaitingRoomActivity.onBackPressed()
                    }
                }).setPositiveButton(R.string.allow_permission, object : Dialogs.DialogButtonListener {
                    override fun onClick() {
                        // Allow runs the permission check again.
                        Connectivity.instance.checkPermissions(this@WaitingRoomActivity)
                    }
                })

        dialog = builder.build()
        dialog?.show()
    }

    override fun areNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    override fun openVisitUpdate() {
        // 20100 is the request code that onActivityResult matches to call
        // presenter.onVisitUpdated.
        Navigator.openVisitUpdateForResult(this, callId, 20100)
    }

    /**
     * This can run twice, once from showPaymentFailed and again from onPause; the second call's
     * IllegalArgumentException is only logged.
     */
    private fun unregisterCallReceiver() {
        try {
            unregisterReceiver(callEventReceiver)
        } catch (e: IllegalArgumentException) {
            ErrorLogger.log(e)
        }
    }

    override fun startCall(result: CallV2) {
        // Finishes so the waiting room does not stay on the back stack behind the call.
        CallActivityV2.start(this@WaitingRoomActivity, result, careType)
        finish()
    }

    /**
     * Highlights the text after the first colon. For "Estimated wait: 15 min" the colon is at
     * index 14, so highlighting starts at 15. A null value, a missing colon or a trailing colon
     * leaves the text unchanged.
     */
    override fun showWaitTime(waitTimeDisplay: String?) {
        if (waitTimeDisplay != null) {
            val colonIndex = waitTimeDisplay.indexOf(":")
            if (colonIndex >= 0 && colonIndex < waitTimeDisplay.length - 1) {
                findViewById<CustomFontTextView>(ViewIds.waitingRoomEstimateText).text = StringUtils.highlightFrom(this, waitTimeDisplay, colonIndex + 1)
            }
        }
    }

    override fun goHome() {
        // go home
        Navigator.goHome(this)
        finish()
    }

    override fun showCallReadyNotification(call: CallV2) {
        val notificationIntent = CallReadyActivity.createIntent(this, call, careType)
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code 0. FLAG_IMMUTABLE is required on newer Android versions.
        val contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // The same intent is used for the content tap, the full-screen intent and the Start
        // action.
        val notificationBuilder = NotificationCompat.Builder(this, "dod_notification_channel_1")
                .setSound(Uri.parse(getString(R.string.waiting_room_notification_sound_asset)))
                .setFullScreenIntent(PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE), true)
                .setSmallIcon(R.drawable.ic_dr_notification)
                .setColor(ContextCompat.getColor(this, R.color.notification_icon_color))
                .setTicker(getString(R.string.your_provider_is_ready))
                .setWhen(System.currentTimeMillis())
                .setContentTitle(getString(R.string.your_provider_is_ready))
                .setContentText(getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(contentIntent)
                .addAction(0, getString(R.string.start_txt), contentIntent)

        val notification = notificationBuilder.build()

        // The fixed id means a later call-ready notification replaces this one.
        notificationCompat.notify(CallReadyActivity.REQUEST_CODE, notification)
    }

    override fun getMediaType(): MediaType {
        // This screen always reports Twilio video as its media type.
        return MediaType.TWILIO_VIDEO
    }

    override fun trackCallAttempt() {
        // Reports the call attempt to AppsFlyer under the formatted event name, then to AdWords.
        AppsFlyerLib.getInstance().trackEvent(this, EventNameFormatter.format("call_attempt"), null)

        com.google.ads.conversiontracking.AdWordsConversionReporter.reportWithConversionId(this, "YOUR_CONVERSION_ID", "YOUR_CONVERSION_LABEL", "1", true)
    }

    override fun toggleProgress(shouldShow: Boolean) {
        // Delegates to the progress dialog of the ProgressDialogHelper base class.
        onToggleProgressDialog(shouldShow)
    }
}
