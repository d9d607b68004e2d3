/*
 * Maps the BloodPressurePosition enum to and from a JSON string. fromJson passes the raw token to
 * safeValueOf, and toJson writes rawValue back, so reading and writing agree on the text.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.BloodPressurePosition

@StabilityInferred(parameters = 1)
object BloodPressurePosition_ResponseAdapter :
    Adapter<BloodPressurePosition> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BloodPressurePosition {
    // The !! rejects a JSON null, so nullability has to be added by wrapping this adapter, for
    // example with nullable().
    val rawValue = reader.nextString()!!
    return BloodPressurePosition.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BloodPressurePosition,
  ) {
    writer.value(value.rawValue)
  }
}
