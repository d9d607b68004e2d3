/*
 * Pairs Coordinates with an episode of care for this input.
 */
package com.ralbevio.core.network.type

public data class EndLocationConfirmationInput(
  public val coordinates: Coordinates,
  public val episodeOfCare: String,
)
