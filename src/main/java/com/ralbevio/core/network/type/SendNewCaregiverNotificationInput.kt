/*
 * Carries three required account id strings; only clientMutationId may be omitted, and it then
 * defaults to Optional.Absent.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class SendNewCaregiverNotificationInput(
  val childAccountId: String,
  val clientMutationId: Optional<String?> = Optional.Absent,
  val primaryAccountId: String,
  val spouseAccountId: String,
)
