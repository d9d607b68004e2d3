package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.s_2

@StabilityInferred(parameters = 1)
class LatitudeScalar {
  companion object {
    /**
     * The second argument is the string "kotlin.Any", not a numeric type name.
     */
    val type: s_2 = s_2("LatitudeScalar", "kotlin.Any")
  }
}
