package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only carrierName, customerId, customerName, planName and slug must be given. Every other field
 * defaults to Optional.Absent, so callers set just the fields they change. Because each wrapped
 * type is nullable, "not given" (Optional.Absent) stays distinct from a value given as null, and
 * code reading this input must not treat the two the same.
 */
data class InsurancePlanUpdateInput(
  val careTeamAccessibleOnly: Optional<Boolean?> = Optional.Absent,
  val carrierName: String,
  val cchPayerId: Optional<String?> = Optional.Absent,
  val customerId: String,
  val customerName: String,
  val displayBDC: Optional<Boolean?> = Optional.Absent,
  val enableClaimsActivity: Optional<Boolean?> = Optional.Absent,
  val enableClaimsSupport: Optional<Boolean?> = Optional.Absent,
  val enableFG: Optional<Boolean?> = Optional.Absent,
  val expirationDate: Optional<Any?> = Optional.Absent,
  val fsaLink: Optional<String?> = Optional.Absent,
  val hra: Optional<Boolean?> = Optional.Absent,
  val hsaLink: Optional<String?> = Optional.Absent,
  val importedCarrierName: Optional<String?> = Optional.Absent,
  val importedPlanName: Optional<String?> = Optional.Absent,
  val planDetailsConfigSlug: Optional<String?> = Optional.Absent,
  val planId: Optional<String?> = Optional.Absent,
  val planName: String,
  val planWebsiteLink: Optional<String?> = Optional.Absent,
  val providerNetworks: Optional<List<ProviderNetworkInput>?> = Optional.Absent,
  val requirePcpReferral: Optional<Boolean?> = Optional.Absent,
  val rules: Optional<String?> = Optional.Absent,
  val rxOopmFamily: Optional<String?> = Optional.Absent,
  val rxOopmIndividual: Optional<String?> = Optional.Absent,
  val rxVendorName: Optional<String?> = Optional.Absent,
  val rxVendorUrl: Optional<String?> = Optional.Absent,
  val slug: String,
  val startDate: Optional<Any?> = Optional.Absent,
  val virtualPrimarySlug: Optional<String?> = Optional.Absent,
)
