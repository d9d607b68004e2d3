/*
 * Exposes one shared static value, built from the type's name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ProviderMatchValidationData {
  companion object {
    val type: n0_2 = n0_2(
        "ProviderMatchValidationData",
        emptyList(),
        emptyList(),
        emptyList()
    )
  }
}
