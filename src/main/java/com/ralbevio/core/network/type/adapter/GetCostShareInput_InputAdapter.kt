/*
 * Writes a GetCostShareInput as GraphQL variable JSON: a required id and an optional
 * serviceDeliveryId. Keys appear in statement order inside an object the caller opens. Parsing
 * this type throws, so it can only be sent.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object GetCostShareInput_InputAdapter : Adapter<com.ralbevio.core.network.type.GetCostShareInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ralbevio.core.network.type.GetCostShareInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.ralbevio.core.network.type.GetCostShareInput
  ) {
    // id is always written first, while serviceDeliveryId follows only when it is an Optional.Present.
    writer.name("id")
    // StringAdapter accepts only a non-null String, so id is always a JSON string and never null.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    if (value.serviceDeliveryId is Optional.Present) {
      writer.name("serviceDeliveryId")
      // With id "x", Absent gives {"id":"x"}, Present(null) gives
      // {"id":"x","serviceDeliveryId":null}, and Present("s") gives
      // {"id":"x","serviceDeliveryId":"s"}.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.serviceDeliveryId)
    }
  }
}
