/*
 * Holds a type descriptor named HealthCard, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class HealthCard {
  companion object {
    val type: l2.n0_2 = n0_2(
      "HealthCard",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
