/*
 * Requires an id; clientMutationId defaults to Absent, so it is left out instead of being sent as
 * null.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class DeleteErrandInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val id: String
)
