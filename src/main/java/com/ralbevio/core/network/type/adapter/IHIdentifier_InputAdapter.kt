/*
 * Writes an IHIdentifier as GraphQL variable JSON with two required fields, a string id followed
 * by the system enum. It emits name/value pairs into an object the caller has opened, and it
 * rejects reading.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IHIdentifier

public object IHIdentifier_InputAdapter : Adapter<IHIdentifier> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IHIdentifier {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IHIdentifier,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("system")
    // The system enum is delegated to IHIdentifierSystem_ResponseAdapter, which supplies the
    // rawValue for the key just written.
    IHIdentifierSystem_ResponseAdapter.toJson(writer, customScalarAdapters, value.system)
  }
}
