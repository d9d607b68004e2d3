/*
 * Holds four optional criteria; each defaults to Optional.Absent and is left out unless set, while
 * both list fields allow null items.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class TestPopulationQuery(
  val jarvisCustomerId: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val benefitNames: Optional<List<String?>> = Optional.Absent,
  val healthcareServiceIds: Optional<List<String?>> = Optional.Absent,
)
