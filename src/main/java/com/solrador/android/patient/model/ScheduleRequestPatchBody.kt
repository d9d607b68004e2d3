/*
 * Holds the JSON body for patching a schedule request: an optional new status and an optional
 * decline reason.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ScheduleRequestPatchBody(
    @JsonProperty("status")
    val status: ScheduleRequestStatus? = null,
    @JsonProperty("decline_reason")
    val decline_reason: String? = null){

    /**
     * Each constant has its own JSON name, so DECLINE_BY_PATIENT is written as
     * declined_by_patient.
     */
    enum class ScheduleRequestStatus {
        @JsonProperty("scheduled")
        SCHEDULED,

        @JsonProperty("declined_by_patient")
        DECLINE_BY_PATIENT,

        @JsonProperty("ordered")
        ORDERED,

        @JsonProperty("unsubmitted")
        UNSUBMITTED
    }
}
