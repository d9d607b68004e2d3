package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * auth0UserId, fhirPatientId and ssoId are required; the other two default to q0_2.a.
 */
data class SyncUserSSORecordInput(
  val auth0UserId: String,
  val clientMutationId: s0<String?> = q0_2.a,
  val fhirPatientId: String,
  val identityProviderId: s0<String?> = q0_2.a,
  val ssoId: String,
)
