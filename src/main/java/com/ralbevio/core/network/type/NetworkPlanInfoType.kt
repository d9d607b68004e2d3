/*
 * Holds a type descriptor for NetworkPlanInfoType, built once from the type's name and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class NetworkPlanInfoType() {
  companion object {
    val type: n0_2 =
        n0_2(
            "NetworkPlanInfoType",
            emptyList(),
            emptyList(),
            emptyList(),
        )
  }
}
