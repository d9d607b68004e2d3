/*
 * Exposes one shared n0_2, named TriggerNotificationJourneySuccess and built with three empty
 * lists, through the companion.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class TriggerNotificationJourneySuccess {
  companion object {
    val type: n0_2 =
        n0_2(
      "TriggerNotificationJourneySuccess",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
