/*
 * Only toAccountID is required to build this input; fromAccountID defaults to Optional.Absent when
 * not passed.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class CreateCaregiverRelationshipInput(
  val fromAccountID: Optional<String?> = Optional.Absent,
  val toAccountID: String,
)
