/*
 * Converts CallCancellationReason to and from a bare JSON string. fromJson resolves the text
 * through safeValueOf, and toJson writes rawValue so the value reads back the same way.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CallCancellationReason

public object CallCancellationReason_ResponseAdapter : Adapter<CallCancellationReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallCancellationReason {
    // The !! makes a null from the reader fail with a NullPointerException before any lookup
    // happens.
    val rawValue = reader.nextString()!!
    return CallCancellationReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CallCancellationReason,
  ) {
    writer.value(value.rawValue)
  }
}
