/*
 * Exposes one shared companion value, built from the type name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CreateChannelPayload {
  companion object {
    val type: n0_2 =
        n0_2(
            "CreateChannelPayload",
            emptyList(),
            emptyList(),
            emptyList(),
        )
  }
}
