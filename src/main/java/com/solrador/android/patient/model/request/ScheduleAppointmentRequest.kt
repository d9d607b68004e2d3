package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Books the time a hold keeps ([appointmentHoldId]) with [providerId] for the patient (a child: [custodialMemberId]);
 * a follow-up request or an internal referral it answers, when one does.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class ScheduleAppointmentRequest(
    @get:JsonProperty("appointment_hold_id") val appointmentHoldId: Long,
    @get:JsonProperty("provider_id") val providerId: Int,
    @get:JsonProperty("appointment_time") val appointmentTime: Int,
    @get:JsonProperty("custodial_member_id") val custodialMemberId: Int?,
    @get:JsonProperty("follow_up_request_id") val followUpRequestId: Int?,
    @get:JsonProperty("original_call_id") val originalCallId: Int?,
    @get:JsonProperty("internal_referral_uuid") val referralUuid: String?
) : Base2Request()
