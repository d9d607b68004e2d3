/*
 * Converts the CareServiceImage enum to and from its JSON string form. Reading maps the string
 * through safeValueOf, and writing emits the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareServiceImage

object CareServiceImage_ResponseAdapter : Adapter<CareServiceImage> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareServiceImage {
    val rawValue = reader.nextString()
    // The !! throws if the reader gives back null, so only a non-null string is accepted.
    return CareServiceImage.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CareServiceImage,
  ) {
    // Writes a bare string value with no name key; the caller writes the field name.
    writer.value(value.rawValue)
  }
}
