package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * clientMutationId defaults to AbsentOptional, so callers may omit it; input has no default.
 */
data class AddCommunitySubscriptionsInput(
  val clientMutationId: OptionalInput<String?> = AbsentOptional,
  val input: CommunitySubscriptionInput
)
