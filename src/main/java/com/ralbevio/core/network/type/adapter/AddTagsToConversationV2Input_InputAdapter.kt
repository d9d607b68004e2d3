/*
 * Writes an AddTagsToConversationV2Input as two required fields, channelURL then tags. Neither is
 * Optional, so both keys appear in every output, and decoding always throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.ralbevio.core.network.type.AddTagsToConversationV2Input

public object AddTagsToConversationV2Input_InputAdapter :
    Adapter<AddTagsToConversationV2Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddTagsToConversationV2Input = throw IllegalStateException("Input type used in output position")

  /**
   * Only name/value pairs are written, so the enclosing JSON object must already be open when this
   * is called.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTagsToConversationV2Input) {
    writer.name("channelURL")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.channelURL)
    writer.name("tags")
    // list() wraps StringAdapter so tags becomes a JSON array of strings, and an empty list gives
    // [].
    StringAdapter.list().toJson(writer,
        customScalarAdapters, value.tags)
  }
}
