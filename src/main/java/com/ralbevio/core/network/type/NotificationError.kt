package com.ralbevio.core.network.type

import l2.u0_2

class NotificationError {
  companion object {
    /**
     * Reading both error types here initialises their companions before this value.
     */
    val type: u0_2 = u0_2("NotificationError",
        NotificationRuntimeError.type, NotificationValidationError.type)
  }
}
