/*
 * Converts the ConversationType enum to and from its raw JSON string, for responses and for input
 * fields such as ConversationMetadataInput.conversationType.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ConversationType

@StabilityInferred(parameters = 1)
public object ConversationType_ResponseAdapter : Adapter<ConversationType> {
  /**
   * Reads a string and maps it through ConversationType.safeValueOf; if nextString() returns null,
   * !! throws NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationType =
      ConversationType.safeValueOf(reader.nextString()!!)


  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConversationType,
  ) {
    writer.value(value.rawValue)
  }
}
