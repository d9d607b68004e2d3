package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * auth0UserId, fhirPatientId and ssoId are required; the other two default to Optional.Absent.
 */
data class SyncUserSSORecordInput(
  val auth0UserId: String,
  val clientMutationId: Optional<String?> = Optional.Absent,
  val fhirPatientId: String,
  val identityProviderId: Optional<String?> = Optional.Absent,
  val ssoId: String,
)
