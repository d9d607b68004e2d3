/*
 * Writes the ordering input's single field into a request, and refuses to decode one because input
 * types only travel outward. Like the other input adapters, it adds pairs to an object its caller
 * has already begun.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ServiceDeliveryOrdering

public object ServiceDeliveryOrdering_InputAdapter : Adapter<ServiceDeliveryOrdering> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServiceDeliveryOrdering {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ServiceDeliveryOrdering
  ) {
    // lastUpdatedAt is written only when it is an Optional.Present, so otherwise its key is omitted. The value
    // goes through ConnectionOrdering_ResponseAdapter.
    if (value.lastUpdatedAt is Optional.Present) {
      writer.name("lastUpdatedAt")
      // nullable() lets Present(null) be written as "lastUpdatedAt": null, while a non-null value
      // is passed on unchanged to the wrapped adapter.
      ConnectionOrdering_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.lastUpdatedAt)
    }
  }
}
