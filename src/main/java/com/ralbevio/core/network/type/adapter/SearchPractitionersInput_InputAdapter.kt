/*
 * Serializes a SearchPractitionersInput into request JSON and cannot read one back. It writes only
 * name/value pairs with no braces of its own, and hands the where filter and the optional page to
 * their own input adapters.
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
import com.ralbevio.core.network.type.SearchPractitionersInput

public object SearchPractitionersInput_InputAdapter : Adapter<SearchPractitionersInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPractitionersInput {
    // Reading this type from a response is not supported, so any call throws IllegalStateException
    // through error().
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchPractitionersInput,
  ) {
    writer.name("where")
    PractitionerFilter_InputAdapter.obj().toJson(writer, customScalarAdapters, value.where)
    // where is always written; page is written, name included, only when it is an Optional.Present.
    if (value.page is Optional.Present) {
      writer.name("page")
      // The adapter chain unwraps the Optional.Present, writes a present null as JSON null, and
      // wraps a non-null page in its own object braces.
      PageInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.page)
    }
  }
}
