/*
 * Holds a companion `type` descriptor named CreateOrClaimAccountResult, built from three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CreateOrClaimAccountResult {
  companion object {
    val type: n0_2 = n0_2(
      "CreateOrClaimAccountResult",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
