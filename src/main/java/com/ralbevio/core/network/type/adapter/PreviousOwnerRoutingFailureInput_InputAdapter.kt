/*
 * Serializes a PreviousOwnerRoutingFailureInput into request JSON. channelId is written
 * unconditionally, while the two Optional fields are emitted only when Present. The reason enum
 * goes through PreviousOwnerRoutingFailureReasonInput_ResponseAdapter. The object braces are left
 * to the caller, and fromJson always throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PreviousOwnerRoutingFailureInput
import com.ralbevio.core.network.type.PreviousOwnerRoutingFailureReasonInput

@StabilityInferred(parameters = 1)
object PreviousOwnerRoutingFailureInput_InputAdapter :
    Adapter<PreviousOwnerRoutingFailureInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreviousOwnerRoutingFailureInput {
    // Input types are only written, so decoding one is treated as an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PreviousOwnerRoutingFailureInput,
  ) {
    // channelId is written on every call. failureReason and mcaStatus are written only when they
    // are an Optional.Present; otherwise their keys are left out.
    writer.name("channelId")
    // StringAdapter is non-nullable, so channelId must hold a string and is never written as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    if (value.failureReason is Optional.Present) {
      writer.name("failureReason")
      
      // Present(null) writes "failureReason":null, while a non-null reason is written as its
      // rawValue string. An absent value leaves the key out, so the request JSON can tell an
      // explicit null from an omitted field.
      PreviousOwnerRoutingFailureReasonInput_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.failureReason)
    }
    if (value.mcaStatus is Optional.Present) {
      writer.name("mcaStatus")
      
      // mcaStatus is written as a string or as null, so Present(null) gives "mcaStatus":null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.mcaStatus)
    }
  }
}
