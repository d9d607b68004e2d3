/*
 * Writes a TagQuery as GraphQL variables with two Optional fields: a nested TagCategoryQuery
 * object under category and a plain string under name. Either key is left out when its Optional is
 * Absent.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.TagQuery
import com.apollographql.apollo3.api.Optional.Present

public object TagQuery_InputAdapter : Adapter<TagQuery> {
  /**
   * Input types are only serialized, so reading a TagQuery always throws.
   */
  public override fun fromJson(reader: JsonReader,
                               customScalarAdapters: CustomScalarAdapters): TagQuery =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: TagQuery) {
    if (value.category is Present) {
      writer.name("category")
      // The chain reads inside out: obj() wraps the category adapter so its fields land inside
      // their own JSON braces, nullable() lets a Present(null) write JSON null, and present()
      // unwraps the Optional.
      TagCategoryQuery_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.category)
    }
    if (value.name is Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.name)
    }
  }
}
