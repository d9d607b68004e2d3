package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WhatToExpectItemState
import l2.a_2
import l2.r

object WhatToExpectItemState_ResponseAdapter : a_2<WhatToExpectItemState> {
  /**
   * The wire string is mapped through safeValueOf, and toJson writes the rawValue string.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      WhatToExpectItemState = WhatToExpectItemState.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: WhatToExpectItemState,
  ) {
    writer.B(value.rawValue)
  }
}
