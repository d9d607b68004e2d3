package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only userIdForImpersonation must be passed; every other field defaults to q0_2.a.
 */
data class UserImpersonateInput(
  val clientMutationId: s0<String?> = q0_2.a,
  val code: s0<ResourceAuthorizationCodesEnum?> = q0_2.a,
  val kind: s0<MemberImpersonationKindsEnum?> = q0_2.a,
  val reason: s0<String?> = q0_2.a,
  val ticketId: s0<String?> = q0_2.a,
  val userIdForImpersonation: String,
)
