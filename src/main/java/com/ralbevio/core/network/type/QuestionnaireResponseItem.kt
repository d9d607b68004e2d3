/*
 * Holds a companion type descriptor named QuestionnaireResponseItem, built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class QuestionnaireResponseItem {
  public companion object {
    public val type: n0_2 = n0_2(
        "QuestionnaireResponseItem",
        emptyList(),
        emptyList(),
        emptyList(),
    )
  }
}
