/*
 * Converts RequesterType to and from JSON for Apollo: fromJson reads the next string token and
 * resolves it with safeValueOf, and toJson writes the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RequesterType

@StabilityInferred(parameters = 1)
public object RequesterType_ResponseAdapter : Adapter<RequesterType> {
  /**
   * A null token makes the !! throw a NullPointerException before safeValueOf is reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequesterType =
  RequesterType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequesterType) {
    writer.value(value.rawValue)
  }
}
