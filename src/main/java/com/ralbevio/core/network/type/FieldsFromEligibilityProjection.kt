/*
 * Shares one n0_2 value, built from the name "FieldsFromEligibilityProjection" and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class FieldsFromEligibilityProjection {
  public companion object {
    public val type: n0_2 = n0_2(
      "FieldsFromEligibilityProjection",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
