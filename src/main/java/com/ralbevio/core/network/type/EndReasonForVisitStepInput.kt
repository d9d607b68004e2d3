/*
 * Immutable value pairing a flowExecution string with a reasonForVisit string.
 */
package com.ralbevio.core.network.type

data class EndReasonForVisitStepInput(
  val flowExecution: String,
  val reasonForVisit: String
)
