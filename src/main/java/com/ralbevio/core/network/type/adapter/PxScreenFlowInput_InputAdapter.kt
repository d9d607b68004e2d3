/*
 * Serializes a PxScreenFlowInput into GraphQL input fields, and deserializing one throws. Both IDs
 * are optional and are each written only when Optional.Present. If both are Absent, the object has
 * no fields.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PxScreenFlowInput
import com.apollographql.apollo3.api.Optional

public object PxScreenFlowInput_InputAdapter : Adapter<PxScreenFlowInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PxScreenFlowInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PxScreenFlowInput,
  ) {
    // An Absent ID is left out, while a Present null ID is written as an explicit JSON null.
    if (value.pxServiceDeliveryID is Optional.Present) {
      writer.name("pxServiceDeliveryID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pxServiceDeliveryID)
    }
    if (value.pxTaskID is Optional.Present) {
      writer.name("pxTaskID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pxTaskID)
    }
  }
}
