package com.solrador.android.util

import java.util.Calendar

/** Days in the device's time zone, as millis: a time's day (its start), today's start. */
object DateTimeUtils {
    @JvmStatic
    fun getInstance(): DateTimeUtils = this

    fun getStartOfDay(millis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    fun getStartOfToday(): Long = getStartOfDay(System.currentTimeMillis())

    /** The key of the day of [millis] (its start). */
    fun getDayKey(millis: Long): Long = getStartOfDay(millis)
}
