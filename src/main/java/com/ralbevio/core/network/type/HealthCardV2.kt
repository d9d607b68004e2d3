/*
 * Holds a type descriptor named HealthCardV2, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class HealthCardV2 {
  companion object {
    val type: l2.n0_2 = n0_2(
      "HealthCardV2",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
