package com.solrador.android.patient.misc

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import com.solrador.android.patient.model.ProviderType
import shared.doctor.android.app.util.toMillis

/** Small jobs of the home: a reminder at the start of the member's next appointment. */
class MiscHelper(private val context: Context) {

    /** At [startTime] (ISO 8601) the appointment screen of visit [callId] opens; one alarm a visit. */
    fun scheduleCall(callId: Int, providerType: ProviderType, startTime: String?) {
        val at = startTime?.toMillis() ?: return
        val intent = Navigator.preAppointmentIntent(context, callId, providerType, false)
        val pending = PendingIntent.getActivity(context, callId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP, at, pending)
    }

    /** Visit [callId] was joined or cancelled: its start reminder and notification go. */
    fun clearCallNotification(callId: Int) {
        val intent = Navigator.preAppointmentIntent(context, callId, ProviderType.DOCTOR, false)
        PendingIntent.getActivity(context, callId, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)?.let {
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(it)
            it.cancel()
        }
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).cancel(callId)
    }
}
