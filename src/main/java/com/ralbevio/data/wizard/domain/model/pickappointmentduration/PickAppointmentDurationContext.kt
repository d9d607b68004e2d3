/*
 * Carries the offered visit lengths to the page and sends the chosen one's id back as JSON through
 * Gson.
 */
package com.ralbevio.data.wizard.domain.model.pickappointmentduration

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The visit lengths offered, each with its id and label. */
@Parcelize
data class PickAppointmentDurationContext(
    val header: String,
    val durations: List<DurationOption>,
) : Parcelable

@Parcelize
data class DurationOption(val id: String, val label: String, val description: String? = null) : Parcelable

/**
 * durationId is sent as given; nothing here checks it against the offered durations.
 */
data class PickAppointmentDurationForm(val durationId: String) {
    fun toJson(): String = Gson().toJson(this)
}
