/*
 * Writes an IhAccountInput's fields as name/value pairs for a GraphQL request, with id as a string
 * and type through the MessagingAccountTypeInput adapter; reading one back throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IhAccountInput

/**
 * Input adapter
 */
public object IhAccountInput_InputAdapter : Adapter<IhAccountInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IhAccountInput,
  ) {
    // There is no beginObject here, so the caller must already have opened the enclosing JSON
    // object; both keys are written on every call.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    MessagingAccountTypeInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): IhAccountInput = throw
      IllegalStateException("Input type used in output position")
}
