/*
 * The request's only field, workflowId, defaults to Absent, so it is omitted unless a value is
 * set.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class CancelScheduledNotificationRequest(
  val workflowId: Optional<String?> = Optional.Absent,
)
