package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SearchField
import l2.a_2
import l2.r

public object SearchField_ResponseAdapter : a_2<SearchField> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): SearchField {
    // A JSON null makes the !! throw NullPointerException, so this adapter only accepts a string
    // value.
    val rawValue = reader.nextString()!!
    return SearchField.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: SearchField,
  ) {
    writer.B(value.rawValue)
  }
}
