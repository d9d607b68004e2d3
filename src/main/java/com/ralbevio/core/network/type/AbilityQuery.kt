/*
 * Holds ability-check arguments; only subjectIdentifierType may be left Absent, and every other
 * field must be supplied.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class AbilityQuery(
  val abilityName: String,
  val subjectIdentifier: String,
  val subjectIdentifierType: Optional<String?> = Optional.Absent,
  val subjectType: String,
)
