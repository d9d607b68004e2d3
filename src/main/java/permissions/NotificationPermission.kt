package permissions

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the app may post notifications. */
fun hasNotificationPermission(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
