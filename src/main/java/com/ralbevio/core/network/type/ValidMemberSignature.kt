/*
 * Same pattern: the companion `type` is an n0_2 named ValidMemberSignature with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ValidMemberSignature {
  companion object {
    val type: n0_2 = n0_2(
      "ValidMemberSignature",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
