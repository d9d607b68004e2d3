package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * A person's contact preferences; every field defaults to absent
 */
data class ContactPreference(
    /**
     * Days of the week when a person can be contacted
     */
    val daysInWeek: s0<List<DayInWeek>?> = q0_2.a,

    /**
     * Times of day when a person can be contacted
     */
    val timeInDay: s0<List<TimeInDay>?> = q0_2.a,

    /**
     * User's preferred method of contact (e.g.  via Phone or Email)
     */
    val contactMethod: s0<ContactMethod?> = q0_2.a,

    /**
     * Any additional comments specifying the user's contact preferences
     */
    val note: s0<String?> = q0_2.a
)
