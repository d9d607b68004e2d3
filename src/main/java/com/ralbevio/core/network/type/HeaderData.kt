package com.ralbevio.core.network.type

import l2.u0_2

class HeaderData
    {
  companion object {
    /**
     * Two members, in the same order as HeaderTypeEnum's known values.
     */
    val type: l2.u0_2 = u0_2(
      "HeaderData",
      SimpleHeaderData.type,
      OverflowHeaderData.type,
    )
  }
}
