package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * A person's contact preferences; every field defaults to absent
 */
data class ContactPreference(
    /**
     * Days of the week when a person can be contacted
     */
    val daysInWeek: Optional<List<DayInWeek>?> = Optional.Absent,

    /**
     * Times of day when a person can be contacted
     */
    val timeInDay: Optional<List<TimeInDay>?> = Optional.Absent,

    /**
     * User's preferred method of contact (e.g.  via Phone or Email)
     */
    val contactMethod: Optional<ContactMethod?> = Optional.Absent,

    /**
     * Any additional comments specifying the user's contact preferences
     */
    val note: Optional<String?> = Optional.Absent
)
