/*
 * Immutable value pairing a confirmed flag with an episodeOfCare string.
 */
package com.ralbevio.core.network.type

data class EndPharmacyConfirmationInput(
  val confirmed: Boolean,
  val episodeOfCare: String
)
