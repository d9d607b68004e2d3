package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * clientMutationId defaults to Optional.Absent, so callers may omit it; input has no default.
 */
data class AddCommunitySubscriptionsInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val input: CommunitySubscriptionInput
)
