/*
 * Turns a TagReferenceInput into GraphQL variables JSON by writing its categoryName and tagName as
 * two string fields. Reading is not supported because this type is only ever sent as input.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TagReferenceInput

public object TagReferenceInput_InputAdapter : Adapter<TagReferenceInput> {
  /**
   * Any attempt to parse this type from a response fails at once with IllegalStateException.
   */
  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): TagReferenceInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagReferenceInput,
  ) {
    // Both keys are always written, in this order. StringAdapter takes a non-null String, so
    // neither field can be left out.
    writer.name("categoryName")
    StringAdapter.toJson(writer, customScalarAdapters, value.categoryName)
    writer.name("tagName")
    StringAdapter.toJson(writer, customScalarAdapters, value.tagName)
  }
}
