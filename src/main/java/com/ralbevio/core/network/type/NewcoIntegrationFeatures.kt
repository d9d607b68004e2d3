/*
 * Holds a type descriptor for NewcoIntegrationFeatures, built once from the type's name and three
 * empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class NewcoIntegrationFeatures() {
  companion object {
    val type: n0_2 =
        n0_2(
            "NewcoIntegrationFeatures",
            emptyList(),
            emptyList(),
            emptyList(),
        )
  }
}
