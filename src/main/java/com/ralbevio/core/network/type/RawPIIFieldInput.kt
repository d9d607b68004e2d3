package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * key is required and non-null; value defaults to Optional.Absent when omitted.
 */
@StabilityInferred(parameters = 0)
data class RawPIIFieldInput(
  val key: String,
  val `value`: Optional<String?> = Optional.Absent,
)
