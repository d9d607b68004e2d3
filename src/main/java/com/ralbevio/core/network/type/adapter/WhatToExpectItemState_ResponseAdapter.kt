package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.WhatToExpectItemState
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object WhatToExpectItemState_ResponseAdapter : a_2<WhatToExpectItemState> {
  /**
   * The wire string is mapped through safeValueOf, and toJson writes the rawValue string.
   */
  override fun fromJson(reader: d, customScalarAdapters: r):
      WhatToExpectItemState = WhatToExpectItemState.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: WhatToExpectItemState,
  ) {
    writer.B(value.rawValue)
  }
}
