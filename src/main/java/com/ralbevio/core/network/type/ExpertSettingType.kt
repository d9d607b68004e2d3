/*
 * Exposes a companion `type` built with n0_2 from the name "ExpertSettingType".
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class ExpertSettingType {
  companion object {
    public val type: n0_2 = n0_2("ExpertSettingType",
        emptyList(), emptyList(), emptyList())
  }
}
