/*
 * Builds the "NonPhysicianType" n0_2 value, placing ProviderInterface.type in its second list
 * argument.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class NonPhysicianType {
  companion object {
    val type: n0_2 = n0_2("NonPhysicianType", emptyList(),
        listOf(ProviderInterface.type), emptyList())
  }
}
