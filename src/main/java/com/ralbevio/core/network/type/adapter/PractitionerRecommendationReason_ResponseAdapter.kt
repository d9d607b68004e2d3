/*
 * Converts a practitioner recommendation reason between its JSON string and the Kotlin enum:
 * fromJson reads a string and maps it through safeValueOf, and toJson writes rawValue back.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PractitionerRecommendationReason

public object PractitionerRecommendationReason_ResponseAdapter : Adapter<PractitionerRecommendationReason> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PractitionerRecommendationReason {
    // The !! makes a JSON null fail here with a NullPointerException instead of returning null.
    val rawValue = reader.nextString()!!
    return PractitionerRecommendationReason.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PractitionerRecommendationReason,
  ) {
    // The enum is written as its raw string value.
    writer.value(value.rawValue)
  }
}
