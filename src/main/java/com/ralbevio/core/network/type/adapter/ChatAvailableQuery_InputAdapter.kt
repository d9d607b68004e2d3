/*
 * Writes a ChatAvailableQuery input object for sending. It works in one direction only, so reading
 * one back throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ChatAvailableQuery
import com.ralbevio.core.network.type.DateType
import com.apollographql.apollo3.api.Optional

public object ChatAvailableQuery_InputAdapter : Adapter<ChatAvailableQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatAvailableQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatAvailableQuery,
  ) {
    // An Absent date is skipped, so the "date" key is left out of the object. A Present date is
    // written, even when it holds null.
    if (value.date is Optional.Present) {
      writer.name("date")
      // The date adapter is looked up at write time from customScalarAdapters by DateType.type.
      // nullable() lets a Present(null) come out as JSON null, and present() unwraps the Optional.
      customScalarAdapters.responseAdapterFor<Any>(DateType.type).nullable().present().toJson(writer, customScalarAdapters, value.date)
    }
  }
}
