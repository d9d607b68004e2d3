/*
 * Maps ClinicalObservationSource to and from a JSON string. Decoding reads one string token and
 * resolves it with safeValueOf, and encoding writes the value's rawValue. The object holds no
 * state, so it can be shared across requests.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClinicalObservationSource

@StabilityInferred(parameters = 1)
public object ClinicalObservationSource_ResponseAdapter :
    Adapter<ClinicalObservationSource> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClinicalObservationSource {
    // The !! turns a JSON null into a NullPointerException.
    val rawValue = reader.nextString()!!
    return ClinicalObservationSource.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClinicalObservationSource,
  ) {
    // Writes a scalar only, so it must follow a name() call or sit inside an array.
    writer.value(value.rawValue)
  }
}
