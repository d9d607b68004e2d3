/*
 * Converts AdditionalDataTypeInput values to and from their bare JSON string form. It reads
 * through safeValueOf and writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AdditionalDataTypeInput

public object AdditionalDataTypeInput_ResponseAdapter :
    Adapter<AdditionalDataTypeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AdditionalDataTypeInput {
    // If nextString returns null, the !! throws NullPointerException rather than passing null to
    // safeValueOf.
    val rawValue = reader.nextString()!!

    return AdditionalDataTypeInput.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdditionalDataTypeInput,
  ) {
    // Writes the raw string as a bare JSON value with no field name, so the caller must already
    // have written the key.
    writer.value(value.rawValue)
  }
}
