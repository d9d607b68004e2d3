package calendar

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import java.util.Date
import java.util.concurrent.TimeUnit

/** An intent that adds an event to the member's calendar; null when no calendar app can take it. */
fun createCalendarIntent(context: Context, title: String, description: String, location: String?, start: Date, minutes: Long = 30): Intent? {
    val intent = Intent(Intent.ACTION_INSERT)
        .setData(CalendarContract.Events.CONTENT_URI)
        .putExtra(CalendarContract.Events.TITLE, title)
        .putExtra(CalendarContract.Events.DESCRIPTION, description)
        .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start.time)
        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, start.time + TimeUnit.MINUTES.toMillis(minutes))
    return intent.takeIf { it.resolveActivity(context.packageManager) != null }
}
