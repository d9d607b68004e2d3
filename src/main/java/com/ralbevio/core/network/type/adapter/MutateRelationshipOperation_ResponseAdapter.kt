/*
 * Converts MutateRelationshipOperation to and from one JSON string. fromJson resolves the text
 * through safeValueOf, and toJson writes rawValue, which
 * MutateAccountRelationshipInput_InputAdapter relies on for its operation field.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MutateRelationshipOperation

/**
 * Reads and writes [MutateRelationshipOperation] by its raw string value.
 */
@StabilityInferred(parameters = 1)
public object MutateRelationshipOperation_ResponseAdapter :
    Adapter<MutateRelationshipOperation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MutateRelationshipOperation {
    // A null from nextString makes !! throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return MutateRelationshipOperation.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MutateRelationshipOperation,
  ) {
    // Writes the rawValue string, which is what the operation key carries.
    writer.value(value.rawValue)
  }
}
