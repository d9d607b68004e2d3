/*
 * Input filter for service delivery lists: memberFilter is required, while the other two fields
 * default to Optional.Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class ServiceDeliveriesListFilter(
  val includeClosed: Optional<Boolean?> = Optional.Absent,
  val memberFilter: List<String>,
  val includeServiceIds: Optional<List<String>?> = Optional.Absent
)
