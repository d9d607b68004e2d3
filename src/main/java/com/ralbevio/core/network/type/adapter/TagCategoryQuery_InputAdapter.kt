/*
 * Writes a TagCategoryQuery, whose only field is names, as GraphQL variables.
 * TagQuery_InputAdapter nests this object under its category key by wrapping this adapter in
 * obj().
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.ralbevio.core.network.type.TagCategoryQuery

public object TagCategoryQuery_InputAdapter :
    Adapter<TagCategoryQuery> {
  /**
   * Input types are never read back, so this always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader,
                               customScalarAdapters: CustomScalarAdapters): TagCategoryQuery =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: TagCategoryQuery) {
    // names has no Present check and is always written, through StringAdapter nested inside
    // list().
    writer.name("names")
    // list() writes a JSON array with one string per element. An empty list becomes an empty
    // array, not an absent key.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.names)
  }
}
