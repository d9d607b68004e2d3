package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/** Lets a time held for the member ([member_id]: the patient) go. */
class ReleaseHoldRequest(
    @get:JsonProperty("appointment_hold_id") val appointment_hold_id: Long,
    @get:JsonProperty("member_id") val member_id: Int
) : Base2Request()
