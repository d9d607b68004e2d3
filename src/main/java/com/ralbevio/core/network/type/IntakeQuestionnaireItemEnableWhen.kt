/*
 * Carries nothing but a companion descriptor, built by n0_2 from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class IntakeQuestionnaireItemEnableWhen {

  companion object {
    val type: n0_2 = n0_2(
      "IntakeQuestionnaireItemEnableWhen",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
