/*
 * Converts the CareServiceTagStyle enum to and from its JSON string form. Reading runs the string
 * through safeValueOf, and writing emits the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareServiceTagStyle

object CareServiceTagStyle_ResponseAdapter : Adapter<CareServiceTagStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CareServiceTagStyle {
    val rawValue = reader.nextString()
    // A null from the reader makes the !! throw, so a null at this field aborts the parse.
    return CareServiceTagStyle.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CareServiceTagStyle,
  ) {
    // Only the value is written; the caller must already have written the key for it.
    writer.value(value.rawValue)
  }
}
