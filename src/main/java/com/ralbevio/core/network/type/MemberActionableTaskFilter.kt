package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Boolean? lets Optional carry an explicit null, distinct from the Optional.Absent default.
 */
data class MemberActionableTaskFilter(
  val includeMemberTasksOnly: Optional<Boolean?> = Optional.Absent
)
