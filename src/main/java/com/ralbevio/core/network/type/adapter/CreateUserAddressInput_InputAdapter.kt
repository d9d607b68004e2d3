/*
 * Writes the fields of a CreateUserAddressInput into an already-open JSON object for a GraphQL
 * request, and throws if asked to read one. The two required fields, address and addressType, are
 * written in that order, followed by one Optional field.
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
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateUserAddressInput

@StabilityInferred(parameters = 1)
object CreateUserAddressInput_InputAdapter :
    Adapter<CreateUserAddressInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CreateUserAddressInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CreateUserAddressInput) {
    writer.name("address")
    StringAdapter.toJson(writer, customScalarAdapters, value.address)
    writer.name("addressType")
    // The enum goes through AddressTypeEnum_ResponseAdapter, which is referenced by its full
    // package path.
    com.ralbevio.core.network.type.adapter.AddressTypeEnum_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.addressType)
    // clientMutationId is the only field that may be left out. Its key appears only for an Optional.Present
    // value.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      // A Present(null) value still writes the key, with JSON null, whereas Optional.Absent leaves
      // the key out entirely.
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.clientMutationId as Optional.Present<String?>)
    }
  }
}
