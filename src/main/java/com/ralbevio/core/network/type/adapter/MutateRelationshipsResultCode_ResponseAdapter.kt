/*
 * Converts MutateRelationshipsResultCode to and from a single JSON string: fromJson resolves the
 * text it reads through safeValueOf, and toJson writes the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MutateRelationshipsResultCode

/**
 * Reads and writes [MutateRelationshipsResultCode] by its raw string value.
 */
@StabilityInferred(parameters = 1)
public object MutateRelationshipsResultCode_ResponseAdapter :
    Adapter<MutateRelationshipsResultCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MutateRelationshipsResultCode {
    // The !! makes a null from nextString throw a NullPointerException rather than reach
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return MutateRelationshipsResultCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MutateRelationshipsResultCode,
  ) {
    // Only rawValue is emitted, as a bare JSON string.
    writer.value(value.rawValue)
  }
}
