/*
 * Holds one n0_2 value named Physician, with Provider.type in its second list.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Physician {
  companion object {
    val type: n0_2 = n0_2(
      "Physician",
      emptyList(),
      listOf(Provider.type),
      emptyList()
    )
  }
}
