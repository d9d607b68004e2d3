/*
 * Decodes ClientPlatformType from a JSON string through safeValueOf and encodes it back as its
 * rawValue, giving one shared adapter for responses and for arguments.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClientPlatformType

@StabilityInferred(parameters = 1)
public object ClientPlatformType_ResponseAdapter : Adapter<ClientPlatformType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientPlatformType {
    val rawValue = reader.nextString()!!
    return ClientPlatformType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClientPlatformType,
  ) {
    // Only a bare value is written, so any field name must be written by the caller before this
    // call.
    writer.value(value.rawValue)
  }
}
