/*
 * Maps TagStyle to and from its JSON string form. Reading passes the next string to
 * TagStyle.safeValueOf, and writing emits the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TagStyle

public object TagStyle_ResponseAdapter : Adapter<TagStyle> {
  /**
   * The !! throws if the reader returns null, so a JSON null here fails instead of becoming a
   * TagStyle.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      TagStyle.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagStyle,
  ) {
    writer.value(value.rawValue)
  }
}
