package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Result for verifying coverage and enrolling
 */
class VerifyCoverageAndEnrollResult {
  companion object {
    /**
     * Built like VerifyCostShareResponse: the type name plus three empty lists.
     */
    val type: n0_2 = n0_2(
      "VerifyCoverageAndEnrollResult",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
