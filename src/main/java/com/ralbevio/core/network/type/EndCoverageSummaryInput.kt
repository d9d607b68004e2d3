/*
 * Input with a single field, the required, non-null episodeOfCare string.
 */
package com.ralbevio.core.network.type

data class EndCoverageSummaryInput(
  val episodeOfCare: String,
)
