package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SearchPractitionersInput
import l2.c_2

public object SearchPractitionersInput_InputAdapter : Adapter<SearchPractitionersInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPractitionersInput {
    // Input types are only serialized; reading one always throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchPractitionersInput,
  ) {
    writer.a0("where")
    c_2.c(PractitionerFilter_InputAdapter, false).toJson(writer, customScalarAdapters, value.where)
    // where is always written; page is written, name included, only when it is an Optional.Present.
    if (value.page is Optional.Present) {
      writer.a0("page")
      c_2.d(c_2.b(c_2.c(PageInput_InputAdapter, false))).c(writer, customScalarAdapters,
          value.page)
    }
  }
}
