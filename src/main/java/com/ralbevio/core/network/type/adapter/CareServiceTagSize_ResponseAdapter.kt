package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareServiceTagSize
import l2.a_2
import l2.r

object CareServiceTagSize_ResponseAdapter : a_2<CareServiceTagSize> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      CareServiceTagSize {
    val rawValue = reader.nextString()
    // The enum travels as a bare string: reading takes one string and writing emits rawValue
    // alone.
    return CareServiceTagSize.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: CareServiceTagSize,
  ) {
    writer.B(value.rawValue)
  }
}
