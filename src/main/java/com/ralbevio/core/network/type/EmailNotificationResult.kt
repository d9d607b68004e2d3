package com.ralbevio.core.network.type

import l2.u0_2

class EmailNotificationResult {
  companion object {
    /**
     * Reads the Success and Failure companions, so both are initialized before this value.
     */
    val type: u0_2 = u0_2("EmailNotificationResult",
      EmailNotificationSuccess.type,
      EmailNotificationFailure.type)
  }
}
