/*
 * Writes a SendbirdTokenInput, whose only serialized field is the optional clientMutationId. When
 * that field is Absent the input object is empty, and obj() still renders it as {}. fromJson
 * throws since the type is only sent.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SendbirdTokenInput
import com.apollographql.apollo3.api.Optional.Present

object SendbirdTokenInput_InputAdapter : Adapter<SendbirdTokenInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendbirdTokenInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendbirdTokenInput) {
    // The cast is reached only after the is Present check, so it cannot fail here.
    if (value.clientMutationId is Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId as Optional.Present<String?>)
    }
  }
}
