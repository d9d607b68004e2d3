package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * value may be omitted and then takes Optional.Absent.
 */
data class BiologicalSexOption(
  val `value`: Optional<BiologicalSex?> = Optional.Absent,
)
