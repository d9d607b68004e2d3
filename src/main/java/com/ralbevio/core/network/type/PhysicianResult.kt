/*
 * Holds one n0_2 value named PhysicianResult, with ProviderResult.type in its second list.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PhysicianResult {
  companion object {
    val type: n0_2 = n0_2(
      "PhysicianResult",
      emptyList(),
      listOf(ProviderResult.type),
      emptyList()
    )
  }
}
