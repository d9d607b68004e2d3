package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * slot defaults to Optional.Absent and can be omitted, but flowID is required. Use named arguments
 * when skipping slot.
 */
data class EndVisitFlowTaskInput(
  val slot: Optional<Any?> = Optional.Absent,
  val flowID: String,
) {
}
