/*
 * Writes a ListManualReviewRefundsInput as JSON name/value pairs for a GraphQL request, and
 * refuses to read one back. toJson writes no braces of its own, so it relies on its caller, such
 * as an obj() wrapper, having opened the object.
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
import com.ralbevio.core.network.type.ListManualReviewRefundsInput
import com.ralbevio.core.network.type.PaginationControlInput

/**
 * Serializes the refund list input. A field is written only when it holds an Optional.Present, so an unset
 * field leaves no key at all.
 */
public object ListManualReviewRefundsInput_InputAdapter : Adapter<ListManualReviewRefundsInput> {
  /**
   * Always throws, since this type is only ever sent and never parsed from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListManualReviewRefundsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListManualReviewRefundsInput,
  ) {
    if (value.paginationControl is Optional.Present) {
      writer.name("paginationControl")
      // present() unwraps the Optional, and nullable() lets a Present(null) write an explicit JSON
      // null, which differs from an absent field that sends no key.
      PaginationControlInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.paginationControl as Optional.Present<PaginationControlInput?>)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      ManualReviewRefundsFilterInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
