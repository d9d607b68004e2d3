/*
 * Writes a VirtualVisitDetailsInput as the body of a GraphQL input object, and only in that
 * direction: fromJson always throws, since this type is never read from a response. toJson emits
 * just the serviceDelivery key and its string value, and the caller opens and closes the
 * surrounding object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VirtualVisitDetailsInput

object VirtualVisitDetailsInput_InputAdapter : Adapter<VirtualVisitDetailsInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): VirtualVisitDetailsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VirtualVisitDetailsInput,
  ) {
    writer.name("serviceDelivery")
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceDelivery)
  }
}
