package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VirtualVisitDetailsInput
import l2.a_2
import l2.c_2
import l2.r

/**
 * Serialize-only adapter: fromJson always throws, so this type can be written into a request but
 * never read from a response.
 */
object VirtualVisitDetailsInput_InputAdapter : a_2<VirtualVisitDetailsInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: r): VirtualVisitDetailsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: VirtualVisitDetailsInput,
  ) {
    writer.a0("serviceDelivery")
    c_2.a.toJson(writer, customScalarAdapters, value.serviceDelivery)
  }
}
