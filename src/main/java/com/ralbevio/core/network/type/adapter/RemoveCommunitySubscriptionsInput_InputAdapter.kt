/*
 * Writes a RemoveCommunitySubscriptionsInput as an optional clientMutationId followed by an input
 * key. The value of input is a nested object built by CommunitySubscriptionInput_InputAdapter.
 * Reading this type from JSON is rejected with IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.RemoveCommunitySubscriptionsInput

@StabilityInferred(parameters = 1)
public object RemoveCommunitySubscriptionsInput_InputAdapter : Adapter<RemoveCommunitySubscriptionsInput> {
  /**
   * Any attempt to decode this input type fails immediately.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveCommunitySubscriptionsInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveCommunitySubscriptionsInput,
  ) {
    // The key is omitted unless clientMutationId is an Optional.Present, so absent and null stay distinct.
    if (value.clientMutationId is Optional.Present) {
      writer.name(name = "clientMutationId")
      // With Optional.Present("m1") this emits "clientMutationId":"m1", and with
      // Optional.Present(null) it emits "clientMutationId":null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name(name = "input")
    // obj() opens and closes the nested braces around the output of
    // CommunitySubscriptionInput_InputAdapter, so that adapter supplies only the inner fields.
    CommunitySubscriptionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
