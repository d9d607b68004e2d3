package com.ralbevio.core.network.type

import f4.TypeLists
import l2.n0_2

@Suppress("unused")
class EndMedicationsResponse {
  companion object {
    /**
     * This descriptor holds its name, empty lists, and IntakeResponse as an "implements" entry.
     */
    val type: n0_2 = n0_2(
      "EndMedicationsResponse",
      listOf(),
      TypeLists.singleTypeList(IntakeResponse.Companion, "implements"),
      listOf(),
    )
  }
}
