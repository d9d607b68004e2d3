/*
 * Holds one member's id, user UUID, name and age from the matching JSON keys, with zero and
 * empty-string defaults, and is Parcelable for passing through a Parcel.
 */
package com.solrador.android.patient.model.response

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CustodialResponse (
        @JsonProperty(value = "member_id") var member_id: Int = 0,
        @JsonProperty(value = "member_user_uuid") var member_user_uuid: String = "",
        @JsonProperty(value = "member_name") var memberName: String = "",
        @JsonProperty(value = "member_age") var memberAge: Int = 0) : Parcelable
