/*
 * Maps the BenefitSuggestionSource enum to and from a single JSON string. Reading hands the raw
 * text to safeValueOf, and writing emits rawValue, so a value that was read is written back as the
 * same string.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.BenefitSuggestionSource

@StabilityInferred(parameters = 1)
object BenefitSuggestionSource_ResponseAdapter : Adapter<BenefitSuggestionSource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BenefitSuggestionSource {
    // A null token fails here through !!, so callers that allow null must wrap this adapter in a
    // nullable one.
    val rawValue = reader.nextString()!!
    return BenefitSuggestionSource.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BenefitSuggestionSource,
  ) {
    writer.value(value.rawValue)
  }
}
