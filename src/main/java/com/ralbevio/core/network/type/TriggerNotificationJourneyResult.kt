package com.ralbevio.core.network.type

import l2.u0_2

class TriggerNotificationJourneyResult {
  companion object {
    /**
     * The two member types are the success and failure types, listed in that order.
     */
    val type: u0_2 =
        u0_2(
      "TriggerNotificationJourneyResult",
      TriggerNotificationJourneySuccess.type,
      TriggerNotificationJourneyFailure.type,
    )
  }
}
