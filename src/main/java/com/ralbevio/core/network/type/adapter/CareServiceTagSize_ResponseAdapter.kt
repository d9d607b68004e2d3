/*
 * Converts the CareServiceTagSize enum to and from its JSON string form. Reading hands the string
 * to safeValueOf, and writing emits the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareServiceTagSize

object CareServiceTagSize_ResponseAdapter : Adapter<CareServiceTagSize> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CareServiceTagSize {
    val rawValue = reader.nextString()
    // If the reader yields null, the !! throws, so this adapter accepts only a non-null string.
    return CareServiceTagSize.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CareServiceTagSize,
  ) {
    // Emits a bare string with no name key; the surrounding adapter owns the field name.
    writer.value(value.rawValue)
  }
}
