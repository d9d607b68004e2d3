/*
 * Holds a static type value named "EditAction" whose second list holds ConfigurationPageAction's
 * type.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class EditAction {
  companion object {
    val type: n0_2 = n0_2("EditAction", emptyList(),
        listOf(ConfigurationPageAction.type), emptyList())
  }
}
