package com.solrador.android.patient.misc

import android.content.Context
import com.solrador.android.patient.R

/** Dates as the older screens word them. */
object DateHelper {

    /** "Friday, December 18, 2026": a calendar day as read aloud. */
    @JvmStatic
    fun formatAccessibleDate(date: org.threeten.bp.LocalDate): String =
        org.threeten.bp.format.DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", java.util.Locale.US).format(date)

    /** "expires May 5, 2021": the day a promotion ends ([expirationSeconds] since the epoch). */
    @JvmStatic
    fun getPromotionExpiration(context: Context, expirationSeconds: Int): String =
        context.getString(R.string.settings_promotion_expires, AppointmentTimeFormatter.format(expirationSeconds))
}
