/*
 * Converts DocumentBasedOn between its enum value and its JSON string. Incoming strings are mapped
 * through safeValueOf, and outgoing values are written as their rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DocumentBasedOn

@StabilityInferred(parameters = 1)
object DocumentBasedOn_ResponseAdapter : Adapter<DocumentBasedOn> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentBasedOn {
    // A null token cannot get past the !! here. It fails with a NullPointerException before any
    // enum lookup takes place.
    val rawValue = reader.nextString()!!
    return DocumentBasedOn.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentBasedOn,
  ) {
    writer.value(value.rawValue)
  }
}
