package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareServiceTagStyle
import l2.a_2
import l2.r

object CareServiceTagStyle_ResponseAdapter : a_2<CareServiceTagStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      CareServiceTagStyle {
    val rawValue = reader.nextString()
    // A null from nextString throws at the !! here, so safeValueOf only ever receives a non-null
    // string.
    return CareServiceTagStyle.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: CareServiceTagStyle,
  ) {
    writer.B(value.rawValue)
  }
}
