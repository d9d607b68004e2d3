/*
 * Immutable value pairing an episodeOfCare string with a reasonForVisit string.
 */
package com.ralbevio.core.network.type

data class EndReasonForVisitInput(
  val episodeOfCare: String,
  val reasonForVisit: String
)
