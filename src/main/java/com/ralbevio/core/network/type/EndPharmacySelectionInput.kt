/*
 * Immutable value pairing a pharmacy string with an episodeOfCare string.
 */
package com.ralbevio.core.network.type

data class EndPharmacySelectionInput(
  val pharmacy: String,
  val episodeOfCare: String
)
