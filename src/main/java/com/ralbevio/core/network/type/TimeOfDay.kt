package com.ralbevio.core.network.type

import l2.s_2

class TimeOfDay {
  companion object {
    /**
     * The second argument is "kotlin.String", whereas Time passes "kotlin.Any".
     */
    val type = s_2("TimeOfDay", "kotlin.String")
  }
}
