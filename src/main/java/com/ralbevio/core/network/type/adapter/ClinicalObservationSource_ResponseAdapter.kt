package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClinicalObservationSource
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
public object ClinicalObservationSource_ResponseAdapter :
    a_2<ClinicalObservationSource> {
  /**
   * The raw string is handed to safeValueOf, which decides what an unlisted source becomes.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): ClinicalObservationSource {
    val rawValue = reader.nextString()!!
    return ClinicalObservationSource.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: ClinicalObservationSource,
  ) {
    // Emits rawValue. It must stay in step with safeValueOf for values to survive a round trip.
    writer.B(value.rawValue)
  }
}
