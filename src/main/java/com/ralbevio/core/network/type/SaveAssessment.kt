/*
 * Exposes one shared n0_2 value named "SaveAssessment", built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class SaveAssessment {
  public companion object {
    public val type: n0_2 = n0_2("SaveAssessment", listOf(), listOf(), listOf())
  }
}
