/*
 * Converts the CurrentLassoPhase enum to and from its JSON string form in both directions, so it
 * works for responses as well as inputs.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CurrentLassoPhase

@StabilityInferred(parameters = 1)
object CurrentLassoPhase_ResponseAdapter :
    Adapter<CurrentLassoPhase> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CurrentLassoPhase {
    // !! turns a null result from nextString() into a NullPointerException before safeValueOf is
    // reached.
    val `value` = reader.nextString()!!
    return CurrentLassoPhase.safeValueOf(value)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentLassoPhase) {
    // Writes rawValue, the same string form that fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
