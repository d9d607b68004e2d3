package com.ralbevio.core.network.type

import l2.s_2

class TermUidScalar {
  companion object {
    /**
     * Initialized once with the companion, pairing "TermUidScalar" with "kotlin.String".
     */
    val type: s_2 =
        s_2(
      "TermUidScalar",
      "kotlin.String"
    )
  }
}
