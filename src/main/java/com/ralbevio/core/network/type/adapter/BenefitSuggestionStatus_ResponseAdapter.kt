/*
 * Maps the BenefitSuggestionStatus enum to and from a single JSON string. fromJson passes the raw
 * text to safeValueOf, and toJson writes rawValue, which keeps the output in the same form that
 * fromJson accepts.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.BenefitSuggestionStatus

@StabilityInferred(parameters = 1)
object BenefitSuggestionStatus_ResponseAdapter : Adapter<BenefitSuggestionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BenefitSuggestionStatus {
    // The !! throws on a JSON null, so an absent status has to be handled by a wrapping nullable
    // adapter.
    val rawValue = reader.nextString()!!
    return BenefitSuggestionStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BenefitSuggestionStatus,
  ) {
    writer.value(value.rawValue)
  }
}
