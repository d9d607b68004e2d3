package com.ralbevio.core.network.type

import optional.AbsentOptional
import optional.OptionalInput

/**
 * Only carrierName, customerId, customerName, planName and slug must be given. Every other field
 * defaults to AbsentOptional, so callers set just the fields they change. Because each wrapped
 * type is nullable, "not given" (AbsentOptional) stays distinct from a value given as null, and
 * code reading this input must not treat the two the same.
 */
data class InsurancePlanUpdateInput(
  val careTeamAccessibleOnly: OptionalInput<Boolean?> = AbsentOptional,
  val carrierName: String,
  val cchPayerId: OptionalInput<String?> = AbsentOptional,
  val customerId: String,
  val customerName: String,
  val displayBDC: OptionalInput<Boolean?> = AbsentOptional,
  val enableClaimsActivity: OptionalInput<Boolean?> = AbsentOptional,
  val enableClaimsSupport: OptionalInput<Boolean?> = AbsentOptional,
  val enableFG: OptionalInput<Boolean?> = AbsentOptional,
  val expirationDate: OptionalInput<Any?> = AbsentOptional,
  val fsaLink: OptionalInput<String?> = AbsentOptional,
  val hra: OptionalInput<Boolean?> = AbsentOptional,
  val hsaLink: OptionalInput<String?> = AbsentOptional,
  val importedCarrierName: OptionalInput<String?> = AbsentOptional,
  val importedPlanName: OptionalInput<String?> = AbsentOptional,
  val planDetailsConfigSlug: OptionalInput<String?> = AbsentOptional,
  val planId: OptionalInput<String?> = AbsentOptional,
  val planName: String,
  val planWebsiteLink: OptionalInput<String?> = AbsentOptional,
  val providerNetworks: OptionalInput<List<ProviderNetworkInput>?> = AbsentOptional,
  val requirePcpReferral: OptionalInput<Boolean?> = AbsentOptional,
  val rules: OptionalInput<String?> = AbsentOptional,
  val rxOopmFamily: OptionalInput<String?> = AbsentOptional,
  val rxOopmIndividual: OptionalInput<String?> = AbsentOptional,
  val rxVendorName: OptionalInput<String?> = AbsentOptional,
  val rxVendorUrl: OptionalInput<String?> = AbsentOptional,
  val slug: String,
  val startDate: OptionalInput<Any?> = AbsentOptional,
  val virtualPrimarySlug: OptionalInput<String?> = AbsentOptional,
)
