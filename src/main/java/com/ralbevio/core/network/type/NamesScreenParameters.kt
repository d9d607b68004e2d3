/*
 * No instance state; the companion exposes one descriptor with the class name only.
 */
package com.ralbevio.core.network.type

import l2.n0_2

/**
 * The Empty Object
 */
public class NamesScreenParameters {
  public companion object {
    public val type: n0_2 = n0_2(
      "NamesScreenParameters",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
