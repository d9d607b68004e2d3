package com.ralbevio.core.network.type

import l2.s_2

public class Decimal {
  public companion object {
    /**
     * Both names are plain strings, so renaming this class leaves them unchanged.
     */
    public val type: s_2 = s_2("Decimal", "kotlin.Any")
  }
}
