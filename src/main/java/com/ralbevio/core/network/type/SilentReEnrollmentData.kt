package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Holds one shared value built from the name "SilentReEnrollmentData" and three empty lists.
 */
class SilentReEnrollmentData {
  companion object {
    val type: n0_2 = n0_2(
        "SilentReEnrollmentData",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
