/*
 * Holds a companion `type` descriptor named CreatePersistedScreenflowOutput, built from three
 * empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CreatePersistedScreenflowOutput {
  companion object {
    val type: n0_2 = n0_2(
      "CreatePersistedScreenflowOutput",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
