package com.ralbevio.core.network.type

import l2.u0_2

class StartCallResponse {
  companion object {
    /**
     * Reading this initializes the Call and UpdateCallStateError companions first.
     */
    public val type: u0_2 = u0_2(
        "StartCallResponse",
        Call.type,
        UpdateCallStateError.type,
    )
  }
}
