/*
 * Benefit information for a member: the benefitted group, a coaching phone number, and an optional
 * thread key, Parcelable for passing between components.
 */
package com.solrador.android.patient.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

@kotlinx.android.parcel.Parcelize
data class BenefitDetails(
        @JsonProperty("benefitted_group") val benefittedGroup: BenefitGroup,
        @JsonProperty("coaching_phone_number") val coachingPhoneNumber: String,
        @JsonProperty("thread_pk") val threadPk: Int? = null
) : Parcelable
