/*
 * Declares the Apollo union TriggerNotificationJourneyResult, whose member types are the companion
 * descriptors of TriggerNotificationJourneySuccess and TriggerNotificationJourneyFailure.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class TriggerNotificationJourneyResult {
  companion object {
    val type: UnionType =
        UnionType(
      "TriggerNotificationJourneyResult",
      TriggerNotificationJourneySuccess.type,
      TriggerNotificationJourneyFailure.type,
    )
  }
}
