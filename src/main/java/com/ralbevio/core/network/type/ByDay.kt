package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Object type ByDay as Apollo Kotlin 3 generates it: only its schema type, a member of the RecurrenceDetails union, beside ByMonthDay.
 */
class ByDay {
  companion object {
    val type: n0_2 = n0_2("ByDay", emptyList(), emptyList(), emptyList())
  }
}
