/*
 * Holds the arguments of a provider search as one immutable value. Every field defaults to
 * Optional.Absent, so an omitted argument stays distinct from one that was set, even to null.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * The nullable types inside Optional allow an explicit null. The two attribute lists cannot be
 * null once present, uids can, and searchRadius is typed Any? with no further checking.
 */
data class ProviderSearchesInput(
  val allowBlankLocation: Optional<Boolean?> = Optional.Absent,
  val coordinates: Optional<CoordinateInput?> = Optional.Absent,
  val insurancePlanId: Optional<String?> = Optional.Absent,
  val insurancePlanSlug: Optional<String?> = Optional.Absent,
  val jarvisUserId: Optional<String?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val openEnrollmentActive: Optional<Boolean?> = Optional.Absent,
  val patientAttributes: Optional<List<PatientAttributesInput>> = Optional.Absent,
  val postalCode: Optional<String?> = Optional.Absent,
  val providerAttributes: Optional<List<ProviderAttributesInput>> = Optional.Absent,
  val requestUid: Optional<String?> = Optional.Absent,
  val searchRadius: Optional<Any?> = Optional.Absent,
  val sortBy: Optional<ProviderSearchesSortEnum?> = Optional.Absent,
  val uids: Optional<List<String>?> = Optional.Absent,
)
