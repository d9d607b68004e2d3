/*
 * Converts MergeMeResult to and from a JSON string. fromJson reads the raw string and maps it with
 * safeValueOf, and toJson writes the value's rawValue back.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MergeMeResult

@StabilityInferred(parameters = 1)
internal object MergeMeResult_ResponseAdapter : Adapter<MergeMeResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MergeMeResult {
    // A null from nextString stops at the !! with a NullPointerException.
    val json = reader.nextString()!!
    return MergeMeResult.safeValueOf(json)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MergeMeResult,
  ) {
    writer.value(value.rawValue)
  }
}
