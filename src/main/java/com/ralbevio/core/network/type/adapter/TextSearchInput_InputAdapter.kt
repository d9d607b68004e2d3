/*
 * Writes a TextSearchInput's optional minimumTextScore and its required text as JSON pairs. The
 * braces around them come from the obj() adapter of whatever wraps this one.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.TextSearchInput

object TextSearchInput_InputAdapter : Adapter<TextSearchInput> {
  /**
   * Search input is only ever sent, so reading it throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TextSearchInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TextSearchInput,
  ) {
    // minimumTextScore is optional and skipped unless it is an Optional.Present. text, below, is always
    // written and must be set.
    if (value.minimumTextScore is Optional.Present) {
      writer.name("minimumTextScore")
      // NullableAnyAdapter writes the held value as whichever JSON type it maps to, and a Present
      // null writes null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.minimumTextScore)
    }
    writer.name("text")
    // text goes through the non-null StringAdapter, so a null value cannot reach this line.
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
