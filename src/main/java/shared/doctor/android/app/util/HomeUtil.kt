package shared.doctor.android.app.util

import com.solrador.android.util.DateParser

/** A value that may be absent (RxJava 2 carries no null). */
data class Optional<T>(val value: T?)

/** This date-time (ISO 8601) in milliseconds since the epoch; 0 when it does not read as one. */
fun String.toMillis(): Long = DateParser.parseDateTime(this)?.toInstant()?.toEpochMilli() ?: 0
