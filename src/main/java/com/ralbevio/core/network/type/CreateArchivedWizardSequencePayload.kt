/*
 * The companion holds one shared value built from this type's name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CreateArchivedWizardSequencePayload {
  companion object {
    val type: n0_2 = n0_2("CreateArchivedWizardSequencePayload",
        listOf(),
        listOf(),
        listOf())
  }
}
