/*
 * Holds a type descriptor named HUBTransferContext with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class HUBTransferContext {
  companion object {
    val type: l2.n0_2 = n0_2(
      "HUBTransferContext",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
