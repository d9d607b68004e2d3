package com.ralbevio.core.network.type

import schema.AbsentOptional
import schema.OptionalInput

/**
 * Every field defaults to AbsentOptional, so a no-argument construction is valid and sends no
 * fields.
 */
data class SendCaseInvitationInput(
    val body: OptionalInput<kotlin.String?> = AbsentOptional,
    val clientMutationId: OptionalInput<kotlin.String?> = AbsentOptional,
    val fhirPatientId: OptionalInput<kotlin.String?> = AbsentOptional,
    val subject: OptionalInput<kotlin.String?> = AbsentOptional,
    val user_id: OptionalInput<kotlin.String?> = AbsentOptional
)
