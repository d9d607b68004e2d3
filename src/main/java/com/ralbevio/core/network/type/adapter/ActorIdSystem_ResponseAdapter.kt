/*
 * Encodes and decodes ActorIdSystem as a single JSON string. Decoding reads a string and resolves
 * it through safeValueOf, and encoding writes the rawValue that the lookup expects.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ActorIdSystem

object ActorIdSystem_ResponseAdapter : Adapter<ActorIdSystem> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActorIdSystem {
    // The !! makes a null string token throw here instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return ActorIdSystem.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActorIdSystem
  ) {
    writer.value(value.rawValue)
  }
}
