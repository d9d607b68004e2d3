package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only userIdForImpersonation must be passed; every other field defaults to Optional.Absent.
 */
data class UserImpersonateInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val code: Optional<ResourceAuthorizationCodesEnum?> = Optional.Absent,
  val kind: Optional<MemberImpersonationKindsEnum?> = Optional.Absent,
  val reason: Optional<String?> = Optional.Absent,
  val ticketId: Optional<String?> = Optional.Absent,
  val userIdForImpersonation: String,
)
