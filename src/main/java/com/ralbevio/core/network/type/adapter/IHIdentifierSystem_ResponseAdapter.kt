/*
 * Reads an IHIdentifierSystem from a string token through safeValueOf, and writes it back as its
 * rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IHIdentifierSystem

public object IHIdentifierSystem_ResponseAdapter : Adapter<IHIdentifierSystem> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IHIdentifierSystem {
    val rawValue = reader.nextString()!!
    return IHIdentifierSystem.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IHIdentifierSystem,
  ) {
    // IHIdentifier_InputAdapter calls this right after writing the "system" key, so only the bare
    // value belongs here.
    writer.value(value.rawValue)
  }
}
