/*
 * Holds one n0_2 value named PhysicianType, with ProviderInterface.type in its second list.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PhysicianType {
  companion object {
    val type: n0_2 = n0_2(
      "PhysicianType",
      emptyList(),
      listOf(ProviderInterface.type),
      emptyList()
    )
  }
}
