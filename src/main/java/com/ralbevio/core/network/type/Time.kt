package com.ralbevio.core.network.type

import l2.s_2

class Time {
  companion object {
    /**
     * The second argument is "kotlin.Any", unlike TimeOfDay, which gives "kotlin.String".
     */
    val type = s_2("Time", "kotlin.Any")
  }
}
