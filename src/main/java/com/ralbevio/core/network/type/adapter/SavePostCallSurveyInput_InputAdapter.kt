/*
 * Serializes a SavePostCallSurveyInput for sending as a GraphQL input; reading one back throws.
 * The call object and rating are always written, and comments only when its Optional is Present.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SavePostCallSurveyInput

object SavePostCallSurveyInput_InputAdapter : Adapter<SavePostCallSurveyInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavePostCallSurveyInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SavePostCallSurveyInput,
  ) {
    writer.name("call")
    // Because obj() is used without nullable(), call must be a non-null nested object; obj() puts
    // braces around the fields NPSCallInput_InputAdapter writes.
    NPSCallInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.call)
    writer.name("rating")
    // IntAdapter takes a non-null Int, so rating has no null or omitted form.
    IntAdapter.toJson(writer, customScalarAdapters, value.rating)
    // Optional field is only written when present
    if (value.comments is Optional.Present) {
      writer.name("comments")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.comments)
    }
  }
}
