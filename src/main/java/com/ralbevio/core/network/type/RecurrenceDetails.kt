package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.u0_2

@StabilityInferred(parameters = 1)
class RecurrenceDetails {
  companion object {
    /**
     * Lists ByDay and ByMonthDay, matching the two fields of RecurrenceDetailsInput.
     */
    val type: u0_2 = u0_2("RecurrenceDetails",
      ByDay.type,
      ByMonthDay.type
    )
  }
}
