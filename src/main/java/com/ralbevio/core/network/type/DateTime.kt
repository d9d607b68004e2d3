package com.ralbevio.core.network.type

import l2.s_2

class DateTime() {
  companion object {
    /**
     * Paired with kotlin.Any, not kotlin.String as used for Date and DateType.
     */
    public val type: s_2 = s_2("DateTime", "kotlin.Any")
  }
}
