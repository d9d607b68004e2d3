/*
 * Holds one GraphQL input value; its Optional.Absent default leaves it out of the request.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class DatetimeOption(
  public val `value`: Optional<Any?> = Optional.Absent
)
