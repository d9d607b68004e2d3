package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Only fax can be omitted; it defaults to AbsentOptional rather than null.
 */
data class ExternalProviderLocationInput(
  val name: String,
  val addressLine1: String,
  val city: String,
  val state: String,
  val zip: String,
  val phone: String,
  val fax: OptionalInput<String?> = AbsentOptional,
)
