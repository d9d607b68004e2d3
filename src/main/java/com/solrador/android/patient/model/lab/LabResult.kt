/*
 * Holds one lab report from JSON, and is both Parcelable and Serializable so it can be passed in a
 * Parcel or a Java serialization stream.
 */
package com.solrador.android.patient.model.lab

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LabResult(
        @JsonProperty("id") var id: Int,
        @JsonProperty("member_viewed_at") val viewedAt: Long?,
        @JsonProperty("docs") var documents: ArrayList<Document>,
        @JsonProperty("report_date") var reportDate: Long,
        @JsonProperty("member_messages") var memberMessages: ArrayList<MemberMessage>?,
        @JsonProperty("followup_request") var followUpRequest: FollowUpRequest?
) : Parcelable, Serializable
