package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.ErrorState

@StabilityInferred(parameters = 1)
class ServiceInterface() {
  companion object {
    /**
     * Holds the name "ServiceInterface" with possibleTypes, interfaceFields and unionMembers all
     * empty.
     */
    val type: ErrorState = ErrorState("ServiceInterface", possibleTypes = listOf(), interfaceFields = listOf(), unionMembers = listOf())
  }
}
