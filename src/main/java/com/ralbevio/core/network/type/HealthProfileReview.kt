/*
 * Holds a type descriptor named HealthProfileReview, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class HealthProfileReview {
  companion object {
    val type: l2.n0_2 = n0_2(
      "HealthProfileReview",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
