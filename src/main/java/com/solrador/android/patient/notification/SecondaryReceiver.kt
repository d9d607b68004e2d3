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
import com.solrador.android.patient.base.NewTabActivity

import shared.domain.app.core.util.AnalyticsProperties

class SecondaryReceiver : BroadcastReceiver() {

    /**
     * Only the final ordered-broadcast result is acted on, so other receivers can cancel this
     * notification by changing the result code.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // only notify while the result code is still the initial RESULT_OK
            handleAction(context, intent)
        }
    }

    private fun handleAction(context: Context?, intent: Intent?) {

        if (intent != null) {
            val action = intent.action
            if (action != null) {
                when (action) {
                    "com.solrador.call_accepted" -> {

                        // Only call_accepted is handled; other actions and a null context do
                        // nothing.
                        if (context != null) {
                            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                            val notificationIntent = Intent(context, NewTabActivity::class.java)

                            val notificationBuilder = NotificationCompat.Builder(context, "dod_notification_channel_1")

                            notificationBuilder.setSound(Uri.parse(context.getString(R.string.waiting_room_notification_sound_asset)))

                            // The full-screen, content and action intents all target
                            // NewTabActivity with request code 0, so they resolve to one shared
                            // PendingIntent.
                            notificationBuilder.setFullScreenIntent(PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT), true)
                            notificationBuilder.w(R.drawable.ic_dr_notification)
                            notificationBuilder.h(ContextCompat.d(context, R.color.notification_icon_color))
                            notificationBuilder.k(context.getString(R.string.app_name))
                            notificationBuilder.C(System.currentTimeMillis())
                            notificationBuilder.u(Notification.PRIORITY_MAX)
                            notificationBuilder.i(PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT))

                            val extras = intent.extras
                            // call_id must be present and numeric, or this throws. It also serves
                            // as the notification id, so a later call_accepted for the same call
                            // replaces this notification.
                            val callId = extras!!.getString("call_id")!!.toInt()

                            notificationBuilder.z(context.getString(R.string.your_provider_is_ready))
                            notificationBuilder.j(context.getString(R.string.your_provider_is_ready))
                            notificationBuilder.addAction(0, context.getString(R.string.start_txt),
                                    PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT))

                            AnalyticsProperties.storeCallId(callId)
                            notificationManager.notify(callId, notificationBuilder.b())
                        }
                    }
                }

            }
        }
    }
}
