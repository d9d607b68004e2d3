/*
 * Holds one call record that Jackson fills from snake_case JSON keys and that is passed between
 * Android components as a Parcelable. Its getters derive typed values instead of storing them: the
 * raw call_type integer becomes a CallType and then a ProviderType, and the date strings become
 * epoch seconds through DateParser. Each nullable time field maps to 0 when absent rather than
 * failing.
 */
package com.solrador.android.patient.model.call

import android.os.Parcelable

import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.ProviderType
import com.solrador.android.patient.model.lab.FollowUpRequest
import com.fasterxml.jackson.annotation.JsonProperty

import com.solrador.android.util.DateParser

import kotlinx.android.parcel.Parcelize

@Parcelize
class CallSummary(
        @JsonProperty("call_id")
        val call_id: Int,
        @JsonProperty("call_type")
        val call_type: Int,
        @JsonProperty("member_id")
        val member_id: Int,
        @JsonProperty("member_user_uuid")
        val member_user_uuid: String,
        @JsonProperty("creation_time")
        val creation_time: String,
        @JsonProperty("start_time")
        val start_time: String?,
        @JsonProperty("end_time")
        val end_time: String?,
        @JsonProperty("end_status")
        val end_status: Int,
        @JsonProperty("custodial_member_id")
        val custodial_member_id: Int? = null,
        @JsonProperty("custodial_member_uuid")
        val custodial_member_uuid: String? = null,
        @JsonProperty("custodial_member_name")
        val custodial_member_name: String? = null,
        @JsonProperty("scheduled_start_time")
        val scheduled_start_time: String? = null,
        @JsonProperty("provider_bio")
        val provider_bio: ProviderBio? = null,
        @JsonProperty("followup_request")
        val followup_request: FollowUpRequest? = null,
        @JsonProperty("sorting_time")
        val sorting_time: String? = null,
        // In the constructor so that it is parceled with the rest.
        var encounters: Encounters? = null
) : Parcelable {

    fun getCallType(): CallType = CallType.fromValueV2(call_type)

    /**
     * creation_time is non-null, so it is parsed directly. Unlike the other time getters, there is
     * no 0 fallback here.
     */
    fun getCreationTimeInSeconds(): Int = DateParser.dateToEpochSeconds(creation_time)

    /**
     * A null start_time yields 0, so callers cannot tell a missing time from one that parses to
     * epoch 0. The end, sorting and scheduled getters below follow the same rule.
     */
    fun getStartTimeInSeconds(): Int = start_time?.let { DateParser.dateToEpochSeconds(it) } ?: 0

    fun getEndTimeInSeconds(): Int = end_time?.let { DateParser.dateToEpochSeconds(it) } ?: 0

    fun getSortingTimeInSeconds(): Int = sorting_time?.let { DateParser.dateToEpochSeconds(it) } ?: 0

    /**
     * Chains through getCallType, so both getters depend on CallType.fromValueV2 mapping the raw
     * integer.
     */
    fun getProviderType(): ProviderType = getCallType().toProviderType()

    fun getScheduledTimeInSeconds(): Int = scheduled_start_time?.let { DateParser.dateToEpochSeconds(it) } ?: 0
}
