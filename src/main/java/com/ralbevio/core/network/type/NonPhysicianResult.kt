/*
 * Builds the "NonPhysicianResult" n0_2 value, placing ProviderResult.type in its second list
 * argument.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class NonPhysicianResult {
  companion object {
    val type: n0_2 = n0_2("NonPhysicianResult", emptyList(),
        listOf(ProviderResult.type), emptyList())
  }
}
