/*
 * Turns a CreateChannelInput into the fields of an already-open JSON object for a request, and
 * throws if asked to parse one. clientMutationId is the only optional field. fromUserId, message,
 * name and toUserId are non-null strings, written on every call in that order.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateChannelInput

public object CreateChannelInput_InputAdapter : Adapter<CreateChannelInput> {

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CreateChannelInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CreateChannelInput) {
    // Absent leaves out clientMutationId, Present("m1") writes "clientMutationId":"m1", and
    // Present(null) writes null.
    if (value.clientMutationId is Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.clientMutationId)
    }
    // StringAdapter needs non-null values, so each of these four fields is sent on every call.
    writer.name("fromUserId")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.fromUserId)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.message)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.name)
    writer.name("toUserId")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.toUserId)
  }
}
