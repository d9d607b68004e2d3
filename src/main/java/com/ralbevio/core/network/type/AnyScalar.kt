package com.ralbevio.core.network.type

import l2.s_2

class AnyScalar {
  companion object {
    /**
     * Also maps to kotlin.Any, so its values carry no static type.
     */
    val type: s_2 = s_2(
      "AnyScalar",
      "kotlin.Any"
    )
  }
}
