/*
 * Encodes RequestIntent as its rawValue string and decodes a JSON string back into a RequestIntent
 * through safeValueOf.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RequestIntent

@StabilityInferred(parameters = 1)
internal object RequestIntent_ResponseAdapter : Adapter<RequestIntent> {
  /**
   * A null token makes the !! throw NullPointerException; no fallback value is produced here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestIntent = RequestIntent.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestIntent) {
    writer.value(value.rawValue)
  }
}
