package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * email and providerUid have no defaults and must always be passed; the rest default to Optional.Absent.
 */
data class SendProviderInfoInput(
  val accountId: Optional<String> = Optional.Absent,
  val addressUid: Optional<String> = Optional.Absent,
  val clientMutationId: Optional<String?> = Optional.Absent,
  val email: String,
  val providerUid: String,
  val selectedInsurancePlanSlug: Optional<String> = Optional.Absent,
)
