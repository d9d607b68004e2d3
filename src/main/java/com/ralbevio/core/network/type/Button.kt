/*
 * Exposes a companion type value named "Button", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Button {
  companion object {
    val type: n0_2 = n0_2(
        "Button",
        emptyList(),
        emptyList(),
        emptyList()
        )
  }
}
