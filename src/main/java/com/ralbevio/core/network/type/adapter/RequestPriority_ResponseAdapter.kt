/*
 * Reads and writes RequestPriority as a JSON string: rawValue is written out, and an incoming
 * string is turned back into the enum by safeValueOf.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RequestPriority

@StabilityInferred(parameters = 1)
internal object RequestPriority_ResponseAdapter : Adapter<RequestPriority> {
  /**
   * A JSON null at this position fails the !! check with NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestPriority = RequestPriority.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestPriority) {
    writer.value(value.rawValue)
  }
}
