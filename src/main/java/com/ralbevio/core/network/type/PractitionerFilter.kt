package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers set only the criteria they need; `and` nests further
 * filters.
 */
data class PractitionerFilter(
  val and: Optional<List<PractitionerFilter>?> = Optional.Absent,
  val practitionerId: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val identifier: Optional<IdentifierInput?> = Optional.Absent,
  val language: Optional<String?> = Optional.Absent,
  val serviceLine: Optional<String?> = Optional.Absent,
  val payer: Optional<PayerWithStateInput?> = Optional.Absent,
  val stateLicense: Optional<String?> = Optional.Absent,
  val npi: Optional<String?> = Optional.Absent,
)
