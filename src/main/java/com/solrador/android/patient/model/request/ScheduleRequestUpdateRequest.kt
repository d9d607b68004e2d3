package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.solrador.android.patient.model.ScheduleRequestPatchBody

/** A schedule request (an internal referral) changed by the member: its new status and why. */
class ScheduleRequestUpdateRequest(
    @get:JsonProperty("uuid") val uuid: String,
    @get:JsonProperty("status") val status: ScheduleRequestPatchBody.ScheduleRequestStatus?,
    @get:JsonProperty("decline_reason") val declineReason: String?
) : Base2Request() {
    constructor(uuid: String, patch: ScheduleRequestPatchBody) : this(uuid, patch.status, patch.decline_reason)
}
