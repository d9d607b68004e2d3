/*
 * Holds one assessment record whose JSON key names are bound through the getters, and is
 * Parcelable so it can be written into an Android Parcel.
 */
package com.solrador.android.patient.model.response

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * Due and completed times may be null yet default to 0L, and isFutureAssessment carries no JSON
 * key annotation, unlike every other property.
 */
@Parcelize
data class Assessment(
        @get:JsonProperty("call_id")
        val callId: Int = 0,

        @get:JsonProperty("member_id")
        var memberId: Int = 0,

        @get:JsonProperty("member_user_uuid")
        var member_user_uuid: String = "",

        @get:JsonProperty("member_first_name")
        var firstName: String = "",

        @get:JsonProperty("member_last_name")
        var lastName: String = "",

        @get:JsonProperty("provider_name")
        var providerName: String = "",

        @get:JsonProperty("due")
        var dueDate: Long? = 0L,

        @get:JsonProperty("completed")
        var completedDate: Long? = 0L,

        @get:JsonProperty("assessment_type")
        val assessmentType: String = "",

        @get:JsonProperty("assessments")
        var flows: List<String> = emptyList(),

        var isFutureAssessment: Boolean = false
): Parcelable
