/*
 * Wraps a required CommunitySubscriptionInput, and clientMutationId stays Absent and unsent unless
 * given.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class RemoveCommunitySubscriptionsInput(
    val clientMutationId: Optional<String?> = Optional.Absent,
    val input: CommunitySubscriptionInput
)
