package com.ralbevio.core.network.type

import l2.u0_2

class EndCallResponse() {
  companion object {
    /**
     * Built from exactly two types, with Call.type first and then UpdateCallStateError.type.
     */
    val type: u0_2 = u0_2(
          "EndCallResponse",
          Call.type,
          UpdateCallStateError.type
        )
  }
}
