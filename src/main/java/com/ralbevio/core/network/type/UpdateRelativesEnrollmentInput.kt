package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * fhirPatientId is required, while clientMutationId defaults to AbsentOptional and may be left
 * out.
 */
data class UpdateRelativesEnrollmentInput(
  val clientMutationId: OptionalInput<String?> = AbsentOptional,
  val fhirPatientId: String
)
