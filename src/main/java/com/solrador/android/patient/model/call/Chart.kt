/*
 * Models a call's chart as a Jackson-mapped, parcelable data class, with a second constructor that
 * derives a chart from Encounters.
 */
package com.solrador.android.patient.model.call

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import com.solrador.android.util.DateParser

import kotlinx.android.parcel.Parcelize

import java.util.Date

@Parcelize
data class Chart(
        @JsonProperty("patient_instructions")
        val patient_instructions: String,
        @JsonProperty("review_of_systems")
        val review_of_systems: ReviewOfSystems,
        @JsonProperty("chart_signed")
        val chart_signed: Boolean,
        @JsonProperty("pre_call_questionnaire")
        val pre_call_questionnaire: PreCallQuestionnaire,
        @JsonProperty("follow_up_date")
        val follow_up_date: String
) : Parcelable {

    /**
     * Only patient_instructions comes from encounters. The chart is always marked signed, and
     * review and questionnaire use no-argument instances. follow_up_date is the ISO 8601 form of
     * the moment this constructor runs.
     */
    constructor(encounters: Encounters) : this(
            patient_instructions = encounters.patient_instructions,
            review_of_systems = ReviewOfSystems(),
            chart_signed = true,
            pre_call_questionnaire = PreCallQuestionnaire(),
            follow_up_date = DateParser.dateToISO8601(Date())
    )
}
