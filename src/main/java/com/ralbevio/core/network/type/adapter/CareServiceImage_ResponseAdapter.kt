package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareServiceImage
import l2.a_2
import l2.r

object CareServiceImage_ResponseAdapter : a_2<CareServiceImage> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): CareServiceImage {
    val rawValue = reader.nextString()
    // A null string from the reader fails here with a NullPointerException before safeValueOf is
    // reached.
    return CareServiceImage.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: CareServiceImage,
  ) {
    writer.B(value.rawValue)
  }
}
