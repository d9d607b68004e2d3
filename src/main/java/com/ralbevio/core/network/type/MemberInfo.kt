package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Member info
 */
@StabilityInferred(parameters = 0)
data class MemberInfo(
  val ID: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val dob: Optional<String?> = Optional.Absent,
  val address: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent,
  val zip: Optional<String?> = Optional.Absent
)
