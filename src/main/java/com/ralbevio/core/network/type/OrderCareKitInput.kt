/*
 * Input fields for ordering a care kit; addressLine2 and country default to Optional.Absent, so
 * they may be omitted.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class OrderCareKitInput(
  val memberName: String,
  val addressLine1: String,
  val addressLine2: Optional<String?> = Optional.Absent,
  val city: String,
  val country: Optional<CountryCodesEnum?> = Optional.Absent,
  val state: String,
  val zip: String,
)
