/*
 * Serializes AddProviderLocationInput as input fields. It writes an optional clientMutationId, a
 * required nested location object and a required providerUid string. The location body comes from
 * AddLocationInput_InputAdapter wrapped in obj(), which adds the braces that adapter does not
 * write. Calling fromJson throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AddProviderLocationInput

object AddProviderLocationInput_InputAdapter :
    Adapter<AddProviderLocationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddProviderLocationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddProviderLocationInput
  ) {
    // clientMutationId is emitted only when Present, so leaving it Absent removes the key from the
    // request.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name("location")
    // Without obj(), AddLocationInput's fields would be written straight into this object instead
    // of under "location".
    AddLocationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.location)
    writer.name("providerUid")
    StringAdapter.toJson(writer, customScalarAdapters, value.providerUid)
  }
}
