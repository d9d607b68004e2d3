/*
 * Holds one companion value built from the type name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class VerifyIdentificationCodePayload {
  companion object {
    val type: n0_2 = n0_2(
      "VerifyIdentificationCodePayload",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
