package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * value is Optional<String?>, so a present null is distinct from Optional.Absent.
 */
data class UpdateUserCaseDashboardSettingInput(
  val clientMutationId: Optional<String> = Optional.Absent,
  val key: String,
  val value: Optional<List<String?>?> = Optional.Absent,
)
