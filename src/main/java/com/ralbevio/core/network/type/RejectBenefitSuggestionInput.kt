/*
 * Input carrying only the ID of the benefit suggestion to reject.
 */
package com.ralbevio.core.network.type

data class RejectBenefitSuggestionInput(
  val suggestionID: String
)
