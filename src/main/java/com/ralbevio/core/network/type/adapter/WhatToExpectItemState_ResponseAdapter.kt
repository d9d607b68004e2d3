/*
 * Maps the WhatToExpectItemState enum to and from its GraphQL string, reading through safeValueOf
 * and writing rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WhatToExpectItemState

object WhatToExpectItemState_ResponseAdapter : Adapter<WhatToExpectItemState> {
  /**
   * nextString can return null, which !! turns into a NullPointerException, so this reads only a
   * non-null string field.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WhatToExpectItemState = WhatToExpectItemState.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WhatToExpectItemState,
  ) {
    writer.value(value.rawValue)
  }
}
