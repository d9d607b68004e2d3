/*
 * Input object with a single required, non-null episodeOfCare string field.
 */
package com.ralbevio.core.network.type

data class EndVisitConfirmationInput(
  val episodeOfCare: String,
)
