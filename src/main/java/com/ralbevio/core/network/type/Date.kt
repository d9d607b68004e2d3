package com.ralbevio.core.network.type

import l2.s_2

class Date() {
  companion object {
    /**
     * The name "Date" is paired with kotlin.String, unlike DateTime's kotlin.Any.
     */
    public val type: s_2 = s_2("Date", "kotlin.String")
  }
}
