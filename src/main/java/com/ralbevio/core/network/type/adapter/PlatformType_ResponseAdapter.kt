/*
 * Converts PlatformType to and from JSON strings, looking the value up with
 * PlatformType.safeValueOf when reading and writing rawValue when writing.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PlatformType

@StabilityInferred(parameters = 1)
object PlatformType_ResponseAdapter : Adapter<PlatformType> {
  /**
   * A null token fails at !!; wrap this adapter in nullable() wherever the field may be null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlatformType =
      PlatformType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlatformType,
  ) {
    writer.value(value.rawValue)
  }
}
