package com.ralbevio.core.network.type

import l2.s_2

class Datetime1() {
  companion object {
    /**
     * "Datetime" differs from DateTime's registered name only in letter case.
     */
    public val type: s_2 = s_2("Datetime", "kotlin.Any")
  }
}
