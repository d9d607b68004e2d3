package com.ralbevio.core.network.type

import schema.AbsentOptional
import schema.OptionalInput

/**
 * Optional fields default to AbsentOptional, which is distinct from a present null, so omitting
 * one differs from sending null.
 */
data class BookAppointmentInput(
    val participantMemberAccountIds: List<kotlin.String>,
    val availableAppointmentToken: kotlin.String,
    val healthcareServiceID: kotlin.String,
    val BenefitContractID: kotlin.String,
    val ChiefConcernID: kotlin.String,
    val memberState: USStates,
    val parentTaskID: OptionalInput<kotlin.String?> = AbsentOptional,
    val isPhoneVisit: OptionalInput<kotlin.Boolean?> = AbsentOptional,
    val encounterTaskID: OptionalInput<kotlin.String?> = AbsentOptional,
)
