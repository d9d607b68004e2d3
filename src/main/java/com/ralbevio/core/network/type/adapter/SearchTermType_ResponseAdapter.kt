package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SearchTermType
import l2.a_2
import l2.r

public object SearchTermType_ResponseAdapter : a_2<SearchTermType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): SearchTermType {
    // A JSON null makes the !! throw NullPointerException; only a string value can be read here.
    val rawValue = reader.nextString()!!
    return SearchTermType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: SearchTermType,
  ) {
    writer.B(value.rawValue)
  }
}
