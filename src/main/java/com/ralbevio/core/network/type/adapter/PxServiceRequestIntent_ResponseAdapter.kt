/*
 * Reads and writes PxServiceRequestIntent as a bare JSON string. fromJson consumes exactly one
 * string token and toJson emits exactly one value, leaving the surrounding object or array to the
 * caller.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PxServiceRequestIntent

@StabilityInferred(parameters = 1)
object PxServiceRequestIntent_ResponseAdapter : Adapter<PxServiceRequestIntent> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PxServiceRequestIntent {
    // The reader must be on a string token here, and the !! rejects a null result.
    val rawValue = reader.nextString()!!
    return PxServiceRequestIntent.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PxServiceRequestIntent,
  ) {
    writer.value(value.rawValue)
  }
}
