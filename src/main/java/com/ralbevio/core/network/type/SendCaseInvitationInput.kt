package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so a no-argument construction is valid and sends no
 * fields.
 */
data class SendCaseInvitationInput(
    val body: Optional<kotlin.String?> = Optional.Absent,
    val clientMutationId: Optional<kotlin.String?> = Optional.Absent,
    val fhirPatientId: Optional<kotlin.String?> = Optional.Absent,
    val subject: Optional<kotlin.String?> = Optional.Absent,
    val user_id: Optional<kotlin.String?> = Optional.Absent
)
