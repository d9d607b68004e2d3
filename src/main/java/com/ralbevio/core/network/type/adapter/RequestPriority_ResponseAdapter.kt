package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RequestPriority
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
internal object RequestPriority_ResponseAdapter : a_2<RequestPriority> {
  /**
   * Reads RequestPriority as a JSON string via safeValueOf; toJson writes its rawValue.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): RequestPriority = RequestPriority.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: r, value: RequestPriority) {
    writer.B(value.rawValue)
  }
}
