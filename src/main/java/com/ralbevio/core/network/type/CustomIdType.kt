/*
 * Holds one companion value named type, built from the name CustomIdType and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

/**
 * A custom ID
 */
class CustomIdType {
  companion object {
    val type: n0_2 = n0_2(
        "CustomIdType",
        emptyList(),
        emptyList(),
        emptyList()
    )
  }
}
