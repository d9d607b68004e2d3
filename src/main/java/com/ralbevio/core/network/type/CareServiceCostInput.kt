/*
 * Carries three string IDs, none with a default, so each must be supplied.
 */
package com.ralbevio.core.network.type

data class CareServiceCostInput(
  val id: String,
  val benefitContractID: String,
  val healthcareServiceID: String,
)
