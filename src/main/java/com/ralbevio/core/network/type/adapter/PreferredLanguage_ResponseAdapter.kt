/*
 * Converts PreferredLanguage values to and from their JSON string form for Apollo. Reading passes
 * the next string token to safeValueOf, and writing emits the value's rawValue as one JSON string.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PreferredLanguage

@StabilityInferred(parameters = 1)
object PreferredLanguage_ResponseAdapter : Adapter<PreferredLanguage> {
  /**
   * If nextString returns null, the !! throws a NullPointerException before safeValueOf is
   * reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreferredLanguage = PreferredLanguage.safeValueOf(
      reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PreferredLanguage,
  ) {
    writer.value(value.rawValue)
  }
}
