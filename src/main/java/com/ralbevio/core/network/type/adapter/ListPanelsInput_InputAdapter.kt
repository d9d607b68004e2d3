/*
 * Serializes the panel listing request as up to two keys, filter and then page. Each key is built
 * by the nested input's own adapter inside its own braces through obj(), and parsing is refused.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ListPanelsFilterInput
import com.ralbevio.core.network.type.ListPanelsInput

/**
 * Filter and page are both optional, and each is skipped unless it is an Optional.Present. An input with
 * neither set writes no keys.
 */
public object ListPanelsInput_InputAdapter : Adapter<ListPanelsInput> {
  /**
   * Always throws, because this input is never read from JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPanelsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListPanelsInput,
  ) {
    if (value.filter is Optional.Present) {
      writer.name("filter")
      ListPanelsFilterInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.filter as Optional.Present<ListPanelsFilterInput?>)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      PageInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.page)
    }
  }
}
