/*
 * Holds one nullable text value per weekday, read by Jackson from the keys Sun through Sat and
 * made Parcelable so it can be passed between Android components.
 */
package com.solrador.android.patient.model.lab

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * Any key absent from the JSON leaves that day at its null default.
 */
@Parcelize
data class WeekdayHours (
    @JsonProperty("Sun") var sunday: String? = null,
    @JsonProperty("Mon") var monday: String? = null,
    @JsonProperty("Tue") var tuesday: String? = null,
    @JsonProperty("Wed") var wednesday: String? = null,
    @JsonProperty("Thu") var thursday: String? = null,
    @JsonProperty("Fri") var friday: String? = null,
    @JsonProperty("Sat") var saturday: String? = null
): Parcelable
