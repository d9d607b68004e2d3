/*
 * Converts EmoDocumentInput to and from a JSON string. fromJson maps the text read through
 * safeValueOf, and toJson writes rawValue back out as a string.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EmoDocumentInput

@StabilityInferred(parameters = 1)
object EmoDocumentInput_ResponseAdapter : Adapter<EmoDocumentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmoDocumentInput {
    // A JSON null fails on the !! with a NullPointerException before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return EmoDocumentInput.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmoDocumentInput,
  ) {
    writer.value(value.rawValue)
  }
}
