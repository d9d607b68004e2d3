package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * accountId and source have defaults and can be left out. communitySlugs is required, and nothing
 * here rejects an empty list.
 */
data class CommunitySubscriptionInput(
  val accountId: s0<String> = q0_2,
  val communitySlugs: List<CommunitySlugEnum>,
  val source: s0<String> = q0_2,
)
