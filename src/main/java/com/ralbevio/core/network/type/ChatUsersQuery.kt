package com.ralbevio.core.network.type

import l2.Optional

/**
 * Defaults to Absent, which stays distinct from a present null list.
 */
data class ChatUsersQuery(
  public val ids: Optional<List<String>?> = Optional.Absent,
)
