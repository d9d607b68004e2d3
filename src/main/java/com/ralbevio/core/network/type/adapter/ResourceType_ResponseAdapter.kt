/*
 * Converts ResourceType values to and from JSON strings: fromJson reads a string and resolves it
 * with safeValueOf, and toJson writes rawValue, which ResourceLink_InputAdapter relies on for its
 * type field.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ResourceType

@StabilityInferred(parameters = 1)
object ResourceType_ResponseAdapter : Adapter<ResourceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceType =
  ResourceType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceType) {
    writer.value(value.rawValue)
  }
}
