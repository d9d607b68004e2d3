/*
 * Turns incoming Firebase data messages into local notifications, screen launches or in-app
 * broadcasts. onMessageReceived routes each payload by its keys: a "mp_message" key goes to
 * handleMpMessage, then a "title" key to handleTitledMessage, and anything else to
 * handleEventMessage. Event messages are skipped when dataStoreHelper reports their timestamp as
 * processed; otherwise they map to a broadcast action, a notification, or the pre-appointment
 * screen. Broadcasts are ordered and limited to this package, and on Android O and later
 * SecondaryReceiver gets the final result. The injected fields are filled in onCreate, which must
 * run before any message is handled.
 */
package com.solrador.android.patient.notification

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.myhealth.documents.view.DocumentsListActivity
import com.solrador.android.patient.flow.myhealth.message.ui.MedicalQuestionListActivity
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.DebugLogger
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.call.CallEndStatus
import com.solrador.android.patient.model.events.IncomingCallEvent
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mixpanel.android.mpmetrics.MPConfig
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.newrelic.agent.android.NewRelic

import shared.domain.app.core.bus.MessageBus
import com.solrador.android.patient.repository.AppointmentRepository
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.util.DateParser
import com.solrador.android.util.applySchedulers
import com.solrador.android.util.StringUtils as StringChecks

import java.util.Locale

import javax.inject.Inject

import kotlin.jvm.JvmField

class FCMMessagingService : FirebaseMessagingService() {

    private val logTag = FCMMessagingService::class.java.simpleName
    @Inject
    lateinit var bus: MessageBus
    /**
     * Small icon used for every notification this service posts.
     */
    val notificationIcon = R.drawable.ic_dr_notification

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper
    @Inject
    lateinit var patientRepository: SessionManager
    @Inject
    lateinit var mapper: ObjectMapper
    @Inject
    lateinit var callRepository: CallRepository
    /**
     * Nullable, and passed to AnalyticsTracker.trackEvent as it is.
     */
    @JvmField
    @Inject
    var mixpanelApi: MixpanelAPI? = null

    /**
     * Lazy, so the string is read on first use, after the service has a context; it is the title
     * of most notifications posted here.
     */
    val appName: String by lazy { getString(R.string.app_name) }

    /**
     * Equal text gives an equal ID, so a repeated notification replaces the shown one instead of
     * stacking; the two parts are joined before hashing, so subject "A" with message "B" and
     * subject "AB" with an empty message share one ID.
     */
    private fun notificationId(subject: CharSequence, message: CharSequence): Int {
        return subject.toString().plus(message).hashCode()
    }

    fun setExtraDependency(repository: AppointmentRepository) {
        // noop
    }

    override fun onCreate() {
        super.onCreate()

        // Builds the component from the DoDApplication's shared objects and injects them; until
        // inject runs, reading any lateinit field throws UninitializedPropertyAccessException.
        val component = ServiceComponent.builder()
        component.dataRepository(((application as DoDApplication).getDataRepository()))
        component.appContextHelper(((application as DoDApplication).appContextHelper))
        component.requestFactory(((application as DoDApplication).getRequestFactory()))
        component.dataStore(((application as DoDApplication).getDataStore()))
        component.analyticsTracker(((application as DoDApplication).analyticsTracker))
        component.build().inject(this)
    }

    /**
     * Handles payloads with neither "mp_message" nor "title": checks the timestamp against
     * processed ones, acts on the lowercased "event" value, then sends the chosen broadcast with
     * the whole payload as extras.
     */
    private fun handleEventMessage(data: Map<String, String>) {
        val rawStamp = data["notification_timestamp"]
        if(StringChecks.isEmpty(rawStamp)) throw Exception("notification timestamp was null $data")
        val notificationTimestamp: Double = rawStamp?.toDouble() ?: 0.0
        // Lowercasing makes event names match regardless of case; a missing event stays null and
        // ends in the generic alert branch at the end.
        val event: String? = data["event"]?.lowercase(Locale.getDefault())
        var intent: Intent? = null

        DebugLogger.log(this, "Received GCM : $event, timestamp:$notificationTimestamp")
        // Tracked before the duplicate check, so repeated deliveries are counted too.
        AnalyticsTracker.trackEvent(mixpanelApi, "PUSH RECEIVED", AnalyticsTracker.eventProperties("PUSH RECEIVED", event))

        // For an already processed timestamp no branch runs, intent stays null and no broadcast is
        // sent.
        if (!dataStoreHelper.isNotificationProcessed(notificationTimestamp)) {
            // These events only pick a broadcast action; the payload is attached below before
            // sending.
            if ("call_accepted" == event) {
                intent = Intent("com.solrador.call_accepted")
            } else if ("call_ended" == event) {
                intent = Intent("com.solrador.call_ended")
                // A missing end_status becomes 0 and a non-numeric one throws; the
                // missed-appointment screen is shown in addition to the broadcast.
                val endStatus = CallEndStatus.fromValue(data["end_status"]?.toInt() ?: 0)
                if (endStatus === CallEndStatus.PROVIDER_MISSED_APPOINTMENT) {
                    Navigator.showMissedAppointment(application.applicationContext, toBundle(data))
                }
            } else if ("paid_extend_call_request" == event) {
                intent = Intent("com.solrador.paid_extend_call_request")
            } else if ("timer_update" == event) {
                intent = Intent("com.solrador.timer_update")
            } else if ("appointment_ready" == event) {
                // A missing call_id becomes 0, which leaves intent null so nothing is shown or
                // sent.
                val callId = data["call_id"]?.toInt() ?: 0
                if (callId != 0) {
                    // Falls back to MD and to an event without a bio when provider_bio is missing
                    // or cannot be parsed into ProviderBio.
                    var type: CallType = CallType.MD
                    var e: IncomingCallEvent?
                    try {
                        val providerBio: ProviderBio = mapper.readValue(data["provider_bio"], ProviderBio::class.java)
                        type = providerBio.providerType
                        e = IncomingCallEvent(toBundle(data), providerBio)
                    } catch (ex: Exception) {
                        e = IncomingCallEvent(toBundle(data))
                    }
                    // When bus.post returns false, the call details are fetched and the user is
                    // sent to the pre-appointment screen or shown a notification.
                    if (!bus.post(e)) {
                        callRepository.getCallDetails(type, callId).applySchedulers()
                                .doOnSuccess { callDetails ->
                                    val newIntent = Navigator.preAppointmentIntent(this, callDetails.call_id, callDetails.providerType, true)
                                    newIntent.putExtras(toBundle(data))
                                    // NEW_TASK is needed to start an activity from a service;
                                    // CLEAR_TASK replaces whatever task the app had open.
                                    newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    val scheduledTime = callDetails.start_or_scheduled_time
                                    // Start time in epoch milliseconds; a missing or unparsable
                                    // time becomes 0, which puts the window far in the past and
                                    // always leads to the notification.
                                    val scheduledTimeInterval = if (scheduledTime != null) (DateParser.parse(scheduledTime)?.toInstant()?.toEpochMilli() ?: 0L) else 0L
                                    // One-minute window: scheduled 10:00:00 and now 10:00:45 opens
                                    // the screen directly, while now 10:01:30 posts a notification
                                    // instead.
                                    val timeInterval = scheduledTimeInterval + 60 * 1000
                                    if (System.currentTimeMillis() > timeInterval) {
                                        // Request code 0 with FLAG_UPDATE_CURRENT reuses a
                                        // matching earlier PendingIntent and replaces its extras
                                        // with these.
                                        val pendingIntent = PendingIntent.getActivity(application.applicationContext, 0, newIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                                        showRemoteNotification(pendingIntent, notificationIcon, appName, getString(R.string.notification_upcoming_appointment), getString(R.string.notification_upcoming_appointment))
                                    } else {
                                        startActivity(newIntent)
                                    }
                                }.subscribe({ }, { error -> Log.e(logTag, "Failed to load call details", error) })
                    }
                    // Returns before the broadcast step, so appointment_ready never produces a
                    // broadcast.
                    return
                } else {
                    intent = null
                }
            } else if ("note_ready" == event) {
                // Shows a notification that opens the link, or the app's launch screen when there
                // is none, and returns without broadcasting.
                val link = data["link"]
                val msg = getString(R.string.body_note_ready)
                val `in` = createLinkIntent(link)
                val pi = PendingIntent.getActivity(application.applicationContext, 0, `in`, PendingIntent.FLAG_UPDATE_CURRENT)
                showRemoteNotification(pi, notificationIcon, appName, msg, msg)
                return
            } else if ("new_async_message" == event) {
                val link = data["link"]
                val msg = getString(R.string.body_new_async_message)
                // With no link the notification opens MedicalQuestionListActivity; with a link it
                // opens the link instead.
                val `in` = createTargetIntent(MedicalQuestionListActivity::class.java, link)
                val pi = PendingIntent.getActivity(application.applicationContext, 0, `in`, PendingIntent.FLAG_UPDATE_CURRENT)
                showRemoteNotification(pi, notificationIcon, appName, msg, msg)
                intent = Intent("com.solrador.new_async_message")
            } else if ("new_document" == event) {
                val link = data["link"]
                val msg = getString(R.string.body_new_document)
                // With no link the notification opens DocumentsListActivity.
                val `in` = createTargetIntent(DocumentsListActivity::class.java, link)
                val pi = PendingIntent.getActivity(application.applicationContext, 0, `in`, PendingIntent.FLAG_UPDATE_CURRENT)
                showRemoteNotification(pi, notificationIcon, appName, msg, msg)
                intent = Intent("com.solrador.new_document")
            } else {
                // Any other or missing event shows alert_text, or empty text when it is absent, in
                // the standard layout.
                val alert = data["alert_text"]?: ""
                val link = data["link"]
                if (MPConfig.DEBUG) Log.d(logTag, "MP GCM notification received: $alert")
                val `in` = createLinkIntent(link)
                // FLAG_CANCEL_CURRENT cancels any matching earlier PendingIntent, so an older
                // notification's tap target stops working.
                val pi = PendingIntent.getActivity(applicationContext, 0, `in`, PendingIntent.FLAG_CANCEL_CURRENT)
                showNotification(pi, notificationIcon, appName, alert, alert)
            }
        } else {
            DebugLogger.log(this, "Already processed this GCM notification : Ignoring")
        }

        // Reached by the broadcast-producing branches and by duplicates, which leave intent null.
        if (intent != null) {
            intent.putExtras(toBundle(data))
            // Limits delivery to receivers in this app.
            intent.setPackage(packageName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // SecondaryReceiver runs after every other receiver, starting from RESULT_OK; a
                // receiver that changes the result code stops its notification.
                sendOrderedBroadcast(intent, null, SecondaryReceiver(), null, Activity.RESULT_OK, null, null)
            } else {
                // Below Android O no final receiver is attached, so only the registered receivers
                // see the broadcast.
                sendOrderedBroadcast(intent, null)
            }
        }
    }

    /**
     * Needs a "body"; without it nothing is shown, and a missing title gives a notification with
     * no title.
     */
    private fun handleTitledMessage(msg: Map<String, String>) {
        val title = msg["title"]
        val body = msg["body"]
        val link = msg["link"]

        body?: return

        if (MPConfig.DEBUG) Log.d(logTag, "MP GCM notification received: $body")

        val intent = createLinkIntent(link)
        // Request code 0 with FLAG_UPDATE_CURRENT updates a matching earlier PendingIntent in
        // place.
        val pendingIntent = PendingIntent.getActivity(application.applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        showNotification(pendingIntent, notificationIcon, title, body, body)
        return;
    }
    /**
     * Shows the mp_message text in the custom layout, opening the link or the launch screen; a
     * null value shows nothing.
     */
    private fun handleMpMessage(msg: Map<String, String>) {
        val mpMessage = msg["mp_message"]
        val link = msg["link"]

        mpMessage?: return

        if (MPConfig.DEBUG) Log.d(logTag, "MP GCM notification received: $mpMessage")

        val intent = createLinkIntent(link)
        val pendingIntent = PendingIntent.getActivity(application.applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        showRemoteNotification(pendingIntent, notificationIcon, appName, mpMessage, mpMessage)
        return;
    }

    /**
     * The order of checks matters: a payload holding both "mp_message" and "title" is treated as a
     * Mixpanel message.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data != null) {
            val params = HashMap<String, Any>()
            val eventType = remoteMessage.data["event"] as String?
            if (eventType != null) params["event type"] = eventType
            // The breadcrumb is recorded for every message, before routing.
            NewRelic.recordBreadcrumb("GCM notification received", params)

            val data = remoteMessage.data
            if (data.containsKey("mp_message")) {
                handleMpMessage(data)
            } else if (data.containsKey("title")) {
                handleTitledMessage(data)
            } else {
                handleEventMessage(data)
            }
        }
    }

    /**
     * With no link, opens the given screen inside the app with CLEAR_TOP, so an existing instance
     * is brought forward with the screens above it closed; with a link, opens the link with
     * ACTION_VIEW.
     */
    private fun createTargetIntent(targetClass: Class<*>, link: String?): Intent {

        return if (link.isNullOrEmpty()) {
            val intent = Intent(this, targetClass)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            intent
        }
    }

    /**
     * With no link, opens the app's launch screen, or an empty Intent when the package has no
     * launcher entry.
     */
    private fun createLinkIntent(link: String?): Intent {

        return if (link.isNullOrEmpty()) {
            packageManager.getLaunchIntentForPackage(packageName) ?: Intent()
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            intent
        }
    }

    /**
     * Copies every entry as a String extra under the same key, so receivers read values such as
     * "call_id" with getString.
     */
    private fun toBundle(map: Map<String, String>): Bundle {
        val bundle = Bundle()
        for ((key, value) in map) {
            bundle.putString(key, value)
        }
        return bundle
    }

    /**
     * Standard notification with the default sound, top priority and expandable big text holding
     * the full message.
     */
    private fun showNotification(intent: PendingIntent, notificationIcon: Int, title: String?, subject: CharSequence, message: CharSequence) {
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // On Android O and later the notification appears only if a channel with this ID has been
        // created.
        val notificationBuilder = NotificationCompat.Builder(this, "dod_notification_channel_1")
        notificationBuilder.setSmallIcon(notificationIcon)
        notificationBuilder.setColor(ContextCompat.getColor(this, R.color.notification_icon_color))
        notificationBuilder.setTicker(message)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(subject)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(defaultSoundUri)
        notificationBuilder.setPriority(Notification.PRIORITY_MAX)
        notificationBuilder.setWhen(System.currentTimeMillis())
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(message)
        notificationBuilder.setStyle(bigTextStyle)
        notificationBuilder.setContentIntent(intent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notification = notificationBuilder.build()
        val notifId = notificationId(subject, message)
        notificationManager.notify(notifId, notification)
    }

    /**
     * Shows the notification with the custom mixpanel_notification layout.
     */
    private fun showRemoteNotification(intent: PendingIntent, notificationIcon: Int, title: String?, subject: CharSequence, message: CharSequence) {
        // The message fills the layout's text view; unlike showNotification, this sets no sound,
        // priority or title.
        val layout = RemoteViews(packageName, R.layout.mixpanel_notification)
        layout.setImageViewResource(R.id.image, 2131231235)
        layout.setTextViewText(R.id.text, message)

        val notificationBuilder = NotificationCompat.Builder(this, "dod_notification_channel_1")
        notificationBuilder.setSmallIcon(notificationIcon)
        notificationBuilder.setColor(ContextCompat.getColor(this, R.color.notification_icon_color))
        // The custom layout replaces the standard content area.
        notificationBuilder.setContent(layout)
        notificationBuilder.setTicker(message)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setWhen(System.currentTimeMillis())
        notificationBuilder.setContentIntent(intent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notification = notificationBuilder.build()
        val notifID = notificationId(subject, message)
        notificationManager.notify(notifID, notification)
    }
}
