/*
 * Converts RelationType enum values to and from their raw JSON strings, for both responses and
 * request variables.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RelationType

@StabilityInferred(parameters = 1)
public object RelationType_ResponseAdapter : Adapter<RelationType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelationType {
    // If nextString returns null, the !! throws NullPointerException, so a null never reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!

    // The mapping of the raw string, including any string it does not recognise, is left to
    // safeValueOf.
    return RelationType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RelationType,
  ) {
    // Writes the rawValue string, which is the same form that fromJson expects to read.
    writer.value(value.rawValue)
  }
}
