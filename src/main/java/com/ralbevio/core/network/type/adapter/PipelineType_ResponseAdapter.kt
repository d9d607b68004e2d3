/*
 * Turns a JSON string token into a PipelineType through safeValueOf and writes a PipelineType back
 * as its rawValue string.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PipelineType

@StabilityInferred(parameters = 1)
object PipelineType_ResponseAdapter : Adapter<PipelineType> {
  /**
   * A null from nextString fails at the !!, so a nullable field has to wrap this adapter with
   * nullable().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PipelineType =
      PipelineType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PipelineType,
  ) {
    writer.value(value.rawValue)
  }
}
