/*
 * Holds an episode of care and the selected payer as an integer.
 */
package com.ralbevio.core.network.type

public data class EndInsuranceVerificationInput(
  public val episodeOfCare: String,
  public val selectedPayer: Int,
)
