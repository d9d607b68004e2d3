/*
 * Reads and writes ConnectionOrdering as a bare JSON string, resolving incoming text through
 * safeValueOf and emitting rawValue on the way out.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ConnectionOrdering

@StabilityInferred(parameters = 1)
public object ConnectionOrdering_ResponseAdapter : Adapter<ConnectionOrdering> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionOrdering {
    val rawValue = reader.nextString()!!

    return ConnectionOrdering.safeValueOf(rawValue)
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ConnectionOrdering) {
    // Only a value is written, with no name or braces, so the caller must first place the writer
    // at a value slot, for example after writer.name.
    writer.value(value.rawValue)
  }
}
