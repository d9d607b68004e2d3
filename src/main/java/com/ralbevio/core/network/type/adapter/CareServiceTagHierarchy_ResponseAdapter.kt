package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareServiceTagHierarchy
import l2.a_2
import l2.r

object CareServiceTagHierarchy_ResponseAdapter : a_2<CareServiceTagHierarchy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      CareServiceTagHierarchy {
    val rawValue = reader.nextString()
    // nextString may return null; the !! turns that into a NullPointerException instead of passing
    // null on.
    return CareServiceTagHierarchy.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: CareServiceTagHierarchy,
  ) {
    writer.B(value.rawValue)
  }
}
