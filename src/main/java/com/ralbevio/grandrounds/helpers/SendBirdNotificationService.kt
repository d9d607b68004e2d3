/*
 * Turns an incoming chat push message into a system notification that opens the chat channel
 * through DeepLinkActivity. createNotification parses the JSON payload, reads the chat unread
 * count for the badge number and builds a deep-link PendingIntent. handleShowNotification then
 * builds the notification, records its id under the channel URL in SPHelper and posts it. Each
 * instance handles only the one RemoteMessage it was constructed with.
 */
package com.ralbevio.grandrounds.helpers

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import config.AppConfig
import badges.GetBadgeCountUseCase
import com.google.firebase.messaging.RemoteMessage
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.presentation.deepLinkHandler.DeepLinkActivity
import preferences.CoreSPHelper
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import urls.BaseUrls

class SendBirdNotificationService(
    private val context: Context,
    private val remoteMessage: RemoteMessage,
    private val spHelper: SPHelper,
    private val getBadgeCountUseCase: GetBadgeCountUseCase,
    private val coreSpHelper: CoreSPHelper,
    private val appConfig: AppConfig
) {

    companion object {
        private const val SEND_BIRD = "sendbird"
        private const val CHANNEL = "channel"
        private const val CHANNEL_URL = "channel_url"
        private const val PUSH_ALERT = "push_alert"
    }

    fun createNotification() {
        // Messages without the SEND_BIRD data key are ignored and produce no notification.
        val pushNotificationData =
            remoteMessage.data[SEND_BIRD] ?: return
        val pushNotificationJson = JSONObject(pushNotificationData)
        // getJSONObject and getString throw JSONException when the channel object, channel_url or
        // push_alert is missing, so such a payload ends createNotification with an exception
        // before anything is shown.
        val channelUrl =
            pushNotificationJson.getJSONObject(CHANNEL).getString(CHANNEL_URL)
        val pushAlert = pushNotificationJson.getString(PUSH_ALERT)

        // runBlocking blocks the calling thread until the badge-count flow first emits; if the
        // flow completes empty or the count is null, the notification number falls back to 0.
        val totalWhiteBubbleUnreadCount =
            runBlocking(EmptyCoroutineContext) {
                getBadgeCountUseCase().firstOrNull()?.totalChattingUnreadCount ?: 0
            }

        val intent = Intent(
            context,
            DeepLinkActivity::class.java
        ).apply {
            action = Intent.ACTION_VIEW
            // For example, channel URL abc gives the configured base URL followed by
            // /chat/sendbird_group_channel/abc.
            data = Uri.parse("${BaseUrls.getBaseUrl(appConfig, coreSpHelper)}/chat/sendbird_group_channel/$channelUrl")
        }
        // The request code is always 0, but PendingIntent matching also compares the intent data.
        // Each channel URI therefore gets its own PendingIntent, while a repeat for the same
        // channel updates the earlier one under FLAG_UPDATE_CURRENT.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        handleShowNotification(
            pushAlert,
            pendingIntent,
            channelUrl,
            totalWhiteBubbleUnreadCount
        )
    }

    /**
     * Builds a max-priority, auto-cancelling notification on the default channel, with the app
     * name as title, the push alert as text and the unread count as its number.
     */
    private fun handleShowNotification(
        message: String,
        pendingIntent: PendingIntent,
        channelUrl: String,
        totalNotifications: Int
    ) {
        // Build notification with all properties
        val notification =
            NotificationCompat.Builder(
                context, context.getString(com.solrador.android.patient.R.string.default_notification_channel_id)
            )
                .setContentTitle(context.getString(com.solrador.android.patient.R.string.app_name))
                .setContentText(message)
                .setSmallIcon(com.ralbevio.grandrounds.R.drawable.circle_logo)
                .setColor(ContextCompat.getColor(context, com.solrador.android.patient.R.color.colorPrimary))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setNumber(totalNotifications)
                .build()

        // The same id serves as the notify id and as the value stored for the channel; whether
        // successive calls get different ids depends on SPHelper.
        val id = spHelper.getNotificationId()
        // Appends the id to the channel's list in a copy of the stored map, starting from an empty
        // map when none is stored, and saves the result. For example, {c1:[3]} with id 4 for c1
        // becomes {c1:[3,4]}. This runs even when the permission check below stops posting.
        spHelper.getVisibleNotificationsMap().let { currentMap ->
            (currentMap?.toMutableMap() ?: mutableMapOf()).apply {
                this[channelUrl] =
                    this.getOrPut(channelUrl) { mutableListOf() }.apply { add(id) }
            }.let { spHelper.saveVisibleNotificationsMap(it) }
        }
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // Without POST_NOTIFICATIONS granted, the notification is dropped with no error.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            notificationManagerCompat.notify(id, notification)
        }
    }
}
