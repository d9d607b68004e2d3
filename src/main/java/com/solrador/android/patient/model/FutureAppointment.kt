package com.solrador.android.patient.model

import com.solrador.android.patient.model.call.CallEndStatus
import com.solrador.android.patient.model.call.CallSummary
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An upcoming appointment.
 *
 * @property segment_length The length of this call segment, in seconds.
 * @property sorting_time Used as both the sort key and the ISO start time of the
 *     [CallSummary] built by [getCallSummary].
 * @property end_status The end status of the call; `null` is treated as
 *     [CallEndStatus.NOT_ENDED] by [getCallSummary].
 */
data class FutureAppointment(
    @JsonProperty("call_id") val call_id: Int,
    @JsonProperty("provider_type") val provider_type: ProviderType,
    @JsonProperty("provider_id") val provider_id: Int? = null,
    @JsonProperty("provider_bio") val provider_bio: ProviderBio? = null,
    @JsonProperty("patient_name") val patient_name: String,
    @JsonProperty("slot_length") val slot_length: Int? = null,
    @JsonProperty("start_time") val start_time: String?,
    @JsonProperty("segment_length") val segment_length: Int? = null,
    @JsonProperty("cancellable_until") val cancellable_until: String? = null,
    @JsonProperty("appointment_status") val appointment_status: AppointmentStatus?,
    @JsonProperty("is_guest") val is_guest: Boolean,
    @JsonProperty("guests") val guests: List<Guest>,
    @JsonProperty("current_time") val current_time: String,
    @JsonProperty("sorting_time") val sorting_time: String,
    @JsonProperty("end_status") val end_status: Int? = null
) {
    /**
     * Integer division drops the remainder: 150 seconds gives 2 and anything under 60 gives 0. A
     * null segment_length stays null.
     */
    fun getSegmentLengthInMinutes(): Int? = segment_length?.div(60)

    /**
     * Only call_id, call_type, end_status, provider_bio and the two time fields come from this
     * appointment. Every other field gets a fixed empty, zero or null value. start_time stays
     * empty while sorting_time fills both sort_key and start_time_iso.
     */
    fun getCallSummary(): CallSummary {
        return CallSummary(
            call_id = call_id,
            call_type = provider_type.toCallType().value(),
            member_id = 0,
            member_user_uuid = "",
            creation_time = "",
            start_time = "",
            end_status = end_status ?: CallEndStatus.NOT_ENDED.value(),
            end_time = "",
            provider_bio = provider_bio,
            sorting_time = sorting_time
        )
    }

    /**
     * This is empty, but it lets extension functions be declared on FutureAppointment.Companion.
     */
    companion object
}
