/*
 * Writes a SubmitCareTeamRoutingFeedbackInput for a GraphQL request, and reading throws since the
 * type is input-only. conversationID and routedCorrectly are always written. serviceDeliveryID,
 * placed between them, is written only when Present.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SubmitCareTeamRoutingFeedbackInput
import com.apollographql.apollo3.api.Optional.Present

public object SubmitCareTeamRoutingFeedbackInput_InputAdapter :
    Adapter<SubmitCareTeamRoutingFeedbackInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitCareTeamRoutingFeedbackInput = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitCareTeamRoutingFeedbackInput,
  ) {
    writer.name("conversationID")
    // conversationID uses the non-null string adapter, so the Kotlin type guarantees a string
    // here.
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationID)
    // Optional fields are written only when present
    if (value.serviceDeliveryID is Present) {
      writer.name("serviceDeliveryID")
      // Present(null) still emits the key with a null value, while Absent omits it.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.serviceDeliveryID)
    }
    writer.name("routedCorrectly")
    // routedCorrectly is a plain Boolean, so both true and false are always written.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.routedCorrectly)
  }
}
