/*
 * Holds a type descriptor named HUBRequestServiceFromPayload, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class HUBRequestServiceFromPayload {
  companion object {
    val type: l2.n0_2 = n0_2(
      "HUBRequestServiceFromPayload",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
