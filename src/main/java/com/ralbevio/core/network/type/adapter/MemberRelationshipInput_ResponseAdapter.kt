/*
 * Converts MemberRelationshipInput between its enum form and a JSON string. toJson writes the
 * value's rawValue, and fromJson reads a string and maps it back with safeValueOf.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MemberRelationshipInput

@StabilityInferred(parameters = 1)
internal object MemberRelationshipInput_ResponseAdapter : Adapter<MemberRelationshipInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): MemberRelationshipInput {
    // If nextString returns null, the !! throws a NullPointerException before any mapping happens.
    val json = reader.nextString()!!
    return MemberRelationshipInput.safeValueOf(json)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MemberRelationshipInput,
  ) {
    writer.value(value.rawValue)
  }
}
