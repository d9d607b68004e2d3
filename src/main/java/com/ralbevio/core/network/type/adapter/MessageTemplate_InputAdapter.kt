package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.MessageTemplate

/**
 * Writes [MessageTemplate] as an input object; optional fields are written only when present.
 * Reading it back is not supported.
 */
@StabilityInferred(parameters = 1)
public object MessageTemplate_InputAdapter : Adapter<MessageTemplate> {
  /**
   * This never returns normally. The type is only sent, so reading it always throws an
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageTemplate = throw IllegalStateException("Input type used in output position")


  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageTemplate,
  ) {
    // brand is written only when it is an Optional.Present. Otherwise its key is left out entirely.
    if (value.brand is Optional.Present) {
      writer.name("brand")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.brand as Optional.Present<String?>)
    }
    // id has no such check, so it is always written.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
