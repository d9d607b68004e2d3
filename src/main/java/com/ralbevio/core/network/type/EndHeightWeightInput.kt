/*
 * Holds an episode of care with height and weight as doubles.
 */
package com.ralbevio.core.network.type

public data class EndHeightWeightInput(
  public val episodeOfCare: String,
  public val height: Double,
  public val weight: Double,
)
