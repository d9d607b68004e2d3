/*
 * Maps MigrationState to and from one JSON string: fromJson resolves the text it reads through
 * safeValueOf, and toJson emits the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MigrationState

/**
 * Reads and writes [MigrationState] by its raw string value.
 */
@StabilityInferred(parameters = 1)
public object MigrationState_ResponseAdapter : Adapter<MigrationState> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MigrationState {
    // A null from nextString makes !! throw a NullPointerException before any lookup happens.
    val rawValue = reader.nextString()!!
    return MigrationState.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MigrationState,
  ) {
    // The output is the rawValue string, the same form fromJson reads.
    writer.value(value.rawValue)
  }
}
