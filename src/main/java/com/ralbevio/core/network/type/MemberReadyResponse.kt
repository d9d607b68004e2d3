package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

import l2.u0_2

@StabilityInferred(parameters = 1)
class MemberReadyResponse {
  companion object {
    /**
     * Reads Call.type and UpdateCallStateError.type when this companion first initialises.
     */
    val type: u0_2 = u0_2("MemberReadyResponse", Call.type,
        UpdateCallStateError.type)

  }
}
