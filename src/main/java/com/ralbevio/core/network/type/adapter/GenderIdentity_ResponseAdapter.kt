/*
 * Maps GenderIdentity to a single JSON string and back through the enum's rawValue;
 * GenderIdentityInfoInput_InputAdapter writes its gender field through this adapter.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.GenderIdentity

/**
 * Reads and writes GenderIdentity as its raw string; unknown strings read as UNKNOWN__.
 */
object GenderIdentity_ResponseAdapter : Adapter<GenderIdentity> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenderIdentity {
    // A JSON null makes !! throw, so a nullable field has to wrap this adapter with nullable().
    val rawValue = reader.nextString()!!
    return GenderIdentity.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GenderIdentity,
  ) {
    writer.value(value.rawValue)
  }
}
