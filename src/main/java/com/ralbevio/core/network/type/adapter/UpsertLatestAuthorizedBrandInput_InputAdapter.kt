/*
 * Writes an UpsertLatestAuthorizedBrandInput as GraphQL variable JSON, emitting only the brand key
 * inside an object that the caller opens and closes. fromJson throws because this type is never
 * parsed from a response.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpsertLatestAuthorizedBrandInput

@StabilityInferred(parameters = 1)
object UpsertLatestAuthorizedBrandInput_InputAdapter : Adapter<UpsertLatestAuthorizedBrandInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertLatestAuthorizedBrandInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsertLatestAuthorizedBrandInput,
  ) {
    writer.name("brand")
    // brand is not Optional, so the key is always written, and its value is passed to
    // UIBrand_ResponseAdapter unchanged.
    UIBrand_ResponseAdapter.toJson(writer, customScalarAdapters, value.brand)
  }
}
