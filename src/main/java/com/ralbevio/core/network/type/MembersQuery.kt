package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so MembersQuery() compiles with no arguments.
 */
@StabilityInferred(parameters = 0)
data class MembersQuery(
  val cellPhone: Optional<String?> = Optional.Absent,
  val dob: Optional<Any?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val ssnLast4: Optional<String?> = Optional.Absent
)
