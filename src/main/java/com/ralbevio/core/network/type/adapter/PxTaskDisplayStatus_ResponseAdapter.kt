/*
 * Converts PxTaskDisplayStatus between its enum form and the string that appears in JSON. It reads
 * via nextString and safeValueOf, writes rawValue, and keeps no state.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PxTaskDisplayStatus

@StabilityInferred(parameters = 1)
object PxTaskDisplayStatus_ResponseAdapter : Adapter<PxTaskDisplayStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PxTaskDisplayStatus {
    // nextString consumes the token, so the reader advances past it, and a null result throws at
    // the !!.
    val rawValue = reader.nextString()!!
    return PxTaskDisplayStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PxTaskDisplayStatus,
  ) {
    writer.value(value.rawValue)
  }
}
