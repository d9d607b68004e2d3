package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.MessageOverride

@StabilityInferred(parameters = 1)
internal object MessageOverride_InputAdapter : Adapter<MessageOverride> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageOverride = throw IllegalStateException("Input type used in output position")

  /**
   * The three fields are independent. If none is Optional.Present, this writes nothing, leaving an override
   * with no keys.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageOverride,
  ) {
    // Only fields that are present are written.
    if (value.messageText is Optional.Present) {
      writer.name("messageText")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.messageText as Optional.Present<String?>)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      // title and subtitle use the same NullableStringAdapter.present() chain as messageText.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title as Optional.Present<String?>)
    }
    if (value.subtitle is Optional.Present) {
      writer.name("subtitle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subtitle as Optional.Present<String?>)
    }
  }
}
