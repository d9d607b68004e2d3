package com.ralbevio.core.network.type

import l2.s_2

public class Email {
  public companion object {
    /**
     * Both arguments are fixed strings: the name and "kotlin.Any".
     */
    public val type: s_2 = s_2("Email", "kotlin.Any")
  }
}
