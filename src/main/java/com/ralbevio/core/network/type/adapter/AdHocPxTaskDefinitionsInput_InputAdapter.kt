/*
 * Writes an AdHocPxTaskDefinitionsInput as GraphQL input JSON containing only serviceDeliveryId.
 * fromJson throws IllegalStateException, so this adapter can only serialize. It writes field pairs
 * without braces, so a caller such as an obj() wrapper must open and close the enclosing object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AdHocPxTaskDefinitionsInput

object AdHocPxTaskDefinitionsInput_InputAdapter : Adapter<AdHocPxTaskDefinitionsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AdHocPxTaskDefinitionsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdHocPxTaskDefinitionsInput
  ) {
    // serviceDeliveryId is non-optional, so the key is written on every call, with no Optional
    // check.
    writer.name("serviceDeliveryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryId)
  }
}
