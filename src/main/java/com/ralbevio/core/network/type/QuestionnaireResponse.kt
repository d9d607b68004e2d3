/*
 * Holds a companion type descriptor named QuestionnaireResponse, built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class QuestionnaireResponse {
  public companion object {
    public val type: n0_2 = n0_2(
        "QuestionnaireResponse",
        emptyList(),
        emptyList(),
        emptyList(),
    )
  }
}
