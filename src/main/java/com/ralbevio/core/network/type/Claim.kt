/*
 * Shares one InterfaceType named Claim, built with no other builder settings; instances hold no
 * state.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.InterfaceType

@StabilityInferred(parameters = 1)
class Claim {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "Claim").build()
  }
}
