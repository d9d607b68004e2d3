/*
 * Serializes ListChatIntakesInput for outgoing requests; decoding it is rejected, so only toJson
 * is usable.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ListChatIntakesInput

public object ListChatIntakesInput_InputAdapter : Adapter<ListChatIntakesInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListChatIntakesInput {
    // Input types are not expected in responses, so decoding one fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListChatIntakesInput,
  ) {
    // serviceDeliveryID is not optional and is written every time through StringAdapter, which
    // takes a non-null String.
    writer.name("serviceDeliveryID")
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryID)

    // intakeType goes out only when Present; nullable() lets Present(null) be sent as an explicit
    // JSON null.
    if (value.intakeType is Optional.Present) {
      writer.name("intakeType")
      IntakeFormInput_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.intakeType)
    }
  }
}
