/*
 * Serializes a ProviderSearchInput as the fields of a JSON object that is already open:
 * coordinates as a nested object, an optional limit, the search text and a list of types. limit is
 * the only key that can be left out.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ProviderSearchInput

/**
 * Writes a provider search's input; limit is left out unless Present.
 */
object ProviderSearchInput_InputAdapter : Adapter<ProviderSearchInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProviderSearchInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProviderSearchInput) {
    writer.name("coordinates")
    // obj() wraps Coordinates_InputAdapter's output in its own braces, which makes coordinates a
    // nested object.
    Coordinates_InputAdapter.obj().toJson(writer, customScalarAdapters, value.coordinates)
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // There is no nullable(), so a Present limit must hold an Int, and there is no way to send
      // limit: null.
      IntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    writer.name("search")
    StringAdapter.toJson(writer, customScalarAdapters, value.search)
    writer.name("types")
    // types must be a list, but any element may be null and is then written as JSON null.
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.types)
  }
}
