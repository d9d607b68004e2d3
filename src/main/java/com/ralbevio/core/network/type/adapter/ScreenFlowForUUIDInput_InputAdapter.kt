/*
 * Serializes a ScreenFlowForUUIDInput as a GraphQL input object holding a single required uuid
 * field; parsing one throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ScreenFlowForUUIDInput

object ScreenFlowForUUIDInput_InputAdapter : Adapter<ScreenFlowForUUIDInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenFlowForUUIDInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ScreenFlowForUUIDInput,
  ) {
    writer.name("uuid")
    // uuid is written as a plain string through StringAdapter, not through the UUID custom scalar
    // adapter, and is always present.
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
  }
}
