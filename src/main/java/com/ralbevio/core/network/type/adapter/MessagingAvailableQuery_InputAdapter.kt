package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.MessagingAvailableQuery

/**
 * Writes [MessagingAvailableQuery] as an input object; optional fields are written only when present.
 * Reading it back is not supported.
 */
@StabilityInferred(parameters = 1)
public object MessagingAvailableQuery_InputAdapter : Adapter<MessagingAvailableQuery>
    {
  /**
   * This always throws, because this input type cannot be read back.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessagingAvailableQuery = throw IllegalStateException("Input type used in output position")


  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessagingAvailableQuery,
  ) {
    // date is the only field and it is optional. When it is not an Optional.Present, nothing is written.
    if (value.date is Optional.Present) {
      writer.name("date")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.date)
    }
  }
}
