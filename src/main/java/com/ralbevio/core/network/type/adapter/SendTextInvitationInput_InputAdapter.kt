/*
 * Writes a SendTextInvitationInput as the fields of a GraphQL input object, with an optional
 * clientMutationId and a required phone. The adapter only serializes, and fromJson throws.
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
import com.ralbevio.core.network.type.SendTextInvitationInput
import com.apollographql.apollo3.api.Optional.Present

object SendTextInvitationInput_InputAdapter : Adapter<SendTextInvitationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendTextInvitationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendTextInvitationInput) {
    // With clientMutationId Absent the output holds just phone. With Present("m1") it holds
    // clientMutationId: "m1" before phone.
    if (value.clientMutationId is Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.clientMutationId as Optional.Present<String?>)
    }
    // phone is written unconditionally through the non-null StringAdapter.
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
  }
}
