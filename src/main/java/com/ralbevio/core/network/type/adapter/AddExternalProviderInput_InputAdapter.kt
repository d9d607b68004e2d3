/*
 * Serializes AddExternalProviderInput as a required serviceDeliveryId string followed by a
 * required nested externalProvider object. The nested object is delegated to
 * ExternalProviderInput_InputAdapter. It is input-only, and fromJson throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.AddExternalProviderInput

object AddExternalProviderInput_InputAdapter : Adapter<AddExternalProviderInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddExternalProviderInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddExternalProviderInput
  ) {
    writer.name("serviceDeliveryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryId)
    // The nested adapter writes bare fields, so obj() supplies the surrounding object braces for
    // externalProvider.
    writer.name("externalProvider")
    ExternalProviderInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.externalProvider)
  }
}
