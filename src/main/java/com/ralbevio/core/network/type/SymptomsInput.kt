package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so SymptomsInput() with no arguments is valid.
 */
@StabilityInferred(parameters = 0)
data class SymptomsInput(
  val id: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val category: Optional<String?> = Optional.Absent,
)
