/*
 * Wraps a single untyped value for a GraphQL input, left Absent unless set.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent leaves the field out of the input, while Optional.Present(null) sends an explicit null.
 */
data class DateOption(
  val `value`: Optional<Any?> = Optional.Absent
)
