package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional fields default to Optional.Absent, which is distinct from a present null, so omitting
 * one differs from sending null.
 */
data class BookAppointmentInput(
    val participantMemberAccountIds: List<kotlin.String>,
    val availableAppointmentToken: kotlin.String,
    val healthcareServiceID: kotlin.String,
    val BenefitContractID: kotlin.String,
    val ChiefConcernID: kotlin.String,
    val memberState: USStates,
    val parentTaskID: Optional<kotlin.String?> = Optional.Absent,
    val isPhoneVisit: Optional<kotlin.Boolean?> = Optional.Absent,
    val encounterTaskID: Optional<kotlin.String?> = Optional.Absent,
)
