/*
 * Holds only the episode of care identifier for this input.
 */
package com.ralbevio.core.network.type

public data class EndHealthProfileStartInput(
  public val episodeOfCare: String,
)
