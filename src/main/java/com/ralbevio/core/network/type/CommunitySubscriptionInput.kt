/*
 * Only communitySlugs is required; accountId and source default to Optional.Absent and can be left
 * out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class CommunitySubscriptionInput(
  val accountId: Optional<String> = Optional.Absent,
  val communitySlugs: List<CommunitySlugEnum>,
  val source: Optional<String> = Optional.Absent,
)
