/*
 * Requires both patient demographics and the episodeOfCare string, neither having a default.
 */
package com.ralbevio.core.network.type

data class EndMissingDemographicsInput(
  val patientDemographics: MemberDemographics,
  val episodeOfCare: String,
)
