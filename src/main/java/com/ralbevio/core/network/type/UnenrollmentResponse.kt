package com.ralbevio.core.network.type

import l2.n0_2

class UnenrollmentResponse {
  companion object {
    /**
     * Name only; the three lists passed to n0_2 are empty.
     */
    val type: n0_2 =
        n0_2(
      "UnenrollmentResponse",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
