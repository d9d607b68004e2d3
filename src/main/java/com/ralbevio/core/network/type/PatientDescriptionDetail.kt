/*
 * Holds one static type value built from the name PatientDescriptionDetail and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

@Suppress("UNCHECKED_CAST")
class PatientDescriptionDetail {
  companion object {
    val type: n0_2 = n0_2(
      "PatientDescriptionDetail",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
