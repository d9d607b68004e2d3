/*
 * Holds one shared type value: its name plus three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class HomepageFeature {
  companion object {
    val type: n0_2 = n0_2(
      "HomepageFeature",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
