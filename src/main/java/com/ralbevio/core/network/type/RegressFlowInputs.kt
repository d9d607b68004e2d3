/*
 * Input carrying a single episodeOfCare string for the regress flow.
 */
package com.ralbevio.core.network.type

data class RegressFlowInputs(
  val episodeOfCare: String
)
