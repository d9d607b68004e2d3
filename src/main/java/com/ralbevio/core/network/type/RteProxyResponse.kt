/*
 * Holds a companion type descriptor named "RteProxyResponse", built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class RteProxyResponse {
  companion object {
    val type: n0_2 = n0_2(
          "RteProxyResponse",
          emptyList(),
          emptyList(),
          emptyList()
        )
  }
}
