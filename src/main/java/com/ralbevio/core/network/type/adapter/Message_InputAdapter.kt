package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.Message

/**
 * Writes [Message] as an input object; optional fields are written only when present.
 * Reading it back is not supported.
 */
@StabilityInferred(parameters = 1)
public object Message_InputAdapter : Adapter<Message> {
  /**
   * Reading is not supported, so this always throws instead of returning a Message.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Message = throw IllegalStateException("Input type used in output position")


  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Message,
  ) {
    // Each field is checked on its own, so any subset may be written. When none is an Optional.Present, no key
    // is written at all.
    if (value.user_type is Optional.Present) {
      writer.name("user_type")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.user_type as Optional.Present<String?>)
    }
    if (value.message is Optional.Present) {
      writer.name("message")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.message as Optional.Present<String?>)
    }
    if (value.timestamp is Optional.Present) {
      writer.name("timestamp")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.timestamp as Optional.Present<String?>)
    }
  }
}
