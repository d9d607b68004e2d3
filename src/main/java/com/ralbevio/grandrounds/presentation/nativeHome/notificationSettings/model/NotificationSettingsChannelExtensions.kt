/*
 * Maps each notification channel type to a localized display label from string resources, for use
 * in the settings list descriptions.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.model

import android.content.Context
import com.solrador.android.patient.R
import notificationchannels.NotificationChannelType

fun NotificationChannelType.getChannelNameForEnum(context: Context): String {
    // The when is used as an expression, so it must cover every enum value, and a new channel type
    // fails compilation until it is mapped here.
    return when (this) {
        NotificationChannelType.UNSPECIFIED -> context.getString(R.string.unspecified)
        NotificationChannelType.Email -> context.getString(R.string.email)
        NotificationChannelType.Text -> context.getString(R.string.sms)
        NotificationChannelType.PushNotification -> context.getString(R.string.push)
        NotificationChannelType.InApp -> context.getString(R.string.push)
    }
}
