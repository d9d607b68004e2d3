/*
 * Declares SettingType's schema type, built from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class SettingType {
  companion object {
    val type: n0_2 = n0_2(
        "SettingType",
        emptyList(),
        emptyList(),
        emptyList()
    )
  }
}
