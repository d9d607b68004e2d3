package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AddCommunitySubscriptionsInput

/**
 * Writes AddCommunitySubscriptionsInput as GraphQL input fields. It writes an optional
 * clientMutationId and then a nested input object, delegating the nested object to
 * CommunitySubscriptionInput_InputAdapter. Like the other input adapters here, it cannot read and
 * throws from fromJson.
 */
object AddCommunitySubscriptionsInput_InputAdapter :
    Adapter<AddCommunitySubscriptionsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddCommunitySubscriptionsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddCommunitySubscriptionsInput
  ) {
    // An Absent clientMutationId leaves the key out entirely. A Present value, even null, writes
    // the key.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name("input")
    // obj() adds the braces around the nested adapter's field pairs, because that adapter writes
    // only names and values.
    CommunitySubscriptionInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
