/*
 * Acts as the last receiver of this app's ordered event broadcasts and handles only the
 * call-accepted action, ignoring all others. If no earlier receiver changed the result code from
 * RESULT_OK, it posts a top-priority "provider is ready" notification for the call. The
 * notification, its full-screen intent and its start button all open the same tab activity.
 */
package com.solrador.android.patient.notification

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.solrador.android.patient.R

import shared.core.android.base.util.AnalyticsProperties

class SecondaryReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // only notify while the result code is still the initial RESULT_OK
            handleAction(context, intent)
        }
    }

    /**
     * Null context, intent or action, and every action other than call_accepted, produce nothing.
     */
    private fun handleAction(context: Context?, intent: Intent?) {

        if (intent != null) {
            val action = intent.action
            if (action != null) {
                when (action) {
                    "com.solrador.call_accepted" -> {

                        if (context != null) {
                            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                            // The activity is named by a string, so renaming that class breaks the
                            // tap target only at run time.
                            val notificationIntent = Intent().setClassName(context, "com.solrador.android.patient.base.NewTabActivity")

                            val notificationBuilder = NotificationCompat.Builder(context, "dod_notification_channel_1")

                            // The sound comes from a string resource parsed as a Uri.
                            notificationBuilder.setSound(Uri.parse(context.getString(R.string.waiting_room_notification_sound_asset)))

                            // Passing true for the full-screen intent asks for a heads-up alert.
                            notificationBuilder.setFullScreenIntent(PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT), true)
                            notificationBuilder.setSmallIcon(R.drawable.ic_dr_notification)
                            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.notification_icon_color))
                            notificationBuilder.setContentTitle(context.getString(R.string.app_name))
                            notificationBuilder.setWhen(System.currentTimeMillis())
                            notificationBuilder.setPriority(Notification.PRIORITY_MAX)
                            notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT))

                            val extras = intent.extras
                            // The bundle from FCMMessagingService holds call_id as a String; a
                            // missing value throws NullPointerException and non-numeric text
                            // throws NumberFormatException, so nothing is posted.
                            val callId = extras!!.getString("call_id")!!.toInt()

                            notificationBuilder.setTicker(context.getString(R.string.your_provider_is_ready))
                            notificationBuilder.setContentText(context.getString(R.string.your_provider_is_ready))
                            notificationBuilder.addAction(0, context.getString(R.string.start_txt),
                                    PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT))

                            AnalyticsProperties.storeCallId(callId)
                            // The call ID doubles as the notification ID, so a repeated acceptance
                            // for the same call replaces the earlier notification.
                            notificationManager.notify(callId, notificationBuilder.build())
                        }
                    }
                }

            }
        }
    }
}
