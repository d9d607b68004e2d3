/*
 * Serializes a ScreenFlowDataInput as two required string fields of a GraphQL input object;
 * fromJson always throws because input types are never read from responses.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ScreenFlowDataInput

object ScreenFlowDataInput_InputAdapter : Adapter<ScreenFlowDataInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenFlowDataInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ScreenFlowDataInput,
  ) {
    writer.name("serviceDeliveryID")
    // StringAdapter takes non-null strings, so both ids are always sent and have no null or
    // omitted form; the caller opens and closes the enclosing object.
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryID)
    writer.name("taskID")
    StringAdapter.toJson(writer, customScalarAdapters, value.taskID)
  }
}
