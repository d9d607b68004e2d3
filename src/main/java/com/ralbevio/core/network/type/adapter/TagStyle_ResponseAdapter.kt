package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TagStyle
import graphql.CustomScalarAdapters
import graphql.FragmentClickHandler

/**
 * Enum adapter that round-trips TagStyle through its rawValue string.
 */
public object TagStyle_ResponseAdapter : FragmentClickHandler<TagStyle> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      TagStyle.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagStyle,
  ) {
    // Must stay the same string form that fromJson hands to safeValueOf.
    writer.value(value.rawValue)
  }
}
