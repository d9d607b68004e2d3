package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RemoveCommunitySubscriptionsInput
import l2.c_2

@StabilityInferred(parameters = 1)
public object RemoveCommunitySubscriptionsInput_InputAdapter : Adapter<RemoveCommunitySubscriptionsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveCommunitySubscriptionsInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveCommunitySubscriptionsInput,
  ) {
    // The key is omitted unless clientMutationId is an Optional.Present, so absent and null stay distinct.
    if (value.clientMutationId is Optional.Present) {
      writer.a0(name = "clientMutationId")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.a0(name = "input")
    // input is always written after the optional field, as one nested object through
    // CommunitySubscriptionInput_InputAdapter.
    c_2.c(CommunitySubscriptionInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
