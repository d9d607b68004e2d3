package app.common.android.core.util

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/** The day, in the device's time zone, of this time in seconds since the epoch (as the back end sends slot times). */
fun Int.toLocalDate(): LocalDate = Instant.ofEpochSecond(toLong()).atZone(ZoneId.systemDefault()).toLocalDate()
