/*
 * Holds a type descriptor named HUBGetIntakeAnswersPayload, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class HUBGetIntakeAnswersPayload {
  companion object {
    val type: l2.n0_2 = n0_2(
      "HUBGetIntakeAnswersPayload",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
