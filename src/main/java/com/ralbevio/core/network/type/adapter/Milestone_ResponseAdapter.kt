/*
 * Reads a Milestone from one JSON string through safeValueOf and writes it back as its rawValue
 * string, with no object wrapper in either direction.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.Milestone

/**
 * Reads and writes [Milestone] by its raw string value.
 */
@StabilityInferred(parameters = 1)
public object Milestone_ResponseAdapter : Adapter<Milestone> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Milestone {
    // The !! turns a null from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return Milestone.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Milestone,
  ) {
    // Emits rawValue as a bare JSON string.
    writer.value(value.rawValue)
  }
}
