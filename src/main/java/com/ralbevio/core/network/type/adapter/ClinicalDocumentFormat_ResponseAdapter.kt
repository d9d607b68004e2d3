/*
 * Converts ClinicalDocumentFormat between a JSON string and the type, reading through safeValueOf
 * and writing the rawValue property. It holds no state, so one instance can be used for every
 * call.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClinicalDocumentFormat

@StabilityInferred(parameters = 1)
public object ClinicalDocumentFormat_ResponseAdapter :
    Adapter<ClinicalDocumentFormat> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClinicalDocumentFormat {
    // nextString reads the current token and advances the reader, and the !! rejects a JSON null
    // with NullPointerException.
    val rawValue = reader.nextString()!!
    return ClinicalDocumentFormat.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClinicalDocumentFormat,
  ) {
    writer.value(value.rawValue)
  }
}
