/*
 * Declares no fields; its companion holds one descriptor built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class NeedSilentReEnrollmentResponse {
  public companion object {
    public val type: n0_2 = n0_2(
      "NeedSilentReEnrollmentResponse",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
