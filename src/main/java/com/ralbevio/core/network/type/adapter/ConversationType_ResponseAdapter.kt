package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ConversationType
import l2.a_2
import l2.r

/**
 * Maps ConversationType to and from its raw string form.
 */
@StabilityInferred(parameters = 1)
public object ConversationType_ResponseAdapter : a_2<ConversationType> {
  /**
   * Reads a plain string and turns it into the enum through safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): ConversationType =
      ConversationType.safeValueOf(reader.nextString()!!)


  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: ConversationType,
  ) {
    // Writes rawValue, the same form fromJson expects, so the two directions stay symmetric.
    writer.B(value.rawValue)
  }
}
