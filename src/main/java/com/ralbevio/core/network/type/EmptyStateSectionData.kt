package com.ralbevio.core.network.type

import l2.n0_2

class EmptyStateSectionData {
  companion object {
    /**
     * Built once on first companion access; all three lists are empty.
     */
    val type: n0_2 = n0_2("EmptyStateSectionData",
      emptyList(), emptyList(), emptyList())
  }
}
