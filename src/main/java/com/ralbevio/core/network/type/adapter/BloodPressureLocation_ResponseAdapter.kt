/*
 * Maps the BloodPressureLocation enum to and from a JSON string. Reading passes the raw text to
 * safeValueOf, and writing emits rawValue, so both directions use the same spelling of each value.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.BloodPressureLocation

@StabilityInferred(parameters = 1)
object BloodPressureLocation_ResponseAdapter :
    Adapter<BloodPressureLocation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BloodPressureLocation {
    // A JSON null here throws through !!, so an optional location must be read with a nullable
    // wrapper around this adapter.
    val rawValue = reader.nextString()!!
    return BloodPressureLocation.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BloodPressureLocation,
  ) {
    writer.value(value.rawValue)
  }
}
