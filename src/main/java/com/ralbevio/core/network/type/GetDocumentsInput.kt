package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so GetDocumentsInput() compiles with no arguments.
 */
@StabilityInferred(parameters = 0)
data class GetDocumentsInput(
  val fields: Optional<GetDocumentsFieldsInput?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent
)
