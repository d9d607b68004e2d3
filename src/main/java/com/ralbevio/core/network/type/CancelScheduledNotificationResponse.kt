/*
 * Holds no instance data, and its companion exposes a descriptor named
 * CancelScheduledNotificationResponse whose field, possible-type and interface lists are all
 * empty.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class CancelScheduledNotificationResponse {
  companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "CancelScheduledNotificationResponse",
      fields = listOf(),
      possibleTypes = listOf(),
      implements = listOf(),
    )
  }
}
