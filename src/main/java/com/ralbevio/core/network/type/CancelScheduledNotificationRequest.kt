package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * workflowId defaults to absent, so the no-argument constructor is valid.
 */
@StabilityInferred(parameters = 0)
data class CancelScheduledNotificationRequest(
  val workflowId: OptionalInput<String?> = AbsentOptional,
)
