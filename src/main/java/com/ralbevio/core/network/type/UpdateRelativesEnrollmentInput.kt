package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * fhirPatientId is required, while clientMutationId defaults to Optional.Absent and may be left
 * out.
 */
data class UpdateRelativesEnrollmentInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val fhirPatientId: String
)
