package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ChatUsersQuery
import l2.Adapters
import com.apollographql.apollo3.api.Optional

public object ChatUsersQuery_InputAdapter : Adapter<ChatUsersQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatUsersQuery {
    // Reading this input type always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatUsersQuery,
  ) {
    // The "ids" key is written only when Present.
    if (value.ids is Optional.Present) {
      writer.name("ids")
      // Both the list and each element inside it are nullable.
      Adapters.optional(Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter))).toJson(writer, customScalarAdapters, value.ids)
    }
  }
}
