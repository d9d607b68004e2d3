package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only fax can be omitted; it defaults to Optional.Absent rather than null.
 */
data class ExternalProviderLocationInput(
  val name: String,
  val addressLine1: String,
  val city: String,
  val state: String,
  val zip: String,
  val phone: String,
  val fax: Optional<String?> = Optional.Absent,
)
