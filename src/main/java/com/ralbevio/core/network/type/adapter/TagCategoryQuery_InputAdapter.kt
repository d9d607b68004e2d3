package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TagCategoryQuery
import l2.Adapters

public object TagCategoryQuery_InputAdapter :
    Adapter<TagCategoryQuery> {
  /**
   * Always throws; only toJson is used.
   */
  public override fun fromJson(reader: JsonReader,
                               customScalarAdapters: CustomScalarAdapters): TagCategoryQuery =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: TagCategoryQuery) {
    // names has no Present check and is always written, through Adapters.a nested inside
    // Adapters.a.
    writer.a0("names")
    Adapters.a(Adapters.a).b(writer, customScalarAdapters, value.names)
  }
}
