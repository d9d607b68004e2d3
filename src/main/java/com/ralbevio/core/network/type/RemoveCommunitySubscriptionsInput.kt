package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * Only clientMutationId may be omitted; the nested input is always required.
 */
data class RemoveCommunitySubscriptionsInput(
    val clientMutationId: OptionalInput<String?> = AbsentOptional,
    val input: CommunitySubscriptionInput
)
