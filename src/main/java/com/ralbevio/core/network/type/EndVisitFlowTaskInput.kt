package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * slot defaults to AbsentOptional and can be omitted, but flowID is required. Use named arguments
 * when skipping slot.
 */
data class EndVisitFlowTaskInput(
  val slot: OptionalInput<Any?> = AbsentOptional,
  val flowID: String,
) {
}
