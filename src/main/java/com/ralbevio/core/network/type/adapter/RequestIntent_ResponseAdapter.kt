package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RequestIntent
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
internal object RequestIntent_ResponseAdapter : a_2<RequestIntent> {
  /**
   * Decodes RequestIntent from a JSON string via safeValueOf; toJson below writes rawValue back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): RequestIntent = RequestIntent.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: r, value: RequestIntent) {
    writer.B(value.rawValue)
  }
}
