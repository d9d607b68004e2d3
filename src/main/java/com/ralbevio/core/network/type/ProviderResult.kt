package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.InterfaceType

@StabilityInferred(parameters = 1)
class ProviderResult {
  companion object {
    /**
     * Built with InterfaceType, not ObjectType like sibling types; the name string is kept by hand.
     */
    val type: InterfaceType = InterfaceType.Builder(name = "ProviderResult").build()
  }
}
