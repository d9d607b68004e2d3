/*
 * Holds the input for creating an EmoCase. The case and member fields are required, and every
 * other field defaults to Optional.Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent fields are left out of the sent input, while Optional.Present(null) sends an explicit
 * null.
 */
data class CreateEmoCaseInput(
  val case: EmoCaseInput,
  val clientMutationId: Optional<String?> = Optional.Absent,
  val fhirPatientId: Optional<String?> = Optional.Absent,
  val member: UpdateMemberFields,
  val memberId: Optional<String?> = Optional.Absent,
  val payment: Optional<PaymentInput?> = Optional.Absent,
)
