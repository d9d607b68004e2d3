/*
 * Writes a CareDeliveryProviderInput's two optional fields and refuses to read one. Each field is
 * written only when Present; a Present(null) field is sent as JSON null. The id goes through the
 * custom scalar adapter registered for UUID, and the provider type goes through the enum adapter.
 * The caller must supply the enclosing object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CareDeliveryProviderInput
import com.ralbevio.core.network.type.UUID

public object CareDeliveryProviderInput_InputAdapter : Adapter<CareDeliveryProviderInput> {
  /**
   * Always throws; this adapter only serializes request values.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareDeliveryProviderInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareDeliveryProviderInput,
  ) {
    if (value.id is Present) {
      writer.name("id")
      // The UUID adapter is looked up in customScalarAdapters by UUID.type on every call, so the
      // JSON form of id depends entirely on what the client registered for that scalar.
      customScalarAdapters.responseAdapterFor<Any>(UUID.type).nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.providerType is Present) {
      writer.name("providerType")
      // nullable() permits Present(null) to be written as null, and the enum adapter writes the
      // rawValue.
      CareDeliveryProviderType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.providerType)
    }
  }
}
