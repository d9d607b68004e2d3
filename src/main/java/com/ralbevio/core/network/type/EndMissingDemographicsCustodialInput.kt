/*
 * Bundles custodial and custodian demographics with episodeOfCare; all three fields are required.
 */
package com.ralbevio.core.network.type

data class EndMissingDemographicsCustodialInput(
  val custodialDemographics: MemberDemographicsCustodial,
  val custodianDemographics: MemberDemographics,
  val episodeOfCare: String,
)
