/*
 * Carries the fields of a GraphQL input object; Absent optionals are left out of the request,
 * while Present(null) sends an explicit null.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Five fields have no default, so every caller must supply them.
 */
data class FairPriceInput(
  val alphaPrefix: Optional<String> = Optional.Absent,
	val customerId: String,
	val location: Optional<LocationInput?> = Optional.Absent,
	val medicalTermUid: Optional<Any?> = Optional.Absent,
	val memberId: String,
	val npis: List<String>,
	val payerId: String,
	val planId: String,
	val procedureUid: Optional<String> = Optional.Absent,
	val searchLocation: Optional<CoordinateInput?> = Optional.Absent
)
