package com.ralbevio.core.network.type

import l2.s_2

class IntToTierScalar {
  companion object {
    /**
     * Declared against kotlin.Any, so no narrower Kotlin type is named for this scalar.
     */
    val type: s_2 = s_2("IntToTierScalar",
        "kotlin.Any")
  }
}
