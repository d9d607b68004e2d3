package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SectionsContext
import l2.a_2
import l2.r

public object SectionsContext_ResponseAdapter : a_2<SectionsContext> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): SectionsContext {
    // A JSON null makes the !! throw NullPointerException; only a string value can be read here.
    val rawValue = reader.nextString()!!
    return SectionsContext.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: SectionsContext,
  ) {
    writer.B(value.rawValue)
  }
}
